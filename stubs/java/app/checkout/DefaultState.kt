// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DefaultStateProvider, which makes it with no value).
package app.checkout

/** A view's first state, with the value that it starts from (none). */
class DefaultState(val value: Any?)
