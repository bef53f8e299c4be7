/*
 * On creation, registers a DeeplinkResult with AsyncResultRegistry, then finishes the activity as
 * soon as that call returns.
 */
package io.primer.android.ui.deeplink.async

import android.os.Bundle
import app.checkout.AsyncResultRegistry
import app.checkout.BaseDeeplinkActivity
import app.checkout.DeeplinkResult

internal class AsyncPaymentMethodDeeplinkActivity : BaseDeeplinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value register returns is not kept; let only puts finish() after the registration.
        AsyncResultRegistry.register(DeeplinkResult)
            .let { finish() }
    }
}
