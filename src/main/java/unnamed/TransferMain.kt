/*
 * Moves money between the wallet and the user's trading accounts. Each repository turns a library
 * or remote result into an Outcome: the wallet, the trading accounts, the exchange rate and the
 * profile's permission, and for the transfer itself, a TransferOutcome built from the Apollo
 * createTransfer answer. The decimal, currency and money helpers turn amounts into text, and the
 * UI models carry that text for the screen. InternalTransferScreen collects TransferState from the
 * TransferViewModel, sends each tap or keystroke back to it as a TransferEvent, and turns one
 * TransferEffect into a pending message.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.PaymentTransferAccountInput
import app.auth.PaymentsTransferAccountTypeEnum
import app.auth.PaymentsTransferInput
import app.payments.PaymentsOutputStatus
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.json.JsonReader
import com.github.terrakok.cicerone.Router
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository
import com.pelmemex.feature.transfer.main.impl.data.CreateTransferMutation
import com.pelmemex.feature.transfer.main.impl.presentation.viewmodel.TransferViewModel
import deposit.GetCurrencyRateUseCase
import java.math.BigDecimal
import java.math.RoundingMode

// The newer internal transfer (feature/transfer/main): what its view model and its Apollo 4 mutation name.

/** A result that failed: the error side of the repositories' [Outcome]. */
typealias FailedResult = Outcome.Error<*>

/**
 * Only a Success gives its data; an Error gives null, and so does a Success whose data is null, so
 * a null result can't tell the two apart.
 */
object Results {
    fun <T> getOrNull(result: Outcome<T, *>): T? = (result as? Outcome.Success<T>)?.data
}

/** The server's answer to createTransfer. */
data class CreateTransfer(val status: PaymentsOutputStatus?, val errorMessage: String?)
typealias CreateTransferResult = CreateTransfer

/** The mutation's root selections: createTransfer with its status and error message. */
object CreateTransferSelections {
    /**
     * The shape of the createTransfer answer: one object field of type PaymentsTransferOutput with
     * two children, status (an enum that is only "error" or "success") and errorMessage, the same
     * two values that CreateTransfer holds.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createTransfer", ObjectType.Builder("PaymentsTransferOutput").build()).selections(
            listOf(
                CompiledField.Builder("status", EnumType("PaymentsOutputStatus", listOf("error", "success"))).build(),
                CompiledField.Builder("errorMessage", ScalarType("String")).build(),
            )
        ).build()
    )
}

/** The generated adapters' errors, under the name that the transfer's input adapters call. */
typealias ErrorFactory = AdapterErrors

/** Reads a value that may be a JSON null. */
fun <T : Any> Adapter<T>.fromJsonNullable(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else fromJson(reader, customScalarAdapters)

// Numbers and amounts.

object DecimalParsing {
    // Trims first, so "  12.50 " gives 12.50 and a blank string gives null. Grouping separators
    // and decimal commas are not handled, so "1 000" and "1,5" both give null.
    fun parseOrNull(text: String): BigDecimal? = text.trim().takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()
}

object DecimalUtils {
    /**
     * HALF_UP rounds ties away from zero: round(2, 1.005) is 1.01, and round(0, -2.5) is -3.
     * fromDouble goes through Double.toString, so 0.1 stays 0.1 instead of its long binary
     * expansion.
     */
    fun round(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_UP)
    fun fromDouble(value: Double): BigDecimal = BigDecimal.valueOf(value)
}

object DecimalMath {
    fun multiply(a: BigDecimal, b: BigDecimal): BigDecimal = a.multiply(b)
    fun subtract(a: BigDecimal, b: BigDecimal): BigDecimal = a.subtract(b)
}

object DecimalComparisons {
    /**
     * Uses compareTo, so the scale does not matter: 1.0 and 1.00 count as equal for
     * isGreaterOrEqual, and isGreater is false for them.
     */
    fun isGreater(a: BigDecimal, b: BigDecimal) = a > b
    fun isGreaterOrEqual(a: BigDecimal, b: BigDecimal) = a >= b
}

object DecimalSymbols {
    /**
     * The space, the no-break space and the apostrophe, which are the characters that locales use
     * to group thousands.
     */
    val groupingSeparators: Set<Char> = setOf(' ', '\u00a0', '\'')
}

/**
 * Only a string that starts with a dot changes: ".5" becomes "0.5", while "-.5", "5." and "" come
 * back as they are.
 */
object AmountInput {
    /** A leading dot gets its zero: ".5" is 0.5. */
    fun normalize(text: String): String = if (text.startsWith(".")) "0$text" else text
}

/** A currency as the transfer shows it: its code, symbol and decimals. */
data class CurrencyInfo(val code: String, val symbol: String, val scale: Int)

object Currencies {
    /**
     * The symbol and the decimals come from java.util.Currency, and an unknown code that throws
     * falls back to the code and to [scale]. A currency such as XAU reports -1 digits and also
     * falls back to [scale]. For example, ("JPY", scale 2) gets 0 decimals, and ("XYZ", 2) gets
     * symbol "XYZ" and 2. The symbol depends on the default locale.
     */
    fun currencyOf(scale: Int, code: String): CurrencyInfo = CurrencyInfo(
        code, runCatching { java.util.Currency.getInstance(code).symbol }.getOrDefault(code),
        runCatching { java.util.Currency.getInstance(code).defaultFractionDigits }.getOrDefault(scale).takeIf { it >= 0 } ?: scale,
    )

    /** A currency without minor units (JPY): amounts are whole. */
    fun isWholeUnitCurrency(currency: CurrencyInfo) = currency.scale == 0
}

enum class AmountSign { POSITIVE, NEGATIVE, NONE }

/** An amount as text: the number, the currency after it, the sign and the whole. */
data class FormattedAmount(val amountText: String, val currencyText: String, val sign: AmountSign, val fullText: String)

object MoneyFormatter {
    /**
     * Rounds to [scale] and adds "+" and the currency code as asked. The settings are not read.
     */
    fun format(
        amount: BigDecimal, currency: String, scale: Int, withCurrency: Boolean, withSign: Boolean,
        @Suppress("UNUSED_PARAMETER") settings: FormatSettings,
    ): FormattedAmount {
        // Zero gives NONE, so it never gets a "+" even when withSign is true.
        val sign = when (amount.signum()) { 1 -> AmountSign.POSITIVE; -1 -> AmountSign.NEGATIVE; else -> AmountSign.NONE }
        // toPlainString avoids exponent form: 1E+3 at scale 2 becomes "1000.00", and 2.345 at
        // scale 2 becomes "2.35".
        val number = amount.setScale(scale, RoundingMode.HALF_UP).toPlainString()
        // Only positive amounts get "+"; a negative one already carries its "-" from
        // toPlainString.
        val text = if (withSign && sign == AmountSign.POSITIVE) "+$number" else number
        // The leading space is what the full text holds between the two parts, for example "+12.50
        // USD".
        val currencyText = if (withCurrency) " $currency" else ""
        return FormattedAmount(text, currencyText, sign, text + currencyText)
    }

    /** Up to [maxScale] decimals, at least the currency's two. */
    fun formatWithDefaults(
        amount: BigDecimal, currency: String, @Suppress("UNUSED_PARAMETER") symbol: String?, withSign: Boolean,
        @Suppress("UNUSED_PARAMETER") compact: Boolean, settings: FormatSettings, maxScale: Int,
    ): FormattedAmount = format(amount, currency, amount.stripTrailingZeros().scale().coerceIn(2, maxScale), false, withSign, settings)

    /**
     * Goes through formatWithDefaults, which never appends the currency. Its scale is the amount's
     * own decimals after stripping trailing zeros, clamped to 2..maxScale. So 12.5 gives "12.50",
     * 1200 (stripped scale -2) gives "1200.00", and 0.123456 with maxScale 4 gives "0.1235".
     * coerceIn throws when maxScale is below 2.
     */
    fun formatDoubleWithDefaults(amount: Double, currency: String, withSign: Boolean, settings: FormatSettings, maxScale: Int) =
        formatWithDefaults(BigDecimal.valueOf(amount), currency, null, withSign, false, settings, maxScale)
}

class TransferTextFormatter {
    /**
     * The symbol goes straight before the number, with no space and no rounding: "$" and 10.5 give
     * "$10.5", and a null symbol gives "10.5".
     */
    fun formatAmount(amount: BigDecimal, symbol: String?): String = (symbol ?: "") + amount.toPlainString()
}

// The screen's models.

/** A side of the transfer: the wallet or a trading account. */
sealed interface AccountUiModel {
    /** The number that the server knows the account by. */
    fun accountNumber(): String
    fun currency(): CurrencyInfo
    /**
     * Nullable; realBalanceLabel shows "0" for a null.
     */
    fun availableBalance(): BigDecimal?
    fun formattedBalance(): FormattedAmount
}

/**
 * The wallet is known to the server by its id. balanceText is its formatted balance, and available
 * is the amount that can be moved.
 */
data class WalletUiModel(
    val name: String, val balanceText: FormattedAmount, val availableText: FormattedAmount, val available: BigDecimal,
    val currency: CurrencyInfo, val id: String,
) : AccountUiModel {
    override fun accountNumber() = id
    override fun currency() = currency
    override fun availableBalance() = available
    override fun formattedBalance() = balanceText
}

sealed interface BonusBalanceUiModel
data object NoBonusBalance : BonusBalanceUiModel
data class BonusBalance(val amount: FormattedAmount) : BonusBalanceUiModel

/**
 * The account is known by its number. availableBalance returns balance, and formattedBalance
 * returns availableText.
 */
data class TradingAccountUiModel(
    val title: String, val bonusBalance: BonusBalanceUiModel, val number: String, val bonusAmount: BigDecimal,
    val depositBonusEnabled: Boolean?, val withdrawalBonusEnabled: Boolean?, val availableText: FormattedAmount,
    val balanceText: FormattedAmount, val balance: BigDecimal, val currency: CurrencyInfo, val accountId: String, val login: String,
) : AccountUiModel {
    override fun accountNumber() = number
    override fun currency() = currency
    override fun availableBalance() = balance
    override fun formattedBalance() = availableText
}

/**
 * The screen gives each case its own text: Error offers a refresh, NotAllowed is plain, and
 * TransferFailed and Text send OnStateMessageClick when tapped.
 */
sealed interface StateMessageUiModel
data object StateMessageNone : StateMessageUiModel
data object StateMessageError : StateMessageUiModel
data object StateMessageNotAllowed : StateMessageUiModel
data object StateMessageTransferFailed : StateMessageUiModel
data class StateMessageText(val text: String) : StateMessageUiModel

/**
 * The screen shows every hint by its text alone; the insufficient hint also carries the balance it
 * was measured against.
 */
sealed interface BalanceHintUiModel { val text: String }
data class BalanceHint(override val text: String) : BalanceHintUiModel
data class ZeroAmountHint(override val text: String) : BalanceHintUiModel
data class InsufficientBalanceHint(val balance: FormattedAmount, override val text: String) : BalanceHintUiModel
data class ConversionMinimumHint(override val text: String) : BalanceHintUiModel

/**
 * The screen enables its Transfer button only for TransferButtonEnabled.
 */
sealed interface TransferButtonState
data object TransferButtonEnabled : TransferButtonState
data object TransferButtonDisabled : TransferButtonState

sealed interface ExchangeRateUiModel
data object ExchangeRateLoading : ExchangeRateUiModel

enum class BonusMovementDirection { Increase, Decrease }
/**
 * Increase or Decrease tells which way the bonus goes; the formatted text is what the screen and
 * analytics show.
 */
sealed interface BonusMovementUiModel
data object NoBonusMovement : BonusMovementUiModel
data class BonusMovementChange(val amount: BigDecimal, val formatted: FormattedAmount, val direction: BonusMovementDirection) : BonusMovementUiModel

data object CurrencyInfoPopup

/**
 * amount is the raw text as typed, and the screen writes it back into its field. The form stays
 * hidden until isContentLoaded is true, and the converted amount shows only while
 * isBreakdownVisible is true.
 */
data class TransferState(
    val sourceAccount: AccountUiModel? = null,
    val targetAccount: AccountUiModel? = null,
    val accounts: List<TradingAccountUiModel> = emptyList(),
    val selectedAccountId: String? = null,
    val amount: String = "",
    val formattedAmount: FormattedAmount? = null,
    val balanceHint: BalanceHintUiModel? = null,
    val transferButtonState: TransferButtonState = TransferButtonDisabled,
    val stateMessageUiModel: StateMessageUiModel = StateMessageNone,
    val exchangeRateUiModel: ExchangeRateUiModel? = null,
    val minConversionAmount: BigDecimal = Decimals.ZERO,
    val bonusMovementUiModel: BonusMovementUiModel = NoBonusMovement,
    val isBreakdownVisible: Boolean = false,
    val isContentLoaded: Boolean = false,
    val currencyInfoPopupUiModel: CurrencyInfoPopup? = null,
) : Component.ModelState, Component.ViewState

/**
 * Every user input reaches the view model as one of these, through viewModel.action.
 */
sealed interface TransferEvent : Component.Action
data object OnBackClick : TransferEvent
data object OnSwapClick : TransferEvent
data object OnTransferClick : TransferEvent
data object OnRefreshClick : TransferEvent
data object OnCurrencyInfoClick : TransferEvent
data object OnCurrencyInfoDismiss : TransferEvent
data object OnStateMessageClick : TransferEvent
data class OnAccountSelected(val accountId: String) : TransferEvent
data class OnAmountChanged(val amount: String) : TransferEvent

/**
 * The screen turns ShowPendingTransfer into a pending line that stays until its remembered state
 * is dropped.
 */
sealed interface TransferEffect : Component.Event
data object ShowPendingTransfer : TransferEffect

/**
 * Each TransferText only holds its key string; nothing here resolves it to display text.
 */
object TransferStrings {
    val availableBalanceHint = TransferText("transferAvailableBalance")
    val zeroAmountError = TransferText("transferZeroAmount")
    val insufficientBalanceError = TransferText("transferInsufficientBalance")
    val conversionMinimumError = TransferText("transferConversionMinimum")
    val transferMinimumError = TransferText("transferMinimum")
    val successTitle = TransferText("transferSuccessTitle")
    val successMessage = TransferText("transferSuccessMessage")
    val feeNotice = TransferText("transferBonusNotice")
    val doneButton = TransferText("transferDone")
}

class TransferText(val value: String)

// What the screen reads and sends.

/** The wallet as the transfer takes it: the balance less what is reserved (locked) is what can be moved. */
data class TransferWallet(val id: String, val name: String, val currency: String, val balance: Double, val reserved: Double)

class TransferWalletRepository(private val wallets: WalletsRepository) {
    /**
     * The remote flag is passed on unchanged. The wallet's uuid becomes the id and its reference
     * the name. A null name or currency becomes "", and a null balance or locked amount becomes
     * 0.0. An Error keeps its cause.
     */
    suspend fun getWallet(remote: Boolean): Outcome<TransferWallet?, Any?> = when (val wallet = wallets.getWallet(remote)) {
        is Outcome.Success -> wallet.data.let {
            Outcome.Success(TransferWallet(it.uuid, it.reference.orEmpty(), it.currency.orEmpty(), it.balance ?: 0.0, it.lockedAmount ?: 0.0))
        }
        is Outcome.Error -> Outcome.Error(wallet.cause)
    }
}

class WalletInteractor(val repository: TransferWalletRepository)

/** A trading account that money can go to or come from; its bonus is the account's credit. */
data class TransferTradingAccount(
    val id: String, val login: String, val type: String?, val currency: String, val balance: BigDecimal, val bonus: BigDecimal,
    val depositBonusEnabled: Boolean, val withdrawalBonusEnabled: Boolean?,
)

/** The user's active real trading accounts, as the server's transfer accounts list gives them. */
class TransferAccountsRepository(private val remoteRepo: RemoteRepo) {
    /**
     * Asks for the accounts with true, reads the first list of the Right side and drops wallets.
     * The number falls back to the id, the platform becomes the type, and a null balance or credit
     * becomes 0. Both bonus flags are false for every account. A Left becomes an Error that
     * carries its value.
     */
    suspend fun getAccounts(): Outcome<List<TransferTradingAccount>, Any?> = when (val loaded = remoteRepo.transferAccounts(true)) {
        is Either.Right -> Outcome.Success(loaded.b.first.filter { !it.isWallet }.map {
            TransferTradingAccount(
                it.id, it.number ?: it.id, it.platform, it.currency.orEmpty(), BigDecimal.valueOf(it.balance ?: 0.0),
                BigDecimal.valueOf(it.credit ?: 0.0), depositBonusEnabled = false, withdrawalBonusEnabled = false,
            )
        })
        is Either.Left -> Outcome.Error(loaded.a)
    }
}

class TradingAccountsInteractor(val repository: TransferAccountsRepository)

class ExchangeRateInteractor(private val getRate: GetCurrencyRateUseCase) {
    /**
     * A Success without data becomes Error(null), so the caller can't tell a missing rate from a
     * failed call.
     */
    suspend fun getRate(from: String, to: String): Outcome<BigDecimal, Any?> = when (val rate = getRate.invoke(from, to)) {
        is Outcome.Success -> rate.data?.let { Outcome.Success(it.value) } ?: Outcome.Error(null)
        is Outcome.Error -> Outcome.Error(rate.cause)
    }
}

/** The user may move money unless the profile is declined or being closed (as the session setup treats them). */
data class TransferPermissions(val transferAllowed: Boolean?)
data class TransferProfile(val permissions: TransferPermissions?)

class ProfileInteractor(private val profiles: ProfileRepository) {
    /**
     * transferAllowed is false only for Declined and PendingTermination, and is never null on this
     * path.
     */
    suspend fun getProfile(remote: Boolean): Outcome<TransferProfile, Any?> = when (val profile = profiles.getProfile(remote)) {
        is Outcome.Success -> Outcome.Success(TransferProfile(TransferPermissions(
            profile.data.status !in arrayOf(Profile.Status.Declined, Profile.Status.PendingTermination)
        )))
        is Outcome.Error -> Outcome.Error(profile.cause)
    }
}

/** One side of a transfer: the wallet, or the trading account with this number. */
data class TransferAccount(val isWallet: Boolean, val number: String)
/**
 * The amount goes to the mutation as a Double.
 */
data class TransferRequest(val from: TransferAccount, val to: TransferAccount, val amount: Double)

/**
 * TransferRepository returns only TransferSucceeded, TransferNotAllowed and TransferFailed.
 */
sealed interface TransferOutcome
data object TransferSucceeded : TransferOutcome
data object TransferNotAllowed : TransferOutcome
data object TransferPending : TransferOutcome
data object TransferFailed : TransferOutcome
data class TransferBelowMinimum(val minimumAmount: BigDecimal) : TransferOutcome

/** Sends createTransfer: success moved the money; a refusal in trading hours is not allowed; any other error failed. */
class TransferRepository(private val client: ApolloClient) {
    suspend fun transfer(request: TransferRequest): Outcome<TransferOutcome, Any?> {
        // The wallet and a trading account differ only by the type enum; in both cases the number
        // is what the server looks the account up by.
        fun side(account: TransferAccount) = PaymentTransferAccountInput(
            account.number, if (account.isWallet) PaymentsTransferAccountTypeEnum.wallet else PaymentsTransferAccountTypeEnum.trading,
        )
        // An exception thrown while the mutation runs becomes an Error that carries the throwable.
        val response = runCatching {
            client.mutation(CreateTransferMutation(PaymentsTransferInput(request.amount, side(request.from), side(request.to)))).execute()
        }.getOrElse { return Outcome.Error(it) }
        // Without createTransfer data, the Error carries the response's exception, or else its
        // GraphQL errors (which may be null).
        val answer = response.data?.createTransfer ?: return Outcome.Error(response.exception ?: response.errors)
        return Outcome.Success(
            when {
                // A success status wins whatever errorMessage says.
                answer.status == PaymentsOutputStatus.success -> TransferSucceeded
                // Needs an exact match; any other message, or none, counts as TransferFailed.
                answer.errorMessage == "TRADING_HOURS_WITHDRAWAL_RESTRICTION" -> TransferNotAllowed
                else -> TransferFailed
            }
        )
    }
}

class TransferInteractor(val repository: TransferRepository)

/** Loads the wallet again after a transfer, so that the screens that show it show the new balance. */
class BalanceRefresher(private val wallets: WalletsRepository) {
    /**
     * Forces a remote load and ignores its Outcome, so a failed refresh stays silent.
     */
    suspend fun refresh() {
        wallets.getWallet(true)
    }
}

data class AccountLogin(val value: Long)
/**
 * login is null when the active account has none.
 */
data class ActiveAccount(val login: AccountLogin?)

/** The trading account that the user last chose on the trading platform, if any. */
fun interface ActiveAccountProvider {
    /**
     * Null when there is no active account.
     */
    suspend fun getActiveAccount(): ActiveAccount?
}

class TransferRouter(val router: Router)

// Analytics.

data class TransferAnalyticsEvent(val parameters: List<Pair<String, String>>)
data object InsufficientFundsEvent
data class TransferResultEvent(val success: Boolean, val source: String, val target: String, val amount: Double)
data class TransferAccountsLoadedEvent(val source: String, val target: String, val bonusMovement: String?)

class TransferAnalytics(val tracker: AnalyticsTracker) {
    /**
     * Both sides are recorded by accountNumber: the wallet's id or the account's number.
     */
    fun trackTransferResult(success: Boolean, source: AccountUiModel, target: AccountUiModel, amount: Double) =
        tracker.track(TransferResultEvent(success, source.accountNumber(), target.accountNumber(), amount))

    fun trackAccountsLoaded(source: AccountUiModel, target: AccountUiModel, movement: BonusMovementUiModel) =
        tracker.track(TransferAccountsLoadedEvent(source.accountNumber(), target.accountNumber(), bonusMovementLabel(movement)))

    /**
     * bonusEligibleAccount gives null unless the movement is a BonusMovementChange. Otherwise it
     * passes the target and the source, each as a trading account or null for the wallet, to
     * TransferViewModel.selectEligibleAccount, and keeps the first item of the pair it returns.
     */
    companion object {
        /** The account whose bonus the transfer moves: the target that gets a deposit bonus, else the source that loses one. */
        fun bonusEligibleAccount(source: AccountUiModel, target: AccountUiModel, movement: BonusMovementUiModel): AccountUiModel? =
            if (movement !is BonusMovementChange) null
            else TransferViewModel.selectEligibleAccount(target as? TradingAccountUiModel, source as? TradingAccountUiModel)?.first

        fun accountLabel(account: AccountUiModel) = account.accountNumber()
        // Null for the wallet, which has no bonus.
        fun bonusBalanceLabel(account: AccountUiModel): String? = (account as? TradingAccountUiModel)?.bonusAmount?.toPlainString()
        fun realBalanceLabel(account: AccountUiModel) = account.availableBalance()?.toPlainString() ?: "0"
        // Null when there is no bonus movement.
        fun bonusMovementLabel(movement: BonusMovementUiModel): String? = (movement as? BonusMovementChange)?.formatted?.fullText
    }
}

// The screen.

/**
 * The newer internal transfer, shown plainly: from and to (the trading accounts to pick from), the amount with its
 * hint, the converted amount and the bonus movement, Transfer, and the state's message.
 */
class InternalTransferFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        // viewModel() gets or creates the view model from the current ViewModelStoreOwner, so it
        // outlives recompositions.
        InternalTransferScreen(viewModel())
    }
}

@Composable
internal fun InternalTransferScreen(viewModel: TransferViewModel) {
    val state by viewModel.mutableState.collectAsState()
    // Kept with remember only, so it is lost on a configuration change but not on recomposition.
    var pending by remember { mutableStateOf(false) }
    // Keyed on the view model: a new instance restarts the collection. Every effect other than
    // ShowPendingTransfer is ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it == ShowPendingTransfer) pending = true }
    }
    // The wallet shows its name, amount and currency code, and an account shows its title and
    // number in the form "Title #123 10.00 USD".
    fun AccountUiModel.label() = when (this) {
        is WalletUiModel -> "$name ${balanceText.amountText} ${currency.code}"
        is TradingAccountUiModel -> "$title #$number ${balanceText.amountText} ${currency.code}"
    }
    Column(Modifier.padding(16.dp)) {
        // Drawn before the loaded check, so a load error and its refresh button still show while
        // the form is hidden.
        when (val message = state.stateMessageUiModel) {
            StateMessageNone -> Unit
            StateMessageError -> TextButton(onClick = { viewModel.action(OnRefreshClick) }) { Text("transferLoadError") }
            StateMessageNotAllowed -> Text("transferNotAllowed")
            StateMessageTransferFailed -> Text("transferFailed", Modifier.clickable { viewModel.action(OnStateMessageClick) })
            is StateMessageText -> Text(message.text, Modifier.clickable { viewModel.action(OnStateMessageClick) })
        }
        if (pending) Text("transferPending")
        // Stops drawing the Column here until the content has loaded.
        if (!state.isContentLoaded) return@Column
        state.sourceAccount?.let { Text("from ${it.label()}") }
        TextButton(onClick = { viewModel.action(OnSwapClick) }) { Text("swap") }
        state.targetAccount?.let { Text("to ${it.label()}") }
        // Each row selects by accountId rather than by the number it shows, and a filled dot marks
        // selectedAccountId.
        state.accounts.forEach { account ->
            Row(Modifier.clickable { viewModel.action(OnAccountSelected(account.accountId)) }.padding(4.dp)) {
                Text((if (account.accountId == state.selectedAccountId) "● " else "○ ") + "#${account.number}")
            }
        }
        // Every keystroke goes to the view model, and the field shows state.amount, so the view
        // model decides what text stays in the field.
        OutlinedTextField(
            state.amount, { viewModel.action(OnAmountChanged(it)) }, Modifier.fillMaxWidth().testTag("amount"),
            label = { Text("amount") },
        )
        state.balanceHint?.let { Text(it.text) }
        (state.exchangeRateUiModel as? ExchangeRate)?.takeIf { state.isBreakdownVisible }?.let { Text("receive ${it.converted}") }
        (state.bonusMovementUiModel as? BonusMovementChange)?.let { Text("bonus ${it.formatted.fullText}") }
        // Tapping sends OnTransferClick; whether the button is enabled comes from the view model's
        // state alone.
        Button(onClick = { viewModel.action(OnTransferClick) }, enabled = state.transferButtonState == TransferButtonEnabled) {
            Text("transfer")
        }
    }
}
