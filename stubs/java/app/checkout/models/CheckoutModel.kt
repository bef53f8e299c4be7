// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout.models

/** The checkout's result that is handed to the merchant's callback (TransformCoroutine); no caller reads a member. */
class CheckoutModel
