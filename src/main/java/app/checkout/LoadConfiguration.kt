/*
 * Two data classes with the same single field but different base types.
 */
package app.checkout

data class LoadConfiguration(val paymentMethodType: String) : BaseAction()

data class LoadConfiguration2(
        val paymentMethodType: String
    ) : AbstractHandler()
