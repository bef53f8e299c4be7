package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.apollographql.apollo.ApolloClient
import com.pelmemex.feature.wallet.transactions.impl.data.TransactionsHistoryQuery
import com.pelmemex.feature.wallet.transactions.impl.presentation.viewmodel.TransactionsViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The newer wallet transactions history (feature/wallet/transactions): the TransactionsHistory answer's
 * objects, the repository that turns its group transactions into rows, the view model's state, and the
 * screen that shows them.
 */

// The objects of the TransactionsHistory answer, as its response adapter reads them.
data class Viewer(val profile: Profile?)

data class Profile(
    val groupTransactions: List<GroupTransaction?>?,
    val paymentAccounts: List<TransactionsPaymentAccount?>?,
    val poaRelations: List<PoaRelation?>?,
    val tradingAccounts: List<TransactionsTradingAccount?>?,
)

data class GroupTransaction(
    val uuid: String?,
    val status: String?,
    val type: String?,
    val paymentIntegrator: String?,
    val created: String?,
    val transactions: List<Transaction?>?,
)

data class Transaction(
    val accountType: String?,
    val accountId: String?,
    val amount: Double?,
    val currency: String?,
    val incomingAmount: Double?,
    val incomingCurrency: String?,
    val currencyRate: Double?,
)

data class TransactionsPaymentAccount(val id: String?, val reference: String?)

data class PoaRelation(val id: String?, val clientId: String?)

/** A trading account of the history's profile (uuid and login; unnamed.TradingAccount is the account list's). */
data class TransactionsTradingAccount(val uuid: String?, val login: Int?)

/** One group transaction of the wallet's history, as the transactions screen lists it. */
data class HistoryTransaction(
    val id: String,
    val status: String?,
    val type: String?,
    val amount: Double?,
    val currency: String?,
    val createdAt: String?,
    val paymentMethod: String?,
    val details: String?,
    val rate: Double?,
    val convertedAmount: Double?,
    val convertedCurrency: String?,
    val isInternal: Boolean,
)

/** The wallet's history from the server: each group transaction, told by its wallet leg (else its first). */
class TransactionsRepository(private val client: ApolloClient) {
    fun transactions(): Flow<List<HistoryTransaction>> = flow {
        val profile = client.query(TransactionsHistoryQuery()).execute().data?.viewer?.profile
        emit(profile?.groupTransactions.orEmpty().filterNotNull().mapNotNull { it.toHistory(profile!!) })
    }

    private fun GroupTransaction.toHistory(profile: Profile): HistoryTransaction? {
        val legs = transactions.orEmpty().filterNotNull()
        val leg = legs.firstOrNull { it.accountType == "wallet" } ?: legs.firstOrNull()
        val trading = profile.tradingAccounts.orEmpty().filterNotNull()
        val payment = profile.paymentAccounts.orEmpty().filterNotNull()
        fun name(leg: Transaction) = trading.firstOrNull { it.uuid == leg.accountId }?.login?.toString()
            ?: payment.firstOrNull { it.id == leg.accountId }?.reference ?: leg.accountId
        // The user's own accounts: the wallet and the trading accounts that the profile lists.
        fun own(leg: Transaction) = leg.accountType == "wallet" || trading.any { it.uuid == leg.accountId }
        // A conversion is shown only where the money arrives in another currency.
        val converted = leg?.takeIf { it.incomingCurrency != null && it.incomingCurrency != it.currency }
        return HistoryTransaction(
            uuid ?: return null, status, type, leg?.amount, leg?.currency, created, paymentIntegrator,
            legs.mapNotNull(::name).joinToString(" → ").ifEmpty { null },
            converted?.currencyRate, converted?.incomingAmount, converted?.incomingCurrency,
            legs.size > 1 && legs.all(::own),
        )
    }
}

typealias UserPreferences = PreferenceStore

/** The transactions screen's router (back) and foreground activity (the wallet tab). */
typealias TransactionsNavigator = NavigationHolder

/** The main screen's tabs, as the transactions screen opens the wallet. */
typealias MainTab = TabType

/** Number settings of the device's locale: the provider that the amount formatter hands over. */
object NumberFormatSettingsProvider : FormatSettingsProvider {
    override fun current(): FormatSettings = FormatSettings
}

object AmountFormatting {
    /** [amount] with [decimals] places and the currency after it; [signed] puts "+" before a positive amount. */
    fun format(amount: Double, currency: String, signed: Boolean, settings: FormatSettings, decimals: Int): String {
        val text = NumberFormatting.format(BigDecimal.valueOf(amount), false, decimals, decimals, false, settings, 0)
        return ((if (signed && amount > 0) "+" else "") + "$text $currency").trim()
    }
}

object NumberFormatting {
    /** [value] with [minDecimals] to [maxDecimals] places (half-up), grouped by thousands when [grouped]. */
    fun format(
        value: BigDecimal, grouped: Boolean, minDecimals: Int, maxDecimals: Int, @Suppress("UNUSED_PARAMETER") trimZeros: Boolean,
        @Suppress("UNUSED_PARAMETER") settings: FormatSettings, @Suppress("UNUSED_PARAMETER") mode: Int,
    ): String {
        val format = java.text.DecimalFormat(if (grouped) "#,##0" else "0", java.text.DecimalFormatSymbols(java.util.Locale.US))
        format.minimumFractionDigits = minDecimals
        format.maximumFractionDigits = maxDecimals
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }
}

/** An ISO-8601 time as the server sends it. */
class ParsedDate(private val instant: kotlinx.datetime.Instant) {
    fun toInstant() = instant
}

object DateParsing {
    /** Throws IllegalArgumentException on a text that is no ISO-8601 time. */
    fun parse(text: String) = ParsedDate(kotlinx.datetime.Instant.parse(text))
}

object StringFormatting {
    /** "deposit" → "Deposit". */
    fun toTitle(text: String) = text.replaceFirstChar { it.uppercaseChar() }
}

enum class TransactionStatus { Pending, Rejected, PendingApproval, Approved, Other }

data class TransactionItem(
    val id: String,
    val date: String?,
    val paymentMethod: String?,
    val signedAmount: String?,
    val amount: String?,
    val details: String?,
    val rate: String?,
    val convertedAmount: String?,
    val type: String?,
    val status: TransactionStatus?,
    val statusText: String?,
    val isExpanded: Boolean,
)

data class TransactionsState(
    val isLoading: Boolean = true,
    val transactions: List<HistoryTransaction> = emptyList(),
    val expandedIds: Set<String> = emptySet(),
)

sealed interface TransactionsViewState
data object TransactionsLoading : TransactionsViewState
data class TransactionsContent(val items: List<TransactionItem>) : TransactionsViewState

sealed interface TransactionsEvent
data object TransactionsBackClicked : TransactionsEvent
data object TransactionsWalletClicked : TransactionsEvent
data class TransactionToggled(val id: String) : TransactionsEvent

object TransactionsComposables {
    /** The history: one row a transaction (type, amount, status); a tapped row shows its details. */
    @Composable
    fun Transactions(modifier: Modifier = Modifier) {
        val model: TransactionsViewModel = viewModel()
        val state by model.uiStateFlow.collectAsState()
        Column(modifier.padding(16.dp)) {
            Row(model)
            when (val shown = state) {
                TransactionsLoading -> Text("transactionsLoading")
                is TransactionsContent -> LazyColumn {
                    items(shown.items) { item ->
                        Column(Modifier.clickable { model.dispatch(TransactionToggled(item.id)) }.padding(vertical = 8.dp)) {
                            Text(listOfNotNull(item.type, item.signedAmount, item.statusText).joinToString("  "))
                            if (item.isExpanded) {
                                listOfNotNull(item.date, item.paymentMethod, item.details, item.amount, item.rate, item.convertedAmount)
                                    .forEach { Text(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Row(model: TransactionsViewModel) = androidx.compose.foundation.layout.Row {
        Text("back", Modifier.clickable { model.dispatch(TransactionsBackClicked) }.padding(8.dp))
        Text("wallet", Modifier.clickable { model.dispatch(TransactionsWalletClicked) }.padding(8.dp))
    }
}
