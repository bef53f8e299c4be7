package unnamed

/**
 * Fetch error of the popular widget's use cases: there is no edge account.
 */
object WorkNoEdgeAccount
