package app.di

import android.content.Context
import com.ixsafen.android.sdk.capture.Ixsafen

/**
 * The app-wide provisions that IxsafenFactory2 forwards to. The capture SDK's client is its stand-in
 * (stubs/java), which the context does not configure.
 */
object AppModule {
    fun `providesIxsafen$Direct_4_67_1_prodGlobalRelease`(context: Context): Ixsafen = object : Ixsafen {}
}
