package unnamed

/**
 * The engagement module's log messages.
 */
object EngagementMessage {
    const val uninstalling = "uninstalling"
    const val unregisteringCallbacks = "unregisteringCallbacks"
    const val registeringCallbacks = "registeringCallbacks"
}
