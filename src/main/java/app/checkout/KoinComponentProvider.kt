/*
 * Supplies the CheckoutConfig from the Koin scope that getKoinScope returns for the given
 * callbacks, looking it up again on every invoke.
 */
package app.checkout

import android.content.ComponentCallbacks
import config.CheckoutConfig
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KoinComponentProvider(private val componentCallbacks: ComponentCallbacks) :
    () -> CheckoutConfig {

    /**
     * @return a [CheckoutConfig].
     */
    override fun invoke(): CheckoutConfig = with(componentCallbacks.getKoinScope()) {
        get<CheckoutConfig>(CheckoutConfig::class, null, null)
    }
}
