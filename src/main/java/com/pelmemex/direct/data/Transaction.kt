/*
 * Builds display-ready transaction rows, stored as a Room entity keyed by id, from grouped
 * transaction data. The companion's from() walks each group, formats its created time and the
 * amounts of its first and last legs, and calls getIdFromAccountId. That method turns each leg's
 * account id into a readable reference by searching the payment, wallet, trading or relation data
 * passed in. Every field except id is a preformatted nullable string, so callers can show values
 * without converting them. test() returns fixed sample rows built from the companion's constants.
 */
package com.pelmemex.direct.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.currency.Currency2
import util.capitalize
import com.pelmemex.feature.profile.domain.models.GroupTransaction
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import com.pelmemex.feature.profile.domain.models.TransactionHistory
import com.pelmemex.feature.profile.domain.models.Wallet
import com.pelmemex.feature.profile.domain.utils.ProfileToDo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@ProfileToDo
@Entity
data class Transaction(
    @PrimaryKey
    val id: String,
    val dateProcessed: String?,
    val from: String?,
    val amount: String?,
    val to: String?,
    val conversionRate: String?,
    val finalAmount: String?,
    val type: String?,
    val status: String?
) {
    /**
     * Exact, case-sensitive comparison, so a type of "withdrawal" returns false.
     */
    fun isWithdrawal(): Boolean = type == TYPE_WITHDRAWAL

    companion object {

        private const val TYPE_WITHDRAWAL = "Withdrawal"


        /**
         * Produces one Transaction per group, in input order, and each group's uuid becomes the
         * row id. The account lists serve only as lookup tables for getIdFromAccountId.
         */
        fun from(
            groupTransactions: List<GroupTransaction>,
            paymentAccounts: List<TransactionHistory.PaymentAccount>,
            wallet: Wallet,
            tradingAccounts: List<TradingAccountLoginId>,
            poaRelations: List<PoaRelation>
        ): List<Transaction> {
            // Input times are read as UTC and written in the device's default zone, so the shown
            // day can shift: "2018-05-15T23:30:00" shows as "16/05/18" on a UTC+2 device. Both
            // formatters are built once per call and reused for every group.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("dd/MM/yy",  Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getDefault()
            return groupTransactions.map {
                // The first leg supplies the source account and amount, and the last leg supplies
                // the destination, rate and final amount. A single-leg group uses the same leg for
                // both. An empty list leaves both amounts and the rate null.
                val firstTransaction = it.transactions.getOrNull(0)
                val lastTransaction = it.transactions.lastOrNull()
                // If the string does not start with the expected pattern, parse throws
                // ParseException, which ends the whole mapping.
                val date = it.created?.let { dateStr ->
                    val dateFormatted = dateFormat.parse(dateStr)
                    dateFormatted?.let { date -> outputFormat.format(date) }
                }
                val from = getIdFromAccountId(
                    firstTransaction?.accountType,
                    paymentAccounts,
                    wallet,
                    firstTransaction?.accountId,
                    tradingAccounts,
                    poaRelations
                )
                // Formatted in the leg's own currency, so the source and final amounts can be in
                // different currencies.
                val firtTransAmount = firstTransaction?.amount?.let { amount ->
                    Currency2.format(amount.toDouble(), firstTransaction.currency, true)
                }

                val to = getIdFromAccountId(
                    lastTransaction?.accountType,
                    paymentAccounts,
                    wallet,
                    lastTransaction?.accountId,
                    tradingAccounts,
                    poaRelations
                )
                // Always seven decimals with a dot separator, whatever the device locale: a rate
                // of 0.5 becomes "0.5000000".
                val conversionRate = lastTransaction?.currencyRate?.let { rate ->
                    DecimalFormat("#0.0000000", DecimalFormatSymbols(Locale.US)).format(rate.toDouble())
                }
                val finalAmount = lastTransaction?.amount?.let { amount ->
                    Currency2.format(amount.toDouble(), lastTransaction.currency, true)
                }
                // A "transfer" from the "internal" integrator gets an "Internal " prefix.
                // requireNotNull cannot fail here because type was just matched to "transfer".
                val type = if (it.type == "transfer")
                    if (it.paymentIntegrator == "internal") "Internal " + it.type?.capitalize()
                    else requireNotNull(it.type).capitalize()
                else it.type?.capitalize()
                val status = it.status
                Transaction(it.uuid, date, from, firtTransAmount, to, conversionRate, finalAmount, type, status)
            }
        }

        /**
         * Returns the readable reference for an account, or null when no entry matches.
         */
        private fun getIdFromAccountId(
            transactionAccountType: String?,
            paymentAccounts: List<TransactionHistory.PaymentAccount>,
            wallet: Wallet,
            accountId: String?,
            tradingAccounts: List<TradingAccountLoginId>,
            poaRelations: List<PoaRelation>
        ): String? {
            // Each list is searched for the first entry with a matching id, and the wallet case
            // compares against the single wallet only. Any other account type, including null,
            // falls through to the relation lookup and returns its clientId.
            val result = when (transactionAccountType) {
                ACCOUNT_TYPE_PAYMENT -> paymentAccounts.filter { it.id.equals(accountId) }.getOrNull(0)?.reference
                ACCOUNT_TYPE_WALLET -> if (wallet.uuid.equals(accountId)) wallet.reference else null
                // The numeric login is turned into text for display.
                ACCOUNT_TYPE_TRADING -> tradingAccounts.filter { it.uuid.equals(accountId) }.getOrNull(0)?.login?.toString()
                else -> poaRelations.filter { it.id.equals(accountId) }.getOrNull(0)?.clientId
            }
            return result
        }

        /**
         * Used only as sample values in test().
         */
        private const val CARD_TRANSFER_FROM = "VER23456"
        private const val CARD_TRANSFER_TO = "**** **** **** 7890"

        // PAYMENT OPTIONS
        private const val ACCOUNT_TYPE_PAYMENT = "payment"
        private const val ACCOUNT_TYPE_WALLET = "wallet"
        private const val ACCOUNT_TYPE_TRADING = "trading"

        // STATUS
        const val STATUS_APPROVED = "approved"
        const val STATUS_PENDING = "pending"
        const val STATUS_REJECTED = "rejected"

        /**
         * Fixed rows with preformatted values that do not depend on any input.
         */
        fun test(): List<Transaction> {
            return listOf(
                Transaction(
                    "0",
                    "15/05/18",
                    CARD_TRANSFER_FROM,
                    "$9,999,999,999.99",
                    CARD_TRANSFER_TO,
                    "0%",
                    "$9,999,999,999.99",
                    "Deposit",
                    STATUS_APPROVED
                ),
                Transaction(
                    "1",
                    "14/05/18",
                    CARD_TRANSFER_FROM,
                    "$49,494.99",
                    CARD_TRANSFER_TO,
                    "0%",
                    "$49,494.99",
                    "Transfer",
                    STATUS_PENDING
                ),
                Transaction(
                    "2",
                    "15/03/18",
                    CARD_TRANSFER_FROM,
                    "$7,234.21",
                    CARD_TRANSFER_TO,
                    "0%",
                    "$7,234.21",
                    "Transfer",
                    STATUS_REJECTED
                )
            )
        }
    }
}
