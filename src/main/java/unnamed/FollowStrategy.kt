/*
 * Backs the copy-trading follow step, where a user picks an account and an amount to follow a
 * strategy with. CopyTradingApi loads a StrategySummary and sends the follow over GraphQL with
 * OkHttp, and MinAmountRepository fetches the rate between the account's and the strategy's
 * currencies; ContentId.Strategy holds those three together. FollowState keeps the typed amount
 * and chosen account, amountError checks that amount against the balance and the converted
 * minimum, and the formatting helpers turn BigDecimals into MoneyText. The composable renders
 * FollowUiState from FollowStrategyViewModel and sends input back as FollowAction values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.getStringOrNull
import com.github.terrakok.cicerone.Router
import com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.follow.FollowStrategyViewModel
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

/** An account that a strategy can be followed from: its id, number, currency and balance. */
data class AccountInfo(val id: String, val number: String, val currency: String, val balance: Double)

/**
 * isVerified comes from the strategy's verified flag and name from its owner string, as
 * getStrategy reads them.
 */
data class StrategyOwner(val name: String, val isVerified: Boolean)

/** The strategy's performance fee: its percent of the profit and how often it is charged. */
data class PerformanceFee(val percent: BigDecimal, val period: String)

/** A strategy as the follow step shows it; [minAmount] is in the strategy's currency, [accounts] can follow it. */
data class StrategySummary(
    val id: String,
    val name: String,
    val avatar: String?,
    val owner: StrategyOwner,
    val returnPercent: Double?,
    val minAmount: String,
    val currency: String,
    val performanceFee: PerformanceFee,
    val accounts: List<AccountInfo>,
)

/**
 * A null rate means no conversion: toStrategyCurrency returns the amount as is and minAmount keeps
 * the minimum unconverted.
 */
data class ConversionRate(val rate: BigDecimal?)

/** What the follow screen holds: loading, failed, or the strategy with the account and the rate between them. */
sealed interface ContentId {
    data object Loading : ContentId
    data object Error : ContentId
    /**
     * rate converts account currency to strategy currency: toStrategyCurrency multiplies by it and
     * minAmount divides the strategy minimum by it.
     */
    data class Strategy(val summary: StrategySummary, val account: AccountInfo, val rate: BigDecimal?) : ContentId
}

enum class FollowResult { Succeeded, Failed }

/**
 * The follow step's state. Until an account is picked, the account that the strategy loaded with ([ContentId.Strategy]'s)
 * is the one followed from.
 */
class FollowState(
    val contentId: ContentId = ContentId.Loading,
    val amount: String = "",
    val accountId: String? = null,
    val pickerAccountId: String? = null,
    val isLoading: Boolean = false,
    val result: FollowResult? = null,
    val amountVersion: Int = 0,
) {
    /**
     * A passed accountId is kept, even null; left out, it stays as it was, and only if that was
     * null does it take the id of the Strategy account in the new contentId. From Loading with no
     * account, copy(contentId = a Strategy whose account id is "a1") gives "a1", and later copies
     * keep "a1" whatever account a new Strategy brings.
     */
    fun copy(
        contentId: ContentId = this.contentId,
        amount: String = this.amount,
        accountId: String? = this.accountId ?: (contentId as? ContentId.Strategy)?.account?.id,
        pickerAccountId: String? = this.pickerAccountId,
        isLoading: Boolean = this.isLoading,
        result: FollowResult? = this.result,
        amountVersion: Int = this.amountVersion,
    ) = FollowState(contentId, amount, accountId, pickerAccountId, isLoading, result, amountVersion)
}

sealed interface AccountPickerEvent {
    data object Dismissed : AccountPickerEvent
    data class Selected(val id: String) : AccountPickerEvent
    data object Confirmed : AccountPickerEvent
}

/**
 * Input the view model receives through dispatch; the composable below sends only RetryClick,
 * AmountChanged and Confirm.
 */
sealed interface FollowAction {
    data object Shown : FollowAction
    data object Hidden : FollowAction
    data class ViewEvent(val name: String) : FollowAction
    data object TermsClick : FollowAction
    data object AgreeDisclaimerClick : FollowAction
    data object RetryClick : FollowAction
    data object AccountClick : FollowAction
    data class AccountPicker(val event: AccountPickerEvent) : FollowAction
    data object Confirm : FollowAction
    data object BackClick : FollowAction
    data object MaxAmountClick : FollowAction
    data class AmountChanged(val amount: String) : FollowAction
}

enum class FollowEffect { Done, Close, ConnectionRestored }

/** A refused follow: the server's [code] and the [reason] analytics gets. */
class FollowError(val code: String?, val reason: String) : Exception(reason)

/** Failures that leave the form as it is, to confirm again. */
val retryableErrorCodes: Set<String?> = setOf("NETWORK_ERROR")

enum class ValueSign { POSITIVE, NEGATIVE, ZERO }

/**
 * amountError picks one of these in a fixed order: INVALID, then TOO_HIGH, then TOO_LOW.
 */
enum class AmountError { INVALID, TOO_HIGH, TOO_LOW }

data class FormattedText(val text: String, val prefix: String, val sign: ValueSign, val symbol: String = "")
data class StrategyHeader(
    val id: String, val name: String, val avatar: String?, val ownerName: String, val isVerified: Boolean,
    val returnText: String, val returnSign: ValueSign,
)
data class BalanceBlock(val money: MoneyText, val title: String, val accountNumber: String)
data class ConversionBlock(val converted: MoneyText, val rateBase: String, val rate: String)
data class AmountBlock(
    val amount: FormattedText, val range: String, val error: String?, val conversion: ConversionBlock?, val version: Int, val decimals: Int,
)
data class SelectedAccountBlock(val name: String, val details: String)
data class InfoRow(val id: String, val title: String, val value: String, val extra: String?, val subtitle: String?) {
    /**
     * The short form uses the title as the id too and leaves extra and subtitle null, so
     * InfoRow("Fee", "20%") has id "Fee".
     */
    constructor(title: String, value: String) : this(title, title, value, null, null)
}
data class FollowButtonState(val isEnabled: Boolean, val isLoading: Boolean, val amount: String)
data class FollowStrategyContent(
    val header: StrategyHeader,
    val balance: BalanceBlock,
    val amount: AmountBlock,
    val selectedAccount: SelectedAccountBlock,
    val infoRows: List<InfoRow>,
    val isBalanceInsufficient: Boolean,
    val button: FollowButtonState,
)
data class AccountPickerItem(val id: String, val details: String, val name: String, val balance: BigDecimal)
data class AccountPickerState(val selectedId: String, val title: String?, val items: List<AccountPickerItem>, val isLoading: Boolean)

/**
 * What the screen renders; Followed draws nothing and FollowFailed only a message.
 */
sealed interface FollowUiState {
    data object Loading : FollowUiState
    data object Error : FollowUiState
    data object Followed : FollowUiState
    data object FollowFailed : FollowUiState
    data class Content(val body: FollowStrategyContent, val picker: AccountPickerState?) : FollowUiState
}

/**
 * Analytics payloads: a completed follow with its amount, a refused one with its reason, and an
 * account choice.
 */
data class FollowSucceededEvent(val amount: Double, val strategyId: String, val accountId: String)
data class FollowFailedEvent(val strategyId: String, val reason: String)
data class FollowAccountSelectedEvent(val strategyId: String, val accountId: String)

class FollowStrategyAnalyticData(val tracker: AnalyticsTracker)

/**
 * summaryTitle is a Lazy already holding its key, so readers take .value; the rest are constants
 * usable where a compile-time value is required.
 */
object CopyTradingStrings {
    /** The title of Discover's totals row of the followed strategies. */
    val summaryTitle = lazyOf("copyTradingDiscoverSummaryTitle")
    const val returnPlaceholder = "copyTradingReturnPlaceholder"
    const val performanceFeeDescription = "copyTradingPerformanceFeeDescription"
    const val minimumAmountTitle = "copyTradingMinimumAmountTitle"
    const val minimumAmountDescription = "copyTradingMinimumAmountDescription"
    const val strategyCurrencyTitle = "copyTradingStrategyCurrencyTitle"
    const val strategyCurrencyDescription = "copyTradingStrategyCurrencyDescription"
    const val performanceFeeTitle = "copyTradingPerformanceFeeTitle"
    const val feePeriodMonthly = "copyTradingFeePeriodMonthly"
    const val feePeriodDaily = "copyTradingFeePeriodDaily"
    const val feePeriodWeekly = "copyTradingFeePeriodWeekly"
}

object CommonStrings {
    const val dialogTitle = "dialogTitle"
    const val notAvailable = "notAvailable"
    const val availableBalance = "availableBalance"
    const val genericError = "genericError"
    const val continueButton = "continueButton"
    const val errorMessage = "errorMessage"
    const val wrongPasscode = "wrongPasscode"
}

/**
 * One key per AmountError value.
 */
object AmountErrorStrings {
    const val invalid = "amountErrorInvalid"
    const val tooHigh = "amountErrorTooHigh"
    const val tooLow = "amountErrorTooLow"
}

object DecimalConstants {
    val zero: BigDecimal = BigDecimal.ZERO
    val one: BigDecimal = BigDecimal.ONE

    /** A price change neither up nor down. */
    val neutralChange: BigDecimal = BigDecimal.ZERO
}

/** Account names and details as the follow step shows them. */
class BalanceFormatter(val settingsProvider: FormatSettingsProvider) {
    fun accountName(id: String): String = resolveString("copyTradingAccountName", id)

    companion object {
        // The account number, two spaces, then the balance formatted in its own currency. For
        // number "123", balance 10.5 and currency "USD": toDecimal gives 10.5, USD has 2 fraction
        // digits, and the result is "123  10.50 USD".
        fun accountDetails(account: AccountInfo): String =
            "${account.number}  ${toDecimal(account.balance).formatMoney(account.currency, settings = FormatSettings).text}"
    }
}

/** An amount with [decimals] (the currency's by default), its currency code after it unless [withCurrency] is false. */
fun BigDecimal.formatMoney(
    currency: String,
    decimals: Int = currencyDecimals(currency),
    withCurrency: Boolean = true,
    withSign: Boolean = false,
    settings: FormatSettings,
): MoneyText {
    // HALF_UP at the requested scale, and toPlainString so no exponent appears: 1.005 at 2
    // decimals gives "1.01", 1E+3 at 0 gives "1000".
    val number = setScale(decimals, RoundingMode.HALF_UP).toPlainString()
    // A plus is added only on request and only above zero; negatives already carry a minus from
    // the number text and zero gets no sign.
    val signed = if (withSign && signum() > 0) "+$number" else number
    return MoneyText(if (withCurrency) "$signed $currency" else signed)
}

/**
 * Digits from java.util.Currency: JPY gives 0, USD 2; an unknown code throws inside runCatching
 * and gives 2, and a code reported with -1 digits is raised to 0.
 */
fun currencyDecimals(currency: String): Int = runCatching { Currency.getInstance(currency).defaultFractionDigits }.getOrDefault(2).coerceAtLeast(0)
/**
 * The symbol as written in US English, e.g. "$" for USD; an unknown code comes back as itself.
 */
fun currencySymbol(currency: String): String = runCatching { Currency.getInstance(currency).getSymbol(Locale.US) }.getOrDefault(currency)
fun directionalText(text: String): String = text
/**
 * valueOf goes through the double's shortest decimal text, so 0.1 becomes exactly 0.1 rather than
 * its binary expansion.
 */
fun toDecimal(value: Double): BigDecimal = BigDecimal.valueOf(value)
/**
 * Banker's rounding: 2.345 to 2 places is 2.34, 2.355 is 2.36.
 */
fun scaleTo(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_EVEN)
/** [value] cut (not rounded) to [decimals], so it never exceeds what it was cut from. */
fun scaleAmountTo(decimals: Int, value: BigDecimal): BigDecimal = value.setScale(decimals, RoundingMode.DOWN)
fun isGreater(a: BigDecimal, b: BigDecimal): Boolean = a > b
/**
 * Trims and turns commas into dots, so " 1,5 " becomes "1.5".
 */
fun normalizeDecimalInput(text: String): String = text.trim().replace(',', '.')
fun parseDecimalOrNull(text: String): BigDecimal? = text.toBigDecimalOrNull()

/** An amount in the account's currency, in the strategy's. */
fun toStrategyCurrency(content: ContentId.Strategy, amount: BigDecimal): BigDecimal = content.rate?.let { amount.multiply(it) } ?: amount

/** The most that can be followed with: the account's balance. */
fun maxAmount(content: ContentId.Strategy): BigDecimal = toDecimal(content.account.balance)

/** The strategy's minimum in the account's currency. */
fun minAmount(content: ContentId.Strategy): BigDecimal = BigDecimal(content.summary.minAmount).let { min ->
    content.rate?.let { min.divide(it, currencyDecimals(content.account.currency), RoundingMode.UP) } ?: min
}

/**
 * Searches the summary's accounts first, then the loaded account; a null id matches neither, since
 * account ids are non-null.
 */
fun findAccount(content: ContentId.Strategy, accountId: String?): AccountInfo? =
    content.summary.accounts.firstOrNull { it.id == accountId } ?: content.account.takeIf { it.id == accountId }

/** What is wrong with the typed amount: not a number, above the balance or below the minimum; nothing for an empty field. */
fun amountError(state: FollowState, content: ContentId.Strategy): AmountError? {
    // Normalising before the empty check makes a field of only spaces count as empty, giving no
    // error.
    val text = normalizeDecimalInput(state.amount)
    if (text.isEmpty()) return null
    val amount = parseDecimalOrNull(text) ?: return AmountError.INVALID
    // Both bounds are inclusive and TOO_HIGH is checked first. With balance 100 and minimum 20:
    // 150 is TOO_HIGH, 10 TOO_LOW, 20 and 100 pass. A strategy minimum of 50 at rate 1.1 into a
    // USD account becomes 50 / 1.1 = 45.4545…, rounded up at 2 places to 45.46. If the minimum
    // exceeds the balance, every amount fails.
    return when {
        isGreater(amount, maxAmount(content)) -> AmountError.TOO_HIGH
        isGreater(minAmount(content), amount) -> AmountError.TOO_LOW
        else -> null
    }
}

object WebViewActivity {
    /**
     * An ACTION_VIEW intent on the parsed url, for the system to hand to an app that can open it.
     */
    fun newIntent(context: Context, url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}

/** The copy-trading operations of the app's GraphQL endpoint at [url]. */
class CopyTradingApi(private val client: OkHttpClient, private val url: String) {
    /**
     * Sends the strategy query with its id as variable and turns the data object into a
     * StrategySummary. A missing or null copyTradingStrategy yields a null summary; required
     * fields are read with get*, which throw JSONException when absent.
     */
    suspend fun getStrategy(id: String): SuccessOrFailure<StrategySummary?, Exception> = contentQuery(
        client, url, "CopyTradingStrategyQuery",
        "query CopyTradingStrategyQuery(\$id: String!) { copyTradingStrategy(id: \$id) { id name image owner verified returns minAmount " +
            "currency feePercent feePeriod accounts { id number currency balance } } }",
        JSONObject().put("id", id),
    ) { data ->
        data.optJSONObject("copyTradingStrategy")?.let { s ->
            val accounts = s.getJSONArray("accounts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                .map { AccountInfo(it.getString("id"), it.getString("number"), it.getString("currency"), it.getDouble("balance")) }
            // An empty image string becomes null, a missing or null returns stays null rather than
            // 0, and feePercent is parsed from its string into a BigDecimal.
            StrategySummary(
                s.getString("id"), s.getString("name"), s.getStringOrNull("image")?.takeIf { it.isNotEmpty() },
                StrategyOwner(s.getString("owner"), s.getBoolean("verified")),
                if (s.isNull("returns")) null else s.getDouble("returns"), s.getString("minAmount"),
                s.getString("currency"), PerformanceFee(BigDecimal(s.getString("feePercent")), s.getString("feePeriod")), accounts,
            )
        }
    }

    /** Follows the strategy with [amount] taken from the account; a refusal is a [FollowError] with the server's code. */
    suspend fun follow(strategyId: String, accountId: String, amount: BigDecimal): SuccessOrFailure<String, Exception> {
        // The amount goes out as toPlainString text, so 1E+3 is sent as "1000"; the answer's
        // copyAccountId is the success value.
        val result = contentQuery(
            client, url, "CopyTradingFollowMutation",
            "mutation CopyTradingFollowMutation(\$strategyId: String!, \$accountId: String!, \$amount: String!) { " +
                "followStrategy(strategyId: \$strategyId, accountId: \$accountId, amount: \$amount) { copyAccountId } }",
            JSONObject().put("strategyId", strategyId).put("accountId", accountId).put("amount", amount.toPlainString()),
        ) { data -> data.getJSONObject("followStrategy").getString("copyAccountId") }
        // Anything but a Failure is returned unchanged.
        val error = (result as? Failure)?.error ?: return result
        // An IOException becomes code NETWORK_ERROR, the one code in retryableErrorCodes; any
        // other error becomes a FollowError whose code is its message and whose reason is
        // "refused".
        return Failure(if (error is java.io.IOException) FollowError("NETWORK_ERROR", "network") else FollowError(error.message, "refused"))
    }
}

class StrategyRepository(val source: CopyTradingApi)
class FollowUseCase(val source: CopyTradingApi)

/** The rate from the account's currency to the strategy's, from the server. */
class MinAmountRepository(private val rates: ExchangeRateRepository) {
    /**
     * A Success carries its value's rate into a ConversionRate, or null when there is no value; a
     * Failure is returned as it is, its success type being Nothing.
     */
    suspend fun getRate(from: String, to: String): SuccessOrFailure<ConversionRate?, DepositFailure> =
        when (val rate = rates.convert(from, to)) {
            is Success -> Success(rate.value?.let { ConversionRate(it.rate) })
            is Failure -> rate
        }
}

object FollowStrategyComposables {
    /**
     * The follow step: the strategy (name, owner, return), the balance it can take, the amount field with its range and
     * error, the account, the info rows and the Follow button; its loading and error states.
     */
    @Composable
    fun FollowStrategy() {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recomposition does not create a new one.
        val viewModel: FollowStrategyViewModel = viewModel()
        val state by viewModel.uiStateFlow.collectAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            when (val ui = state) {
                FollowUiState.Loading -> CircularProgressIndicator()
                // The error state offers only a tappable Retry that dispatches RetryClick.
                FollowUiState.Error -> Text("Retry", Modifier.clickable { viewModel.dispatch(FollowAction.RetryClick) })
                FollowUiState.Followed -> Unit
                FollowUiState.FollowFailed -> Text(resolveString("copyTradingFollowFailed"))
                is FollowUiState.Content -> {
                    val body = ui.body
                    Text(body.header.name)
                    Text(body.header.ownerName)
                    Text(body.header.returnText)
                    Text(body.balance.title)
                    Text(body.balance.money.text)
                    // The field shows only what the state holds: each edit is dispatched and
                    // appears once the view model emits it back.
                    TextField(
                        value = body.amount.amount.text,
                        onValueChange = { viewModel.dispatch(FollowAction.AmountChanged(it)) },
                        label = { Text(body.amount.range) },
                    )
                    body.amount.error?.let { Text(it) }
                    body.amount.conversion?.let { Text(it.converted.text) }
                    Text(body.selectedAccount.name)
                    body.infoRows.forEach { row -> Text("${row.title}: ${row.value}") }
                    // Enabled as the view model decides; the label formats the button's amount
                    // into the follow string.
                    Button(onClick = { viewModel.dispatch(FollowAction.Confirm) }, enabled = body.button.isEnabled) {
                        Text(resolveString("copyTradingFollow", body.button.amount))
                    }
                }
            }
        }
    }
}
