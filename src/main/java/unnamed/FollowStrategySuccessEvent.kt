package unnamed

/**
 * User actions on the follow-strategy success screen.
 */
sealed interface FollowStrategySuccessEvent {
    data object Stay : FollowStrategySuccessEvent
    data object Done : FollowStrategySuccessEvent
    data object OpenFollowed : FollowStrategySuccessEvent
}
