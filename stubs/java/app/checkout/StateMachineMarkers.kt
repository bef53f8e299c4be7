// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// The states, events and side effects that the payment state machine's transition builders
// (AuthResultFactory, FactoryBridge, RegistrationHandler ...) name and read nothing of.
package app.checkout

import android.content.Intent

// States that a transition starts from.
object InitialState
class Amount
class AuthResultAction
class ConfigH
class BridgeInput
enum class CheckoutState { AWAITING_USER }
class ClientSessionActions
class ModuleDefinition
class TransactionDefinition
class RedirectConfig(val paymentMethodConfigId: String)

// Events that a transition is keyed to.
class LoadConfigurationEvent
object Response2
object Service2
class ServiceEvent
class BridgeContext
class FooterKey
class ActivityResultEvent(val intent: Intent?)
class PayPalCallback
class ResultHolder
class ActionEvent
class ModuleParameters
class BindingParameters
class ResultMapperInput(private val source: String) {
    fun source(): String = source
}
class PayPalReturnEvent
class FailureEvent private constructor() {
    companion object {
        val INSTANCE = FailureEvent()
    }
}
class SecondaryKey
class ComponentRequest
class MapperInput
class Arguments
class IntentDataHandler
class RedirectParams(private val redirectUrl: String, private val statusUrl: String, private val title: String) {
    fun redirectUrl(): String = redirectUrl
    fun statusUrl(): String = statusUrl
    fun title(): String = title
}

// Target states and side effects.
object PaymentSuccessState
object AmountFormat
object AmountScale
object AuthResultReducer
object LoadConfigurationHandler
object LoadConfigurationDefaults
object DefinitionOptions
object DefinitionDefaults
object ServiceBinding
object PayPalInitialState
object DefaultBridgeOption
object FooterProvider
object InitialAction
data class RedirectUri(val uri: String)
object PayPalState
object ResultParser
object ErrorParser
object ActionFactory
object RedirectStartOption
object DefaultBindingMode
object NoOpReducer
object DefaultResultMapper
object PayPalReturn
object LoaderDefinition
object DefaultScope
object PrimarySessionOption
object SecondarySessionOption

class RedirectCommand private constructor() {
    companion object {
        val INSTANCE = RedirectCommand()
    }
}
