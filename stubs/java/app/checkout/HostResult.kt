// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ForwardingResultHandler): the result that a host is handed; its callers read no member of it.
package app.checkout

class HostResult
