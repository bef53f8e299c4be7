// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (VaultStatusFlow, PaymentMethodsFlows, PaymentMethodRepository, FindConfigIdFlow): what the vault's flows read.
// PaymentMethodsFlows loads the customer's vaulted methods again each time the client session's actions change
// (ActionStore): all of them (LoadMethodsBlock), those of one payment method type (MethodsForBlock), or the selected
// config of the method with a given id (MethodsByNameBlock, through PaymentMethodRepository). A failed load ends the
// vault's flow without a value and is logged (VaultErrorHandler). Nothing in the tree implements the sources: the Koin
// side that would make them is out of the build.
package app.checkout

import android.util.Log
import checkout.VaultedPaymentMethod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The client session's actions; each value re-runs the vault's loads. */
interface ActionStore {
    fun get(): Flow<Any?>
}

/** The vault's API: the customer's vaulted payment methods. */
interface PaymentMethodApi {
    suspend fun getVaultedMethods(): List<VaultedPaymentMethod>
}

/** Held by PaymentMethodsFlows; it reads no member. */
interface PaymentMethodConfigProvider

/** The checkout's configuration, with the payment methods that it offers (Koin's FactoryProvider asks for it as ConfigurationSource). */
interface PaymentMethodSource {
    fun configuration(): Configuration2
}

typealias ConfigurationSource = PaymentMethodSource

/** A payment method's checkout config id, with the tag of the checkout's locale. */
data class SelectedConfig(val paymentMethodConfigId: String, val localeTag: String)

/** Reads a payment method's parameter by its key. */
object PaymentMethodParams {
    fun read(params: model.PaymentMethodParams?, key: ConfigIdField): Any? = when (key) {
        ConfigIdField.PAYMENT_METHOD_CONFIG_ID -> params?.paymentMethodConfigId
    }
}

class LoadMethodsBlock(continuation: Continuation<*>?, private val flows: PaymentMethodsFlows) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, action: Any?) {
        collector.emit(PaymentMethodsFlows.getApi(flows).getVaultedMethods())
    }
}

class MethodsForBlock(continuation: Continuation<*>?, private val flows: PaymentMethodsFlows, private val type: String) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, action: Any?) {
        collector.emit(PaymentMethodsFlows.getApi(flows).getVaultedMethods().filter { it.paymentMethodType == type })
    }
}

class MethodsByNameBlock(continuation: Continuation<*>?, private val flows: PaymentMethodsFlows, private val id: String) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, action: Any?) {
        collector.emitAll(PaymentMethodsFlows.getRepository(flows).observeMethods(id))
    }
}

class VaultErrorHandler(private val flow: VaultStatusFlow, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.w("VaultStatusFlow", "vaulted payment methods not loaded", error)
    }
}
