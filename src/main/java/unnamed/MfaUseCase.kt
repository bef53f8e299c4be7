package unnamed

/**
 * Confirms a withdrawal with an MFA code.
 */
interface MfaUseCase
