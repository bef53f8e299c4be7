// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ForwardingResultHandler): what a forwarded result is handed to.
package app.checkout

interface Host {
    fun onResult(result: HostResult)
}
