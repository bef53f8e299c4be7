package unnamed

/**
 * Status of the withdrawal MFA confirmation page.
 */
enum class MfaState {
    Loading,
    Error,
}
