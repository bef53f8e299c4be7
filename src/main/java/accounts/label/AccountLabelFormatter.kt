/*
 * Builds a one-line account label: an optional short account-type name, the account number, a
 * dash, then one formatted amount. Wallets show balance less any locked amount, and other accounts
 * show free margin less credit.
 */
@file:JvmName("AccountLabelFormatter")

package accounts.label

import android.content.Context
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.feature.accounts.jwt.presentation.utils.shortName
import app.trading3.AccountType
import app.currency.Currency2

fun formatWithLockedAmount(
    account: TransferAccount,
    currencyCode: String?,
    context: Context,
): String = buildString {
    // The type prefix is added only when a platform is set and it is not "poa". The type is
    // resolved from the passed currencyCode, not from the account.
    if (account.platform != null && account.platform != "poa") {
        append(AccountType.from(currencyCode).shortName(context))
        append(' ')
    }
    account.number?.let { append(it) }
    append(" — ")

    if (account.isWallet) {
        val locked = account.lockedAmount
        // With balance 500 and locked 120 the shown amount is 380. A null balance passes a null
        // amount to the formatter even when a locked amount exists.
        if (locked != null) {
            append(
                Currency2.format(
                    amount = account.balance?.let { it - locked.toDouble() },
                    code = account.currency,
                )
            )
        } else {
            append(
                Currency2.format(
                    amount = account.balance,
                    code = account.currency,
                )
            )
        }
    } else {
        val freeMargin = account.freeMargin
        // With free margin 100 and credit 30 the result is 70. A missing credit counts as 0.
        if (freeMargin != null) {
            append(
                Currency2.format(
                    freeMargin.toDouble() - (account.credit?.toDouble() ?: 0.0),
                    account.currency,
                )
            )
        } else {
            // With no free margin, a zero amount is still shown in the account's currency, so the
            // label always ends with an amount.
            append(Currency2.format(0.0, account.currency))
        }
    }
}
