/*
 * Holds the checkout configuration: the environment, the payment methods, an optional client
 * session and the checkout modules.
 */
package app.checkout

data class Configuration2(
    val environment: Environment2,
    val paymentMethods: List<PaymentMethod>,
    val clientSession: ClientSession?,
    val checkoutModules: List<CheckoutModule>
) {

    /**
     * Lists every field, and a null client session prints as null.
     */
    override fun toString(): String {
        return "Configuration(" +
            "environment=$environment, " +
            "paymentMethods=$paymentMethods, " +
            "clientSession=$clientSession, " +
            "checkoutModules=$checkoutModules)"
    }
}
