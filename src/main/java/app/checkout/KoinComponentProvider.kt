package app.checkout

import android.content.ComponentCallbacks
import config.CheckoutConfig

class KoinComponentProvider(private val componentCallbacks: ComponentCallbacks) :
    () -> CheckoutConfig {

    /**
     * @return a [CheckoutConfig].
     */
    override fun invoke(): CheckoutConfig = with(Bq.a_2.getKoinScope(componentCallbacks)) {
        // Resolved from the component's scope without qualifier or parameters. Koin throws if no
        // CheckoutConfig is registered.
        get<CheckoutConfig>(CheckoutConfig::class, null, null)
    }
}
