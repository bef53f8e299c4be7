package unnamed

/**
 * Body of the withdrawal MFA confirmation call: the code the user entered.
 */
data class MfaCodeRequest(val code: String)
