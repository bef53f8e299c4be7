// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The card form's inputs, as EnumSwitchMaps maps them. */
class CardInput {
    enum class FieldType { CARD_NUMBER, EXPIRY_DATE, CVV }
}
