package app.checkout

import okhttp3.OkHttpClient

/**
 * Holds the OkHttpClient that the checkout's request flows make their calls with.
 */
class Provider2(val okHttpClient: OkHttpClient)
