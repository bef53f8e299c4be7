package unnamed

/**
 * A portfolio snapshot error after which the periodic worker may retry.
 */
object RetryableSnapshotError
