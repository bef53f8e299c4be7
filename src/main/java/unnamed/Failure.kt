package unnamed

/**
 * The failed side of [SuccessOrFailure]; error describes what went wrong.
 */
data class Failure<out E>(val error: E) : SuccessOrFailure<Nothing, E> {
    /** [error], as the passwordless channel step reads it. */
    val value: E get() = error
}
