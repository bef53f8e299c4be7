package unnamed

import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationAction

/**
 * Marks a screen action that closes the screen.
 */
interface CloseAction {
    /** The withdrawal confirmation's close: its inputs are disabled; the Payrock deposit form's close. */
    companion object : CloseAction, WithdrawalConfirmationAction, PayrockAction
}
