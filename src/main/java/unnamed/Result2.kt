package unnamed

/**
 * Outcome of a call: [Success] with its value or [Failure] with the error it failed with.
 */
sealed class Result2 {
    data class Success(val value: Any?) : Result2()

    data class Failure(val error: Throwable) : Result2()
}
