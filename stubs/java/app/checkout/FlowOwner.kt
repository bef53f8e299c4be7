// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (OwnerFlowCollector, which tells the owner that a collection started).
package app.checkout

/** What owns a flow and is told when a collection of it starts ([onStart]). */
class FlowOwner(private val onStart: () -> Unit) {
    companion object {
        fun notifyStart(owner: FlowOwner) = owner.onStart()
    }
}
