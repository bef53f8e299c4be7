// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (FlowArrayFactory): the type of a combined flow's slots, one per source flow; its callers read no member of it.
package app.checkout

class CombinedValue
