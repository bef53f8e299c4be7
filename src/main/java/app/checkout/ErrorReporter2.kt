package app.checkout

/**
 * Error reporter that the checkout's use cases and view models are given; they only hold it.
 */
interface ErrorReporter2
