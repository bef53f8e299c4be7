// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's PaymentMethodManager
// and PaymentMethodsFlow: what the checkout is started for and with, the store of the methods that the session's
// configuration offers, their mapping to the checkout's own methods, and the steps of the flow that decides which of them
// the checkout shows.
package app.checkout

import io.primer.android.internal.mp0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckoutSession {
    /** What the checkout is started for: to pay now (CHECKOUT) or to store the method (VAULT); and its settings. */
    open class Config(
        @get:JvmName("getPaymentMethodIntent\$primer_sdk_android_release")
        val paymentMethodIntent: AppResources.StateMachine,
        val settings: Settings,
    )

    /** Whether the checkout was started headless (the app draws the form) rather than as the drop-in. */
    class Settings(
        @get:JvmName("getFromHUC\$primer_sdk_android_release")
        val fromHUC: Boolean,
    )
}

/** Whether a payment method can pay now, be stored, or both. */
enum class VaultSupport { VAULT_ONLY, SINGLE_USE_ONLY, SINGLE_USE_AND_VAULT }

/** How the checkout is shown: its own drop-in screens, or headless under the app's form. */
enum class IntegrationMode { DROP_IN, HEADLESS }

/**
 * What a payment method of the checkout supports: a method that can be stored (its b()) pays now or is stored, any other
 * pays now only; the tree's methods are offered both in the drop-in and headless (PaymentMethodModule's modes).
 */
class PaymentMethodDefinition(val vaultSupport: VaultSupport, val integrationModes: List<IntegrationMode>) {
    companion object {
        fun of(method: mp0) = PaymentMethodDefinition(
            if (method.b()) VaultSupport.SINGLE_USE_AND_VAULT else VaultSupport.SINGLE_USE_ONLY,
            listOf(IntegrationMode.DROP_IN, IntegrationMode.HEADLESS),
        )
    }
}

/** The payment methods that the session's configuration offers, as a payment method's module is set up with them. */
class PaymentMethodsConfig(@JvmField val paymentMethods: List<PaymentMethod>) : ModuleDependencies

/** The payment methods of each configuration that the session's cache holds. */
class PaymentMethodStore(private val cache: ConfigurationCache) {
    fun get(): Flow<PaymentMethodsConfig> = cache.get().map { PaymentMethodsConfig(it.configuration.paymentMethods) }
}

/** The analytics tracker that each payment method's module is handed; no file reads a member of it. */
class AnalyticsTracker

/** Maps the configuration's payment methods to the checkout's own methods of their types; a type that it has none of is left out. */
class PaymentMethodTypeMapper {
    fun map(methods: List<PaymentMethod>): ArrayList<mp0> =
        methods.mapNotNullTo(ArrayList()) { method -> PaymentCardMethod().takeIf { it.type == method.type } }
}

/** Sets up the methods of each value of the store and keeps them as the manager's methods. */
class PaymentMethodsLoader(private val manager: PaymentMethodManager, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(config: Any?): Any? {
        val methods = PaymentMethodManager.initializePaymentMethods(manager, config as PaymentMethodsConfig)
        manager.a().apply { clear(); addAll(methods) }
        return methods
    }
}

/** The session's configuration, as the payment methods are combined with it. */
class ConfigFlowWrapper(configurations: Flow<*>) : Flow<Any?> by configurations

/** Pairs the manager's methods with the configuration. */
class PaymentMethodsCombiner(continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(methods: Any?, configuration: Any?): Any? = methods to configuration
}

/** Keeps the methods whose definition fits the checkout's intent and integration. */
class PaymentMethodsFilter(private val flow: PaymentMethodsFlow, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(combined: Any?): Any? =
        ((combined as Pair<*, *>).first as List<*>).filterIsInstance<mp0>().filter { method ->
            val definition = PaymentMethodDefinition.of(method)
            PaymentMethodsFlow.isIntentSupported(flow, definition) && PaymentMethodsFlow.isIntegrationSupported(flow, definition)
        }
}
