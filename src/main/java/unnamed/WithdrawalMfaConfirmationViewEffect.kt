package unnamed

/** What the withdrawal MFA confirmation screen does once: [Success] after the code is accepted. */
sealed interface WithdrawalMfaConfirmationViewEffect {
    object Success : WithdrawalMfaConfirmationViewEffect
}
