// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel's billing-address form): the fields of a billing address as the form keys its values.
package input

enum class PaymentMethodType {
    FIRST_NAME,
    LAST_NAME,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    CITY,
    POSTAL_CODE,
    COUNTRY_CODE,
    STATE,
}
