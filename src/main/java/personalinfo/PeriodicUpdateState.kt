package personalinfo

/**
 * Countdown to the next periodic information update: whole days left and the remaining time as text.
 */
data class PeriodicUpdateState(
    val days: Int,
    val timeText: String,
)
