/*
 * Models an account that money can be moved from or to, built from a PoaAccount, from a
 * TradingAccount, or from a query result that passes filter. validateAmount checks user-entered
 * text against what the account can spare. A wallet (no platform) can spare its balance minus its
 * locked amount. Any other account can spare its free margin minus its credit.
 */
package com.pelmemex.direct.temp_base.data.model

import android.os.Parcelable
import com.pelmemex.direct.temp_base.TransferAccountsQuery
import kotlinx.parcelize.Parcelize
import app.graphql.types.AccountKind

@Parcelize
data class TransferAccount(
    val id: String,
    val number: String?,
    val currency: String?,
    val balance: Double?,
    val lockedAmount: Double? = null,
    val freeMargin: Double? = null,
    val platform: String? = null,
    val credit: Double? = null
) : Parcelable {
    /**
     * Only a null platform makes a wallet, and from(poa) always sets "poa", so those accounts are
     * never wallets.
     */
    val isWallet: Boolean get() = platform == null

    companion object {
        fun from(poa: PoaAccount): TransferAccount = TransferAccount(
            id = poa.id,
            number = poa.mail,
            currency = poa.currency,
            balance = poa.balance,
            freeMargin = poa.freeMargin,
            platform = "poa"
        )

        fun from(account: TradingAccount): TransferAccount = TransferAccount(
            id = account.uuid,
            number = account.login,
            currency = account.currency,
            balance = account.balance,
            freeMargin = account.freeMargin,
            platform = account.accountType
        )

        /**
         * Keeps a query account only if it has a uuid, enable is true (null counts as off), its
         * status is not "inactive" and its type is not demo.
         */
        fun filter(account: TransferAccountsQuery.TradingAccount2): Boolean = account.uuid != null && account.enable == true && account.status != "inactive" && account.type != AccountKind.demo
    }
}

fun TransferAccount?.validateAmount(amount: String?): TransferAmountValid {
    // A null receiver takes the else branch and gets a limit of 0.0. Example: a wallet with
    // balance 100 and lockedAmount 30 allows at most 70.
    val maxAmount = if (this?.isWallet == true) {
        ((this.balance ?: 0.0) - (this.lockedAmount ?: 0.0))
    } else {
        (this?.freeMargin?:0.0 ) - (this?.credit?:0.0 )
    }

    // This runs before the format rules. If the limit is negative, "0" reports NotEnoughMoney, not
    // NotValid.
    if (amount?.toDoubleOrNull()?.let { it > maxAmount } == true) return TransferAmountValid.NotEnoughMoney

    return when {
        amount?.isBlank() == true -> TransferAmountValid.Mandatory
        amount?.toDoubleOrNull() == 0.0 -> TransferAmountValid.NotValid
        // Catches a null amount and text that will not parse, such as "abc".
        amount?.toDoubleOrNull() == null -> TransferAmountValid.NotValid
        else -> TransferAmountValid.Valid
    }
}
