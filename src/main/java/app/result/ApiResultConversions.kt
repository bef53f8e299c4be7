package app.result

/**
 * The call's outcome as a Kotlin Result: the data, or the failure's exception (the Kotlin form of
 * ResultConverter.toResult, which Java callers use).
 */
fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
    is ApiResult.Success -> Result.success(data)
    is ApiResult.Failure2 -> Result.failure(exception)
}
