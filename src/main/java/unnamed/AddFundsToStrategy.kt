/*
 * Holds the add-funds-to-strategy screen and the models around it: the load status, user intents,
 * the view data the screen renders, a GraphQL funding call and the number helpers behind the
 * submit check and money formatting. The composable gets a view model keyed by the copy account id
 * and renders its uiStateFlow, and typing and taps go back to it as intents. Amounts are parsed
 * after spaces are removed and commas become dots. The submit rule compares that amount with the
 * strategy minimum and, after any rate, with the wallet balance.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.addfunds.AddFundsToStrategyViewModel
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols

/** The wallet that funds are added to a strategy from. */
data class AccountBalance(val amount: BigDecimal?)
data class AccountMeta(val id: String, val label: String, val subLabel: String)
/**
 * balance.amount may be null, and SubmitRules then refuses to submit.
 */
data class Account(val id: String, val ccy: String, val balance: AccountBalance, val meta: AccountMeta, val colorMeta: String?)

/** The copy account that the add-funds step adds to. */
class StrategyArgs(val copyAccountId: String)

/**
 * Loaded holds the wallet account, the account info whose amount SubmitRules uses as the minimum,
 * and an optional rate; a null rate means the amount is compared with the wallet unconverted.
 */
sealed interface LoadStatus {
    data object Loading : LoadStatus
    data object Error : LoadStatus
    data class Loaded(val account: Account, val balance: AccountInfo2, val rate: BigDecimal?) : LoadStatus
}

/**
 * input is the raw typed text and amount is held separately and may be null; while submitting is
 * true, SubmitRules blocks another submit.
 */
data class AddFundsState(val status: LoadStatus, val input: String, val submitting: Boolean, val amount: BigDecimal?)

/**
 * What the screen sends back: Retry from the error text, Submit from the button and AmountChanged
 * on each edit of the field.
 */
sealed interface AddFundsIntent {
    data object Ignore : AddFundsIntent
    data object Retry : AddFundsIntent
    data object Submit : AddFundsIntent
    data class AmountChanged(val value: String) : AddFundsIntent
}

sealed interface AddFundsUiEffect
/**
 * ShowError is both the effect object and a factory: calling it with a String gives a
 * ChippayErrorEvent, and calling it with an ErrorMessage gives a PriceAlertError.
 */
data object ShowError : AddFundsUiEffect {
    /** The Chippay deposit form's refusal, with its [message]. */
    operator fun invoke(message: String) = ChippayErrorEvent(message)

    /** The price alerts' error. */
    operator fun invoke(message: ErrorMessage) = PriceAlertError(message)
}

data class AmountLabel(val label: String, val amount: String)
data class AmountSummary(val extrasAmount: FormattedText, val extrasTitle: String, val feeLabel: String)
data class AccountCard(val accountId: String, val label: String, val holder: String, val tag: String, val balance: FormattedText)
data class ConversionDetails(val converted: FormattedText, val from: String, val rate: String)
data class RateSection(val field: String, val from: String, val to: String, val warning: String?, val details: ConversionDetails?)
/**
 * The two extra constructors take enabled and text in either order and always set loading to
 * false; the argument types' order picks the constructor.
 */
data class ButtonState(val enabled: Boolean, val loading: Boolean, val text: String = "") {
    constructor(enabled: Boolean, text: String) : this(enabled, false, text)

    /** A button with its text, as the newer withdrawal steps give it. */
    constructor(text: String, enabled: Boolean) : this(enabled, false, text)
}
data class AddFundsContent(val summary: AmountSummary, val mainAccount: AccountCard, val rateSection: RateSection, val button: ButtonState)

/**
 * What the composable renders: a spinner, a retry text, the added amount once funds went through,
 * or the full form.
 */
sealed interface AddFundsViewDataModel {
    data object Loading : AddFundsViewDataModel
    data object Error : AddFundsViewDataModel
    data class Preview(val amount: AmountLabel) : AddFundsViewDataModel
    data class Content(val content: AddFundsContent) : AddFundsViewDataModel
}

data class FundsAddedEvent(val amount: Double, val contractId: String, val brokerAccountId: String)
data class FundingRequest(val amount: BigDecimal)

object MethodStrings {
    const val minimumInvestment = "copyTradingMinimumInvestment"
    const val minimumInvestmentHint = "copyTradingMinimumInvestmentHint"

    // the newer withdrawal flow's providers screen and methods step
    const val minimumBalance = "withdrawalMinimumBalanceGeneric"
    const val fillRefundDetailsTitle = "withdrawalFillRefundDetailsTitle"
    const val payoutTitle = "withdrawalPayoutTitle"
    const val defaultTitle = "withdrawalMethodsTitle"
    const val payoutSectionTitle = "withdrawalPayoutSectionTitle"
}

object BankFields {
    const val amountBelowMinimum = "amountErrorTooLow"
    const val submitTitle = "bankwireSubmitTitle"
}

typealias ConversionRepository = ExchangeRateRepository

/** Adds funds to a copy account on the app's GraphQL endpoint at [url]; the account's new amount goes to [accountChanges]. */
class FundingApi(private val client: OkHttpClient, private val url: String, private val accountChanges: BalanceSource? = null) {
    /**
     * The amount goes out through toPlainString, so a value like 1E+3 is sent as "1000" and never
     * in exponent form. The response's addFundsToStrategy object is forwarded as a JSON string to
     * accountChanges when one is set.
     */
    suspend fun addFunds(copyAccountId: String, request: FundingRequest): SuccessOrFailure<Unit, Exception> = contentQuery<Unit>(
        client, url, "CopyTradingAddFundsMutation",
        "mutation CopyTradingAddFundsMutation(\$id: String!, \$amount: String!) { addFundsToStrategy(id: \$id, amount: \$amount) { id amount } }",
        JSONObject().put("id", copyAccountId).put("amount", request.amount.toPlainString()),
    ) { data -> accountChanges?.send(data.getJSONObject("addFundsToStrategy").toString()) }
}

/** The app's mock mode, in which funds are not sent; this build has no switch for it, so it stays off. */
class MockMode {
    fun isEnabled(): Boolean = false
}

class FundingRepository(val mockMode: MockMode, val api: FundingApi)
/**
 * Without a groups API, loadGroups calls nothing and returns a Failure holding an
 * IllegalStateException.
 */
class StrategyDataSource(val repository: FundingRepository, private val groups: StrategyGroupsApi? = null) {
    /** Discover's strategy groups; a source made for adding funds has none to give. */
    suspend fun loadGroups(): SuccessOrFailure<List<StrategyGroupDto>, Exception> =
        groups?.load() ?: Failure(IllegalStateException("no strategy groups"))
}

/**
 * Supplies the decimal symbols, including the separator that formatMoney puts before a rebuilt
 * fraction.
 */
fun interface FormatContext {
    fun context(): DecimalFormatSymbols
}

fun interface ColorResolver {
    fun resolve(colorMeta: String): String
}

/**
 * dispatcherProvider holds the FormatContext that gives the DecimalFormatSymbols used for
 * formatting.
 */
class FormatterProvider(val dispatcherProvider: FormatContext, val colorResolver: ColorResolver)

object SubmitRules {
    /** An amount is sent once it is a number of at least the strategy's minimum and not above the wallet's balance. */
    fun canSubmit(state: AddFundsState, status: LoadStatus.Loaded): Boolean {
        // Input that is not a number after normalising, e.g. "abc" or an empty field, blocks
        // submit.
        val amount = state.input.normalizeAmount().toDecimalOrNull() ?: return false
        // With a rate the wallet must cover amount times rate, so 100 at a rate of 1.1 needs 110;
        // without a rate it must cover the amount itself.
        val inWallet = status.rate?.let { amount.multiplyBy(it) } ?: amount
        // An unknown wallet balance blocks submit.
        val balance = status.account.balance.amount ?: return false
        // All four conditions must hold: not already submitting, an amount above zero, an amount
        // not below the minimum and a balance not below the converted amount. With a minimum of
        // 50, an input of 50 passes and 49.99 fails.
        return !state.submitting && amount.signum() > 0 && !amount.isLessThan(status.balance.amount.toDecimal()) && !balance.isLessThan(inWallet)
    }
}

val UnitAmount: BigDecimal = BigDecimal.ONE

/** The amount in [code] with [fractionLength] decimals, signed when [showSign], as one text with its currency (its text). */
fun BigDecimal.formatMoney(code: String, fractionLength: Int = currencyDecimals(code), showSign: Boolean, context: DecimalFormatSymbols): FormattedText {
    // Rounds half up before formatting: 1.005 at 2 decimals becomes 1.01.
    val text = setScale(fractionLength, RoundingMode.HALF_UP).formatAmount(code, showSign, context)
    // When fractionLength differs from the currency's default, the fraction is rebuilt from the
    // rounded absolute value, so 12.5 at 3 decimals gives the separator then "500", and a scale of
    // 0 gives no fraction. Either way the result is rebuilt from its display with an empty second
    // part and the same sign.
    return (if (fractionLength == currencyDecimals(code)) text else FormattedText(
        text.text, setScale(fractionLength, RoundingMode.HALF_UP).abs().toPlainString().substringAfter('.', "")
            .let { if (it.isEmpty()) "" else context.decimalSeparator + it },
        text.sign, text.symbol,
    )).let { FormattedText(it.display, "", it.sign) }
}

/** The amount field's placeholder: zero with [decimals] in [currency]. */
fun amountInputFormat(decimals: Int, currency: String): String = BigDecimal.ZERO.setScale(decimals).toPlainString() + " " + currency

/**
 * Trims outer whitespace, removes every plain space and turns commas into dots, so " 1 234,5 "
 * becomes "1234.5". Other whitespace inside, such as a non-breaking space, stays, and parsing then
 * gives null. "1,234.5" becomes "1.234.5", which does not parse.
 */
fun String.normalizeAmount(): String = trim().replace(',', '.').replace(" ", "")
/**
 * Gives null for text that is not a number, including an empty string.
 */
fun String.toDecimalOrNull(): BigDecimal? = toBigDecimalOrNull()
fun BigDecimal.isLessThan(other: BigDecimal): Boolean = this < other
fun BigDecimal.multiplyBy(other: BigDecimal): BigDecimal = multiply(other)
/**
 * Rounds half away from zero: roundTo(0, 2.5) is 3 and roundTo(0, -2.5) is -3.
 */
fun roundTo(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_UP)

/** Adding funds to a followed strategy: the wallet, the strategy's minimum, the amount and its conversion, then the amount added. */
@Composable
fun AddFundsToStrategy(copyAccountId: String) {
    // The extras start from the owner's defaults when it offers them, which keeps its saved-state
    // and application entries; otherwise they start empty.
    val owner = LocalViewModelStoreOwner.current
    val defaults = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    // Keying by the account id gives each copy account its own view model in the same store. The
    // bundle under DEFAULT_ARGS_KEY is what a SavedStateHandle made from these extras starts with.
    val viewModel: AddFundsToStrategyViewModel = viewModel(
        key = "AddFunds_$copyAccountId",
        extras = MutableCreationExtras(defaults).apply { set(DEFAULT_ARGS_KEY, bundleOf("KEY_COPY_ACCOUNT_ID" to copyAccountId)) },
    )
    // collectAsState is given no initial value, so uiStateFlow is a StateFlow read from its
    // current value, and each new state recomposes the screen.
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.padding(8.dp)) {
        when (val ui = state) {
            AddFundsViewDataModel.Loading -> CircularProgressIndicator()
            // Tapping the retry text dispatches Retry; because padding comes after clickable, the
            // padding lies inside the tap area.
            AddFundsViewDataModel.Error ->
                Text(resolveString("copyTradingFollowedRetry"), Modifier.clickable { viewModel.dispatch(AddFundsIntent.Retry) }.padding(8.dp))
            is AddFundsViewDataModel.Preview -> {
                // Shown after funds were added: a fixed title, then the amount's label and value.
                Text(resolveString("copyTradingFundsAdded"))
                Text(ui.amount.label)
                Text(ui.amount.amount)
            }
            is AddFundsViewDataModel.Content -> {
                val content = ui.content
                Text(content.summary.extrasTitle)
                Text(content.summary.extrasAmount.display)
                Text(content.mainAccount.label)
                Text(content.mainAccount.balance.display)
                // The field always shows rateSection.field, and an edit only dispatches
                // AmountChanged, so the text changes only when the view model sends a state with
                // the new field.
                TextField(
                    value = content.rateSection.field,
                    onValueChange = { viewModel.dispatch(AddFundsIntent.AmountChanged(it)) },
                    label = { Text(content.rateSection.to) },
                    placeholder = { Text(content.rateSection.from) },
                )
                content.rateSection.warning?.let { Text(it) }
                // Shows from, an equals sign, the rate, two spaces, then the converted amount's
                // display.
                content.rateSection.details?.let { Text("${it.from} = ${it.rate}  ${it.converted.display}") }
                // While the button is loading, a spinner replaces it; when it is disabled, taps do
                // nothing.
                if (content.button.loading) CircularProgressIndicator()
                else Text(
                    resolveString("copyTradingAddFundsSubmit"),
                    Modifier.clickable(enabled = content.button.enabled) { viewModel.dispatch(AddFundsIntent.Submit) }.padding(8.dp),
                )
            }
        }
    }
}
