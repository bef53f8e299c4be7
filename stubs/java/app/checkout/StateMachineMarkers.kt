// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// The states, events and side effects that the payment state machine's transition builders
// (AuthResultFactory, FactoryBridge, RegistrationHandler ...) name and read nothing of.
package app.checkout

import android.content.Intent
import io.primer.android.internal.q30
import io.primer.android.internal.uh1
import io.primer.android.internal.yh1

// States (yh1) that a transition starts from or moves to.
object InitialState : yh1
class Amount : yh1
class AuthResultAction : yh1
class ConfigH : yh1
class BridgeInput : yh1
enum class CheckoutState : yh1 { AWAITING_USER }
class ClientSessionActions : yh1
/** The generic checkout's payment in progress (LoadConfiguration2's next state). */
object ModuleDefinition : yh1
class TransactionDefinition : yh1
class RedirectConfig(val paymentMethodConfigId: String) : yh1

// Events (q30) that a transition is keyed to.
/** The entered payment data is to be paid (DependenciesModuleRegistrar keys it as AuthService). */
class LoadConfigurationEvent : q30
typealias AuthService = LoadConfigurationEvent
object Response2 : q30
object Service2 : q30
class ServiceEvent : q30
class BridgeContext : q30
class FooterKey : q30
class ActivityResultEvent(val intent: Intent?) : q30
class PayPalCallback : q30
class ResultHolder : q30
class ActionEvent : q30
/** The payment in progress has its outcome (ModuleRegistrar's first transition). */
class ModuleParameters : q30
class BindingParameters : q30
/** A payment method is chosen (its type). */
class ResultMapperInput(private val source: String) : q30 {
    fun source(): String = source
}
class PayPalReturnEvent : q30
class FailureEvent private constructor() : q30 {
    companion object {
        val INSTANCE = FailureEvent()
    }
}
class SecondaryKey : q30
class ComponentRequest : yh1
class EntryTarget : yh1
class MapperInput : q30
class Arguments : q30
class EntryParameters(private val key: Any?, private val value: Any?) : q30 {
    fun key(): Any? = key
    fun value(): Any? = value
}
class IntentDataHandler : q30
class TargetAction : q30
class ActionHandler : q30
class FileIdApi : q30
class FileDownloadApi : q30
class DeviceStorage : q30
class SessionStorage : q30
class ResultDispatcher : q30
class DependencyService : q30
class RegisteredListener : q30
class RedirectParams(private val redirectUrl: String, private val statusUrl: String, private val title: String) : q30 {
    fun redirectUrl(): String = redirectUrl
    fun statusUrl(): String = statusUrl
    fun title(): String = title
}

// Target states (yh1) and side effects (uh1).
object PaymentSuccessState : uh1
object AmountFormat : yh1
object AmountScale : uh1
object AuthResultReducer : uh1
object LoadConfigurationDefaults : uh1
object DefinitionOptions : yh1
object DefinitionDefaults : uh1
object ServiceBinding : uh1
object PayPalInitialState : yh1
object DefaultBridgeOption : uh1
object FooterProvider : uh1
object InitialAction : uh1
data class RedirectUri(val uri: String) : yh1
data class EntryArguments(val key: Any?, val value: Any?) : yh1
object PayPalState : uh1
object ResultParser : yh1
object ErrorParser : uh1
object ActionFactory : uh1
object RedirectStartOption : uh1
object DefaultBindingMode : uh1
object NoOpReducer : uh1
object DefaultResultMapper : uh1
object PayPalReturn : uh1
object LoaderDefinition : uh1
object DefaultScope : uh1
object PrimarySessionOption : yh1
object SecondarySessionOption : uh1

class RedirectCommand private constructor() : uh1 {
    companion object {
        val INSTANCE = RedirectCommand()
    }
}
