/*
 * Snapshot the manager combines: wanted instruments plus current screen state.
 */
package quotes.subscription

import app.sync.state.SyncState

data class QuotesSubscriptionState(
    val instrumentNames: Set<String>,
    val screenState: SyncState,
)
