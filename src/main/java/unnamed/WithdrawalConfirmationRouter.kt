package unnamed

/**
 * Routes to the withdrawal confirmation. No caller reads a member of it yet.
 */
class WithdrawalConfirmationRouter
