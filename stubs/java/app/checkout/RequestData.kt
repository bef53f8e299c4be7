// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The body that a remote URL request may carry. */
class RequestData
