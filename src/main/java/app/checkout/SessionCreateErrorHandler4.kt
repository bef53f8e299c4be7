/*
 * Error callback that forwards any throwable to the owner's error handler, tagged as
 * ErrorKind.SESSION_CREATE.
 */
package app.checkout

class SessionCreateErrorHandler4(
    private val owner: StreamingUseCase2
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.errorHandler.handle(
            error = error,
            errorKind = ErrorKind.SESSION_CREATE
        )
    }
}
