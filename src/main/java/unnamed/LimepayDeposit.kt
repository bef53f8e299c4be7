package unnamed

import java.math.BigDecimal

import app.profile.checks.GetProfile
import app.profile.checks.GetWallet
import app.verification.LegalChecksFlowUseCase
import app.verification2.VerificationFlowFragment
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import deposit.CreateDepositUseCase
import deposit.GetCurrencyRateUseCase
import deposit.GetDefaultCurrencySettingUseCase
import deposit.errortransaction.TransactionDeclineFragment

/** A failed deposit call: its message, and whether a handler has dealt with it. */
open class DepositFailure(message: String?) : Exception(message) {
    var handled = false
}

/** The server refused the deposit: its message, code and the transaction it concerns (none when it made none). */
class ApiError(val result: Refusal) : DepositFailure(result.message) {
    data class Refusal(val message: String?, val code: Deposit.ErrorCode?, val transactionId: String?) {
        /** A refusal of a made transaction is told on the decline screen; any other only by its message. */
        fun isRecoverable() = transactionId != null
    }
}

private fun RemoteError<*>.failure(): DepositFailure = when (val value = (this as? ResponseError<*>)?.value) {
    is DepositError -> ApiError(ApiError.Refusal(value.message, value.errorMessageCode, null))
    is GenericError -> DepositFailure(value.message)
    else -> DepositFailure((this as? UnfamiliarError)?.message)
}

/** The user's wallet currency. */
class AccountSummaryUseCase(
    private val getWallet: GetWallet,
    /** The terms of the strategy that funds are added to (its currency, name and minimum), for the add-funds step. */
    private val strategyTerms: (suspend () -> AccountSummary)? = null,
) {
    /** The account's verification status, as the deposit's core fields ask: the wallet tells none (null, which they allow). */
    suspend fun verificationStatus(): VerificationStatus? = null

    /** The wallet's currency; the Home's wallet section also reads its number, reference, balance and what can be withdrawn. */
    data class AccountSummary(
        val currency: String,
        val id: String = "",
        val name: String = "",
        val balance: Double = 0.0,
        val available: Double = 0.0,
        val fee: Double = 0.0,
        val creditLimit: Double = 0.0,
        val extraBalances: List<ExtraBalance> = emptyList(),
    ) {
        /** The currency, amount and name as the add-funds step reads a strategy's terms. */
        val ccy: String get() = currency
        val amount: Double get() = balance
        val title: String get() = name
        /** The wallet's number (its reference, the name), as the bankwire transfer quotes it. */
        val walletNumber: String get() = name
    }

    /** [load], as the bankwire instructions call it. */
    suspend operator fun invoke() = load()

    /** [load] as a [Result2] (the summary, or the failure), as the Payrock form reads the wallet's currency. */
    suspend fun summary(): Result2 = when (val summary = load()) {
        is Success -> Result2.Success(summary.value)
        is Failure -> Result2.Failure(summary.error)
    }

    suspend fun load(): SuccessOrFailure<AccountSummary, DepositFailure> = when (val wallet = getWallet()) {
        is Outcome.Success -> Success(wallet.data.accountSummary())
        is Outcome.Error -> Failure(wallet.cause.failure())
    }

    /** The wallet as the account that funds are added to a strategy from, or null when it can't be had. */
    suspend fun getSummary(): Account? = when (val wallet = getWallet()) {
        is Outcome.Success -> wallet.data.let {
            Account(it.uuid, it.currency.orEmpty(), AccountBalance(it.balance?.let(BigDecimal::valueOf)), AccountMeta(it.reference.orEmpty(), it.reference.orEmpty(), it.currency.orEmpty()), null)
        }
        is Outcome.Error -> null
    }

    /** The terms of the strategy that funds are added to. */
    suspend fun getArgs(): AccountInfo2 = strategyTerms!!.invoke()

    /** Itself, as the copy-trading follow step names it. */
    val source: AccountSummaryUseCase get() = this

    /** The wallet as the account that a strategy is followed from (the follow step takes the amount from it). */
    suspend fun getAccount(refresh: Boolean): SuccessOrFailure<AccountInfo?, DepositFailure> = when (val wallet = getWallet(refresh)) {
        is Outcome.Success -> Success(wallet.data.let { AccountInfo(it.uuid, it.reference.orEmpty(), it.currency.orEmpty(), it.balance ?: 0.0) })
        is Outcome.Error -> Failure(wallet.cause.failure())
    }
}

/** The server's rate from one currency to another. */
class ExchangeRateRepository(private val rateOf: GetCurrencyRateUseCase) {
    suspend fun convert(from: String, to: String): SuccessOrFailure<ExchangeRate?, DepositFailure> = when (val rate = rateOf(from, to)) {
        is Outcome.Success -> Success(rate.data?.let { ExchangeRate(it.value, it.value.toPlainString()) })
        is Outcome.Error -> Failure(rate.cause.failure())
    }

    /** [convert], as the deposit's core fields load a rate. */
    suspend fun load(from: String, to: String) = convert(from, to)

    /** [convert], as the Chippay form loads a rate. */
    suspend fun fetch(from: String, to: String) = convert(from, to)

    /** [convert] as a [Result2], as the Payrock form loads a rate. */
    suspend fun getRate(from: String, to: String): Result2 = when (val rate = convert(from, to)) {
        is Success -> Result2.Success(rate.value)
        is Failure -> Result2.Failure(rate.error)
    }
}

/** Makes a deposit with the provider: its transaction id and the provider's page (reference) to pay on. */
class AmountFormatter(private val createDepositUseCase: CreateDepositUseCase) {
    data class DepositStarted(val id: String?, val reference: String?)

    suspend fun deposit(provider: String, currency: String, amount: Double, walletUuid: String?, fields: Map<String, String>):
        SuccessOrFailure<DepositStarted, DepositFailure> = when (val deposit = createDepositUseCase(provider, currency, amount, walletUuid, fields)) {
        is Outcome.Success -> Success(DepositStarted(deposit.data.transactionId, deposit.data.redirectUrl))
        is Outcome.Error -> Failure(deposit.cause.failure())
    }

    /** The deposit as the server made it (its kind, page and form fields), as the flexible flow's redirect step reads it. */
    suspend fun createDeposit(provider: String, currency: String, amount: Double, walletUuid: String?, fields: Map<String, String>):
        SuccessOrFailure<Deposit, Any> = when (val deposit = createDepositUseCase(provider, currency, amount, walletUuid, fields)) {
        is Outcome.Success -> Success(deposit.data)
        is Outcome.Error -> Failure(when (val failure = deposit.cause.failure()) {
            is ApiError -> DepositApiError(DepositErrorDetails(DepositErrorCode.Declined, null, failure.result.message, failure.result.transactionId))
            else -> failure
        })
    }

    /** The number settings that the transactions history formats its amounts with. */
    val settingsProvider: FormatSettingsProvider get() = NumberFormatSettingsProvider

    /** An amount with its currency, as the account detail shows a balance. */
    companion object {
        fun format(currency: String?, amount: Double): String =
            String.format(java.util.Locale.US, "%.2f %s", amount, currency.orEmpty()).trim()
    }
}

/** The currency a provider form starts with: the wallet's when the provider takes it, else the provider's default. */
class FieldMapper3(private val defaultCurrency: GetDefaultCurrencySettingUseCase) {
    fun resolve(providerDefault: String?, walletCurrency: String?, codes: List<String>) = defaultCurrency(providerDefault, walletCurrency, codes)

    /** [resolve], as the Payrock form names it. */
    fun resolveCurrency(providerDefault: String?, walletCurrency: String?, codes: List<String>) = resolve(providerDefault, walletCurrency, codes)
}

/** Whether the user must verify the profile before depositing: a profile still pending verification must. */
class FieldValidator2(private val getProfile: GetProfile) {
    suspend fun check(): Boolean = getProfile().let { it is Outcome.Success && it.data.status == Profile.Status.Pending }

    /** [check], as the flexible deposit's redirect step asks before it sends the deposit. */
    suspend fun validate(): Boolean = check()
}

/** Where the user's verification stands: complete, or the legal checks still to pass. */
sealed interface VerificationTarget
data object CompletedStep : VerificationTarget
class VerificationFlowStatus(val checks: LegalChecks.Incomplete) : VerificationTarget

fun VerificationFlowStatus.toFlowParams() = VerificationStepsScreen.toArguments(checks)

class KycUseCase(private val legalChecks: LegalChecksFlowUseCase) {
    suspend fun await(): Result<VerificationTarget?> = when (val checks = legalChecks()) {
        is Outcome.Success -> Result.success(when (val data = checks.data) {
            is LegalChecks.Incomplete -> VerificationFlowStatus(data)
            else -> CompletedStep
        })
        is Outcome.Error -> Result.failure(checks.cause)
    }

    /** [await], as the flexible deposit's redirect step reads the verification step to open. */
    suspend fun getVerificationStep() = await()

    /** [await], as the Chippay form starts the verification. */
    suspend fun startVerification() = await()

    /** [await], as the Payrock form reads where the verification stands. */
    suspend fun getStatus() = await()
}

/** Opens the verification flow at the given legal checks. */
class VerificationFlowArgs(
    private val checks: VerificationStepsScreen.Arguments.LegalChecksArg,
    private val skipSteps: Boolean,
    source: Any?,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = VerificationFlowFragment.newInstance(checks, skipSteps)
}

/** Opens the decline screen of a refused deposit's transaction. */
class StripeScreenArgs(
    private val transactionId: String,
    provider: String,
    amount: String,
    currency: String,
    message: String?,
    details: EmptyErrorDetails,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = TransactionDeclineFragment.newInstance(transactionId)
}

/** A refusal with no details beyond its message. */
data object EmptyErrorDetails

/** A started deposit, as analytics records it: the provider, the amount and its value in USD, the currency. */
data class PaymentAnalyticsEvent(val provider: String, val amount: Double, val usdAmount: Double, val currency: String)

/** The build's settings as a provider form reads them: a debug build shows the provider key beside its title. */
class DepositConfigProvider(val config: Config) {
    data class Config(val isDebug: Boolean)
}
