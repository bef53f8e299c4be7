/*
 * Declares no dependencies and does nothing in create, so running it at startup has no effect.
 */
package com.pelmemex.direct.startup

import android.content.Context
import androidx.startup.Initializer as StartupInitializer

class WebViewDebugInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> = emptyList()

    override fun create(context: Context) {
    }
}
