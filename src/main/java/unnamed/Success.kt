package unnamed

/**
 * Outcome of a call that can fail: a [Success] carrying its value or a [Failure] carrying its error.
 */
sealed interface SuccessOrFailure<out V, out E>

data class Success<out V>(val value: V) : SuccessOrFailure<V, Nothing> {
    /** [value], as the copy-trading lists read it. */
    val data: V get() = value
}
