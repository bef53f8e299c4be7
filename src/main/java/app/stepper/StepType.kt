package app.stepper

/**
 * Where a step stands in a stepper: already done, the one in progress, or still ahead.
 */
enum class StepType {
    DONE,
    CURRENT,
    UPCOMING,
}
