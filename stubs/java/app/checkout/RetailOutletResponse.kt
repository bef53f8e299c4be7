// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (EntryMappingContinuation, TokenSuspendLambda): the server's answer listing the merchant's retail outlets.
package app.checkout

class RetailOutletResponse(val result: List<OutletSummary>)
