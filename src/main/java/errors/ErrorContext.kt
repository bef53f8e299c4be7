package errors

/**
 * Failure raised when an operation lacks the context it needs (for example, no selected account);
 * declared as a checked exception for Java callers.
 */
class ErrorContext : Exception()
