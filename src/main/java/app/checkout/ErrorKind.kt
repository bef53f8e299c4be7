package app.checkout

/**
 * Where a reported checkout error came from.
 */
enum class ErrorKind {
    DEFAULT,
    SESSION_CREATE,
    PAYMENT_METHODS,
    PAYMENT_RESUME,
    APAYA,
    GOOGLE_PAY,
    HUC,
    I_PAY88,
    KLARNA,
}
