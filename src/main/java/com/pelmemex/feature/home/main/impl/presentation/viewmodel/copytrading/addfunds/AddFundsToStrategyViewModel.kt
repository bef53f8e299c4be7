/*
 * Loads the primary account and its funding details, looks up a conversion rate when their
 * currencies differ, and lets the user enter an amount and submit it to the strategy. startLoading
 * writes a LoadStatus into the shared stateFlow. reduce maps each state to Loading, Error, Content
 * or Preview view data. submitFunds reads the loaded status and the typed input, sends the request
 * or skips it in mock mode, and tracks analytics. A successful submit stores the amount, which
 * switches reduce to Preview; a failed one keeps the form and emits ShowError.
 */
package com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.addfunds

import com.soltator.viewmodel.FxViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Account
import unnamed.AccountCard
import unnamed.AccountInfo2
import unnamed.AccountSummaryUseCase
import unnamed.AddFundsContent
import unnamed.AddFundsIntent
import unnamed.AddFundsState
import unnamed.AddFundsUiEffect
import unnamed.AddFundsViewDataModel
import unnamed.AmountLabel
import unnamed.AmountSummary
import unnamed.AnalyticsTracker4
import unnamed.BankFields
import unnamed.ButtonState
import unnamed.CommonStrings
import unnamed.ConversionDetails
import unnamed.ConversionRepository
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.FormattedText
import unnamed.FormatterProvider
import unnamed.FundingRequest
import unnamed.FundsAddedEvent
import unnamed.LoadStatus
import unnamed.MethodStrings
import unnamed.MoneyZeroMode
import unnamed.RateSection
import unnamed.ShowError
import unnamed.StrategyArgs
import unnamed.StrategyDataSource
import unnamed.StringResolver
import unnamed.SubmitRules
import unnamed.Success
import unnamed.UnitAmount
import app.viewmodel2.ViewModelScope
import unnamed.ZeroAmount
import unnamed.amountInputFormat
import unnamed.formatMoney
import unnamed.isLessThan
import unnamed.multiplyBy
import unnamed.normalizeAmount
import unnamed.roundTo
import unnamed.toDecimal
import unnamed.toDecimalOrNull

class AddFundsToStrategyViewModel(
    val strategyArgs: StrategyArgs,
    val accountProvider: AccountSummaryUseCase,
    val conversionRepository: ConversionRepository,
    val fundingService: StrategyDataSource,
    val formatterProvider: FormatterProvider,
    val analytics: AnalyticsTracker4,
    coroutineScope: ViewModelScope,
    val strategyId: String,
) : FxViewModel<AddFundsViewDataModel, AddFundsState, AddFundsIntent>(
    viewModelScope = coroutineScope,
    initialState = {
        AddFundsState(
            status = LoadStatus.Loading,
            input = "",
            submitting = false,
            amount = null,
        )
    },
) {
    // One-off UI events that do not belong in state; in this class only ShowError is sent, after a
    // failed submit.
    val effects = EffectChannel<AddFundsUiEffect>(coroutineScope)

    init {
        // Loading starts at construction, so the screen leaves Loading without waiting for an
        // intent.
        startLoading()
    }

    // Called for every state change, so each derived value here comes only from the state argument
    // and formatters. The Preview check runs before any Content is built, so after a successful
    // submit the typed input no longer affects the screen.
    override fun reduce(state: AddFundsState): AddFundsViewDataModel {
        val input = state.input
        return when (val status = state.status) {
            LoadStatus.Loading -> AddFundsViewDataModel.Loading
            LoadStatus.Error -> AddFundsViewDataModel.Error
            is LoadStatus.Loaded -> {
                val balance = status.balance
                val account = status.account

                // once funds were added only the added amount is shown
                val previewAmount = state.amount
                // amount is non-null only after submitFunds succeeds.
                if (previewAmount != null) {
                    return AddFundsViewDataModel.Preview(
                        amount = previewAmount.let {
                            val fmt = it.formatMoney(
                                code = balance.ccy,
                                showSign = false,
                                context = formatterProvider.dispatcherProvider.context(),
                            )
                            AmountLabel(
                                label = account.meta.label,
                                amount = fmt.text
                            )
                        },
                    )
                }

                val ctx = formatterProvider.dispatcherProvider.context()
                // parsed is null for empty or non-numeric input. In that case no below-minimum
                // warning is shown and the converted figure falls back to ZeroAmount.value.
                val parsed = input.normalizeAmount().toDecimalOrNull()
                // The warning appears only for a parseable amount under balance.amount; with a
                // minimum of 100, input "50" warns and "150" does not. details exists only when a
                // rate was loaded. The converted value is parsed times rate, rounded to 2 digits.
                val content = AddFundsContent(
                    summary = AmountSummary(
                        extrasAmount = balance.amount.toDecimal().formatMoney(
                            code = balance.ccy,
                            showSign = false,
                            context = ctx
                        ),
                        extrasTitle = StringResolver.getString(MethodStrings.minimumInvestment),
                        feeLabel = balance.title,
                    ),
                    mainAccount = AccountCard(
                        accountId = account.id,
                        label = account.meta.label,
                        holder = account.meta.subLabel,
                        tag = account.colorMeta?.let { formatterProvider.colorResolver.resolve(it) } ?: "",
                        balance = account.balance.amount?.let {
                            // When the account has no balance amount, the card shows the
                            // notAvailable string with an empty second part instead of a formatted
                            // number.
                            it.formatMoney(code = account.ccy, showSign = false, context = ctx)
                        } ?: FormattedText(
                            StringResolver.getString(CommonStrings.notAvailable),
                            "",
                            MoneyZeroMode.ZERO
                        ),
                    ),
                    rateSection = RateSection(
                        field = input,
                        from = amountInputFormat(2, balance.ccy),
                        to = StringResolver.getString(
                            MethodStrings.minimumInvestmentHint,
                            balance.amount.toDecimal().formatMoney(
                                code = balance.ccy,
                                showSign = false,
                                context = ctx
                            ).text
                        ),
                        warning = if (parsed != null && parsed.isLessThan(balance.amount.toDecimal()))
                            StringResolver.getString(BankFields.amountBelowMinimum)
                        else
                            null,
                        details = status.rate?.let { rate ->
                            val converted = parsed?.let { roundTo(2, it.multiplyBy(rate)) } ?: ZeroAmount.value

                            // show the rate with at least two fraction digits
                            val scale = rate.stripTrailingZeros().scale()

                            // The rate keeps all its significant fraction digits but never fewer
                            // than two. For 1.5, stripTrailingZeros gives scale 1, so two digits
                            // are used. For 0.01234, the scale is 5, so five digits are used. from
                            // formats UnitAmount in the source currency with no fraction digits.
                            ConversionDetails(
                                converted = converted.formatMoney(
                                    code = account.ccy,
                                    showSign = false,
                                    context = ctx
                                ),
                                from = UnitAmount.formatMoney(
                                    code = balance.ccy,
                                    fractionLength = 0,
                                    showSign = false,
                                    context = ctx
                                ).text,
                                rate = rate.formatMoney(
                                    code = account.ccy,
                                    fractionLength = if (scale >= 2) scale else 2,
                                    showSign = false,
                                    context = ctx
                                ).text,
                            )
                        },
                    ),
                    button = ButtonState(
                        enabled = SubmitRules.canSubmit(state, status),
                        loading = state.submitting,
                    ),
                )
                AddFundsViewDataModel.Content(content)
            }
        }
    }

    // AmountChanged stores the raw text only; parsing happens in reduce and submitFunds, so any
    // string is accepted here.
    override suspend fun handleEvent(event: AddFundsIntent) {
        when (event) {
            AddFundsIntent.Ignore -> Unit
            AddFundsIntent.Retry -> startLoading()
            AddFundsIntent.Submit -> submitFunds()
            is AddFundsIntent.AmountChanged -> stateFlow.update { it.copy(input = event.value) }
        }
    }

    fun startLoading() {
        // Setting Loading first lets a Retry from the Error screen show progress at once. The
        // other state fields are kept.
        stateFlow.update { it.copy(status = LoadStatus.Loading) }
        // If getSummary returns null, status becomes Error and no further calls are made.
        viewModelScope.launch {
            // get primary account
            val account = accountProvider.getSummary()
                ?: return@launch stateFlow.update { it.copy(status = LoadStatus.Error) }

            val ai2 = accountProvider.getArgs()
            // A null rate means either the same currency or a failed conversion lookup. Either way
            // the screen loads without conversion details rather than failing.
            val rate = fetchConversionRate(account, ai2)

            val loaded = LoadStatus.Loaded(
                account = account,
                balance = ai2,
                rate = rate,
            )

            // Only status is replaced, so any amount typed during loading survives.
            stateFlow.update { it.copy(status = loaded) }
        }
    }

    suspend fun fetchConversionRate(
        account: Account,
        ai2: AccountInfo2,
    ): BigDecimal? {
        // When the two currencies match, the repository is never called. A non-Success result, or
        // a Success with a null value, also yields null.
        return if (ai2.ccy == account.ccy) null
        else conversionRepository.convert(from = ai2.ccy, to = account.ccy).let {
            if (it is Success)
                it.value?.rate
            else null
        }
    }

    // Returns silently unless data has loaded and the input parses as a number.
    suspend fun submitFunds() {
        val state = stateFlow.value
        val status = (state.status as? LoadStatus.Loaded)
            ?: return

        val amount = state.input
            .normalizeAmount()
            .toDecimalOrNull()
            ?: return

        // The submitting flag blocks a second request while one is in flight. canSubmit is checked
        // again here because the intent can arrive even if the button state is stale.
        if (state.submitting || !SubmitRules.canSubmit(state, status)) return

        // reduce reflects this as a loading button until the result arrives.
        stateFlow.update { it.copy(submitting = true) }

        // in mock mode nothing is sent and the request counts as successful
        val repository = fundingService.repository
        // The request amount is in the balance currency, the same one the input is formatted with.
        val res = if (repository.mockMode.isEnabled()) Success(Unit)
        else repository.api.addFunds(strategyId, FundingRequest(amount = amount))

        when (res) {
            is Success -> {
                val account = status.account
                val rate = status.rate
                // The tracked amount is converted into the account currency when a rate exists.
                // For example, 100 at rate 1.2345 gives roundTo(2, 123.45) = 123.45; without a
                // rate the raw amount is used.
                analytics.track(FundsAddedEvent(
                    amount = (if (rate == null) amount else roundTo(2, amount.multiplyBy(rate)))
                        .toDouble(),
                    contractId = account.meta.id,
                    brokerAccountId = account.id))

                // Storing amount makes reduce return Preview from now on, showing the amount
                // submitted.
                stateFlow.update { it.copy(submitting = false, amount = amount) }
            }

            is Failure -> {
                stateFlow.update { it.copy(submitting = false) }
                // Input and loaded status are left unchanged, so the user can submit the same
                // amount again after the error.
                effects.send(ShowError)
            }
        }
    }
}
