package unnamed

/**
 * Preloads the B2C process used by the withdrawals MFA. No caller reads a member of it yet.
 */
class PreloadB2CProcessForWithdrawalsMfaUseCase
