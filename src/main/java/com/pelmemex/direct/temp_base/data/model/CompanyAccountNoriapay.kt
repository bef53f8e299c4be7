/*
 * Holds an ordered list of bank detail rows for sharing, built from a CompanyAccount plus a wallet
 * number. Labels come from CompanyAccount.detailLabel, so the rows read like CompanyAccount's own
 * share text.
 */
package com.pelmemex.direct.temp_base.data.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CompanyAccountNoriapay(
    val details: List<CompanyAccountDetailNoriaPay>
): Parcelable {

    fun share(context: Context): String =
        buildString {
            details.forEach {
                append(CompanyAccount.detailLabel(context, it.key)).append(": ")
                    .append(it.value).append('\n')
            }
        }

    companion object {
        /**
         * The wallet row's value is wallet.number without its last three characters. A number of
         * three characters or fewer becomes empty, and a null number gives a null value.
         */
        fun from(details: CompanyAccount, wallet: TransferAccount): CompanyAccountNoriapay =
            CompanyAccountNoriapay(
                details.details.map {
                    CompanyAccountDetailNoriaPay(it.key, it.value)
                }.plus(
                    CompanyAccountDetailNoriaPay(
                        CompanyAccount.KEY_WALLET_NUMBER,
                        wallet.number?.dropLast(3)
                    )
                ).sortedBy {
                    // sortedBy is stable, so rows ranked 9999 keep the map's order, and the wallet
                    // row, appended last, moves up to rank 4 right after the account number.
                    when (it.key) {
                        CompanyAccount.KEY_NAME -> 0
                        CompanyAccount.KEY_BANK_NAME -> 1
                        CompanyAccount.KEY_IFSC_CODE -> 2
                        CompanyAccount.KEY_ACCOUNT_NUMBER -> 3
                        CompanyAccount.KEY_WALLET_NUMBER -> 4
                        else -> 9999
                    }
                }
            )
    }


}
