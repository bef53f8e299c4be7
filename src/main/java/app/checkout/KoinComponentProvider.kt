package app.checkout

import android.content.ComponentCallbacks
import app.config.CheckoutConfig
import org.koin.android.ext.android.getKoinScope

class KoinComponentProvider(private val componentCallbacks: ComponentCallbacks) :
    () -> CheckoutConfig {

    /**
     * @return a [CheckoutConfig].
     */
    override fun invoke(): CheckoutConfig = with(componentCallbacks.getKoinScope()) {
        // Resolved from the component's scope without qualifier or parameters. Koin throws if no
        // CheckoutConfig is registered.
        get<CheckoutConfig>(CheckoutConfig::class, null, null)
    }
}
