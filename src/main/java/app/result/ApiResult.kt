package app.result

/**
 * Outcome of a network call: [Success] with its data, or a failure carrying the exception.
 * Callers name the failure at three levels: [Failure2] for any failure, [NetworkFailure] for a
 * failed call, [Failure] for the concrete one. Each covers all failures, so a `when` over
 * [Success] and any one of them is exhaustive.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    sealed class Failure2(val exception: Exception) : ApiResult<Nothing>()

    sealed class NetworkFailure<out E : Exception>(exception: E) : Failure2(exception)

    class Failure(exception: Exception) : NetworkFailure<Exception>(exception)
}
