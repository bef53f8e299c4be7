// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ForwardingCallback): an event of a payment method that its host's callback takes; no caller reads a member of it.
package app.models

interface ModelEvent
