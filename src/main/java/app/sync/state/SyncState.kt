/*
 * Models sync as either started or stopped; the sealed hierarchy keeps `when` checks exhaustive.
 */
package app.sync.state

sealed class SyncState {
    data object Started : SyncState()
    data object Stopped : SyncState()
}
