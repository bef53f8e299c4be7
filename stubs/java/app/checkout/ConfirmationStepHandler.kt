// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ServicesRegistration registers it as a state's definition). No transition builder in the tree starts from that
// state, so it registers none: the state answers every event with InvalidTransition.
package app.checkout

object ConfirmationStepHandler : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) = Unit
}
