// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller (FlowSource):
// the flow that a source makes of the repository's fetch of an address; collecting it fetches (FlowRepository.observe).
package app.checkout

import kotlinx.coroutines.flow.Flow

class SourceFlow(private val upstream: Flow<Any?>) : Flow<Any?> by upstream
