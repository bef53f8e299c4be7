// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (KlarnaReturnUri): the identifier that the return URI's authority names.
package app.checkout

class DeeplinkConfig(val identifier: String)
