package app.checkout

/**
 * Error reporter that the checkout's use cases and view models are given; RequiredFieldsResolver reports a missing
 * configuration through it.
 */
interface ErrorReporter2 {
    fun report(error: Throwable, kind: ErrorKind)
}
