package app.checkout

/**
 * Data class: equality and hashCode come only from paymentMethodType.
 */
data class LoadConfiguration(
        val paymentMethodType: String
    ) : AbstractHandler()
