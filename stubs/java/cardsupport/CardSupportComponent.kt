// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package cardsupport

/** The card payment method's support component; its Koin factory builds it and calls nothing on it. */
class CardSupportComponent
