// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package cardservices

/** The card payment method's first service; its Koin factory builds it and calls nothing on it. */
class CardPrimaryService
