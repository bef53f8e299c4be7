/*
 * Turns raw bank-transfer key/value fields into display rows: each known key gets a title
 * resource, amount and currency collapse into one combined row, and the rows are sorted into a
 * fixed order.
 */
package app.profile.payments

import app.resources2.ResourceIds
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.one.presentation.component.model.BankTransferDetail
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Unknown keys get title 0, which falls into the last sort bucket.
 */
private fun String.toTitleRes(): Int = when (this) {
    "bankName" -> ResourceIds.bankNameTitle
    "accountNumber" -> ResourceIds.accountNumberTitle
    "accountName" -> ResourceIds.accountNameTitle
    "branchCode" -> ResourceIds.branchCodeTitle
    "branchName" -> ResourceIds.branchNameTitle
    else -> 0
}

fun List<BankTransferField>.toOnePaymentUi(): ImmutableList<BankTransferDetail> {
    return this
        .map {
            // Amount and currency are merged into one row; the duplicate is removed by distinct()
            if (it.key in arrayOf("amount", "currency")) {
                // A missing counterpart becomes empty, so amount "100" without currency yields
                // "100 ".
                val amount = find { it.key == "amount" }?.value.orEmpty()
                val currency = find { it.key == "currency" }?.value.orEmpty()
                return@map BankTransferDetail(
                    ResourceIds.amountTitle,
                    "$amount $currency",
                    false
                )
            } else {
                // Non-amount rows carry their own value with flag true, unlike the merged row's
                // false.
                return@map BankTransferDetail(it.key.toTitleRes(), it.value, true)
            }
        }
        .distinct()
        .sortedWith(compareBy {
            // For example, amount=100, currency=USD and bankName produce bankName first, then "100
            // USD", because amount falls into else -> 5; the sort is stable, so rows in the same
            // bucket keep their input order.
            when (it.title) {
                ResourceIds.branchNameTitle -> 0
                ResourceIds.branchCodeTitle -> 1
                ResourceIds.bankNameTitle -> 2
                ResourceIds.accountNumberTitle -> 3
                ResourceIds.accountNameTitle -> 4
                else -> 5
            }
        })
        .toImmutableList()
}
