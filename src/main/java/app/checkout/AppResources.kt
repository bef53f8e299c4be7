package app.checkout

object AppResources {

    /**
     * Whether a payment method is used to pay now (CHECKOUT) or to be stored for later (VAULT).
     */
    enum class StateMachine {
        CHECKOUT,
        VAULT,
    }

    /**
     * Logo variant for the current UI theme.
     */
    enum class Logo {
        DARK_MODE,
        LIGHT_MODE,
    }
}
