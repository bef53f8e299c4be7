package unnamed

/**
 * The followed strategy shown on the success screen.
 */
data class FollowStrategySuccessState(
    val strategyId: String,
    val strategyName: String,
    val strategyOwner: String,
)
