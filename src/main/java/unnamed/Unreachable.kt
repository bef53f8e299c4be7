package unnamed

/**
 * Fails a branch that no state should reach.
 */
object Unreachable {
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
