package unnamed

/**
 * What the withdrawal MFA confirmation releases when its view model is cleared.
 */
interface MfaDisposable
