package unnamed

/**
 * Schedules and cancels the portfolio widget's periodic refresh through [workManagerHolder]; the
 * portfolio widget's receiver enqueues and cancels the work itself.
 */
class PeriodicUpdateManager {
    val workManagerHolder = WorkManagerHolder()
}
