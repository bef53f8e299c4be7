/*
 * Turns a stream of wallet transactions into display rows and handles the screen's back, wallet
 * and expand events. The init block collects the repository flow into mutable state. reduce maps
 * that state to either a loading view or a list of TransactionItem rows, formatting amounts,
 * dates, rates and labels with the current number settings. Expanded rows are kept as a set of ids
 * in state: handleEvent toggles that set and reduce reads it back for each row.
 */
package com.pelmemex.feature.wallet.transactions.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import unnamed.AmountFormatter
import unnamed.AmountFormatting
import unnamed.DateParsing
import unnamed.Decimals
import unnamed.MainTab
import unnamed.NumberFormatSettingsProvider
import unnamed.NumberFormatting
import unnamed.StringFormatting
import unnamed.TransactionItem
import unnamed.TransactionStatus
import unnamed.TransactionToggled
import unnamed.TransactionsBackClicked
import unnamed.TransactionsContent
import unnamed.TransactionsEvent
import unnamed.TransactionsLoading
import unnamed.TransactionsNavigator
import unnamed.TransactionsRepository
import unnamed.TransactionsState
import unnamed.TransactionsViewState
import unnamed.TransactionsWalletClicked
import unnamed.UserPreferences

public class TransactionsViewModel(
    public val repository: TransactionsRepository,
    public val preferences: UserPreferences,
    public val navigator: TransactionsNavigator,
    public val amountFormatter: AmountFormatter,
    scope: CoroutineScope,
) : FxViewModel<TransactionsViewState, TransactionsState, TransactionsEvent>(scope, { TransactionsState() }) {
    init {
        // Each emission replaces the whole transaction list and sets isLoading to false, so reduce
        // shows the loading view only until the repository first emits.
        scope.launch {
            repository.transactions().collect { transactions ->
                mutableState.update { it.copy(isLoading = false, transactions = transactions) }
            }
        }
    }

    public override fun reduce(state: TransactionsState): TransactionsViewState {
        if (state.isLoading) {
            return TransactionsLoading
        }
        // The settings are read once per reduce call, so every row in one pass is formatted with
        // the same settings.
        val settings = (amountFormatter.settingsProvider as NumberFormatSettingsProvider).current()
        val items = state.transactions.map { transaction ->
            val isExpanded = state.expandedIds.contains(transaction.id)
            var status: String? = transaction.status
            val currency: String? = transaction.currency
            val type: String? = transaction.type
            // Blank and null statuses are treated the same, which gives no status type and no
            // status text.
            if (status == null || status.isBlank()) {
                status = null
            }
            // Each known raw value maps to its own status, except that processingApprove shares
            // PendingApproval; any other non-blank string falls to Other.
            val statusType: TransactionStatus? = when (status) {
                null -> null
                "pending" -> TransactionStatus.Pending
                "rejected" -> TransactionStatus.Rejected
                "pendingApproval" -> TransactionStatus.PendingApproval
                "approved" -> TransactionStatus.Approved
                "processingApprove" -> TransactionStatus.PendingApproval
                else -> TransactionStatus.Other
            }
            // Withdrawals are shown as negative amounts
            val amount: Double? = transaction.amount?.let { if (type == "withdrawal") -it else it }
            // formattedAmount and signedAmount both format the same signed amount with two
            // decimals and differ only in the third argument.
            val formattedAmount = if (amount != null) AmountFormatting.format(amount, currency ?: "", false, settings, 2) else null
            val createdAt: String? = transaction.createdAt
            val date: String? = if (createdAt != null) {
                try {
                    // The timestamp is parsed, moved to the device's current time zone and printed
                    // as two-digit day/month/year, so a year ending in 07 shows as 07. A string
                    // that throws IllegalArgumentException while parsing leaves the date null.
                    val dateTime = DateParsing.parse(createdAt).toInstant().toLocalDateTime(TimeZone.currentSystemDefault())
                    dateTime.dayOfMonth.toString().padStart(2, '0') + "/" +
                        dateTime.month.number.toString().padStart(2, '0') + "/" +
                        (dateTime.year % 100).toString().padStart(2, '0')
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            val paymentMethod = transaction.paymentMethod
            val signedAmount = if (amount != null) AmountFormatting.format(amount, currency ?: "", true, settings, 2) else null
            val details = transaction.details
            // The rate is rounded to four decimal places before formatting; a null rate stays
            // null.
            val rate: String? = transaction.rate?.let {
                NumberFormatting.format(Decimals.roundTo(4, Decimals.fromDouble(it)), false, 1, 4, true, settings, 1)
            }
            val convertedAmount = transaction.convertedAmount?.let {
                AmountFormatting.format(it, transaction.convertedCurrency ?: "", false, settings, 2)
            }
            // For internal transactions the title-cased type gets an Internal prefix; with no
            // type, both branches give null.
            val typeText: String? = if (transaction.isInternal) {
                if (type != null) "Internal " + StringFormatting.toTitle(type) else null
            } else {
                if (type != null) StringFormatting.toTitle(type) else null
            }
            val statusText: String? = when (statusType) {
                null -> null
                TransactionStatus.Approved -> "Approved"
                TransactionStatus.Pending -> "Pending"
                TransactionStatus.PendingApproval -> "Pending approval"
                TransactionStatus.Rejected -> "Rejected"
                // Unknown statuses are turned from camelCase into a capitalized phrase
                TransactionStatus.Other -> buildString {
                    (status ?: "").forEachIndexed { index, char ->
                        if (index == 0) {
                            // Tracing inReview: i becomes I, R becomes a space followed by r, and
                            // the remaining letters are copied, giving In review.
                            append(char.uppercaseChar())
                        } else if (char.isUpperCase()) {
                            append(' ')
                            append(char.lowercaseChar())
                        } else {
                            append(char)
                        }
                    }
                }
            }
            // The arguments are positional, so their order must match the TransactionItem
            // constructor.
            TransactionItem(
                transaction.id,
                date,
                paymentMethod,
                signedAmount,
                formattedAmount,
                details,
                rate,
                convertedAmount,
                typeText,
                statusType,
                statusText,
                isExpanded,
            )
        }
        return TransactionsContent(items)
    }

    public override suspend fun handleEvent(event: TransactionsEvent) {
        when (event) {
            TransactionsBackClicked -> navigator.router.exit()
            TransactionsWalletClicked -> {
                // The safe cast makes this a no-op when the current activity is absent or is not a
                // MainActivity.
                val activity = navigator.activityProvider.activity as? MainActivity
                activity?.openTab(MainTab.Wallet)
            }
            is TransactionToggled -> {
                val transactionId = event.id
                // The id is removed when present and added otherwise, so toggling the same id
                // twice restores the original set. reduce then rebuilds the rows with the new
                // expanded flags.
                mutableState.update { state ->
                    state.copy(
                        expandedIds = if (state.expandedIds.contains(transactionId)) {
                            state.expandedIds - transactionId
                        } else {
                            state.expandedIds + transactionId
                        },
                    )
                }
            }
        }
    }
}
