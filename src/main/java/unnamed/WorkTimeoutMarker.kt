package unnamed

/**
 * Fetch error of the popular widget's use cases: the request timed out.
 */
object WorkTimeoutMarker
