package app.checkout

import android.content.Context

// Written from its callers: the SDK's Koin definitions construct it and call no member of it.
class AppContextProvider(val context: Context)
