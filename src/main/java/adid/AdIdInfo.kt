package adid

/**
 * The device's advertising id and whether the user has limited ad tracking.
 */
data class AdIdInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean,
)
