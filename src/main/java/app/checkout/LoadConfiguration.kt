package app.checkout

/**
 * Data class, so two actions with equal paymentMethodType compare equal.
 */
data class LoadConfiguration(val paymentMethodType: String) : BaseAction()
