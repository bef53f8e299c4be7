// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (JsonFieldUtils, RequiredFieldsResolver): the inputs that a payment method's form collects, each with the key that
// a form section's options and the inputs' JSON give it.
package app.checkout

object PaymentMethodFields {
    enum class PaymentMethodType(val field: String) {
        ALL("all"),
        CARD_NUMBER("cardNumber"),
        EXPIRY_DATE("expiryDate"),
        CVV("cvv"),
        CARDHOLDER_NAME("cardholderName"),
        PHONE_NUMBER("phoneNumber"),
        OTP_CODE("otpCode"),
    }
}
