// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel: selectCard reads the config's type, buildPaymentMethodItems the button's text): a payment
// method that the drop-in's methods screen offers, and the buttons that its list shows for it (a method with button
// text shows that text, one without its icon).
package checkout

class PaymentMethodDescriptor(val config: Config, val buttonMetadata: ButtonMetadata? = null) {
    data class Config(val type: String)

    data class ButtonMetadata(val text: String?)
}

sealed class PaymentMethodButtonItem(val descriptor: PaymentMethodDescriptor, val darkTheme: Boolean) {
    class Icon(descriptor: PaymentMethodDescriptor, darkTheme: Boolean) : PaymentMethodButtonItem(descriptor, darkTheme)

    class Text(descriptor: PaymentMethodDescriptor, val text: String, darkTheme: Boolean) :
        PaymentMethodButtonItem(descriptor, darkTheme)
}

object IconItemFactory {
    fun create(descriptor: PaymentMethodDescriptor, darkTheme: Boolean): PaymentMethodButtonItem =
        PaymentMethodButtonItem.Icon(descriptor, darkTheme)
}

object TextItemFactory {
    fun create(descriptor: PaymentMethodDescriptor, darkTheme: Boolean): PaymentMethodButtonItem =
        PaymentMethodButtonItem.Text(descriptor, descriptor.buttonMetadata?.text.orEmpty(), darkTheme)
}
