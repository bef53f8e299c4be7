/*
 * Runs the screen for following a copy-trading strategy. It loads the strategy summary, the user's
 * account and, when their currencies differ, a conversion rate into one ContentId.Strategy, and
 * mapState rebuilds the whole UI model from FollowState on every change. handleAction turns user
 * input into updates of stateFlow (amount, chosen account, picker selection), into navigation or
 * browser calls, or into one-off effects. follow() re-checks the same conditions that enable the
 * button, then calls the follow use case. On success it tracks analytics and opens the success
 * screen; on failure it either keeps the form or switches to a failure screen.
 */
package com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading.follow

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.round
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountInfo
import unnamed.AccountPickerEvent
import unnamed.AccountPickerItem
import unnamed.AccountPickerState
import unnamed.AccountSummaryUseCase
import unnamed.AmountBlock
import unnamed.AmountError
import unnamed.AmountErrorStrings
import unnamed.BalanceBlock
import unnamed.BalanceFormatter
import unnamed.CommonStrings
import unnamed.ContentId
import unnamed.ConversionBlock
import unnamed.ConversionRate
import unnamed.CopyTradingStrings
import unnamed.DecimalConstants
import unnamed.DispatcherProvider
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.FollowAccountSelectedEvent
import unnamed.FollowAction
import unnamed.FollowButtonState
import unnamed.FollowEffect
import unnamed.FollowError
import unnamed.FollowFailedEvent
import unnamed.FollowResult
import unnamed.FollowState
import unnamed.FollowStrategyAnalyticData
import unnamed.FollowStrategyContent
import unnamed.FollowStrategySuccessFragment
import unnamed.FollowSucceededEvent
import unnamed.FollowUiState
import unnamed.FollowUseCase
import unnamed.FormattedText
import unnamed.InfoRow
import unnamed.MinAmountRepository
import unnamed.Navigator
import unnamed.SelectedAccountBlock
import unnamed.StrategyHeader
import unnamed.StrategyRepository
import unnamed.StrategySummary
import unnamed.Success
import unnamed.ValueSign
import unnamed.WebViewActivity
import unnamed.amountError
import unnamed.currencyDecimals
import unnamed.currencySymbol
import unnamed.directionalText
import unnamed.findAccount
import unnamed.formatMoney
import unnamed.isGreater
import unnamed.maxAmount
import unnamed.minAmount
import unnamed.normalizeDecimalInput
import unnamed.parseDecimalOrNull
import unnamed.resolveString
import unnamed.retryableErrorCodes
import unnamed.scaleAmountTo
import unnamed.scaleTo
import unnamed.toDecimal
import unnamed.toStrategyCurrency

/**
 * Serves one strategy, identified by strategyId for its whole lifetime, and starts from a default
 * FollowState() before init replaces contentId with Loading.
 */
class FollowStrategyViewModel(
    private val strategyRepository: StrategyRepository,
    private val accountRepository: AccountSummaryUseCase,
    private val minAmountRepository: MinAmountRepository,
    private val followUseCase: FollowUseCase,
    private val formatter: BalanceFormatter,
    private val analytics: FollowStrategyAnalyticData,
    private val navigator: Navigator,
    dispatchers: DispatcherProvider,
    private val strategyId: String,
) : FxViewModel<FollowUiState, FollowState, FollowAction>(dispatchers, { FollowState() }) {

    // Carries one-off events (Done, Close, ConnectionRestored) apart from the state, so they are
    // not replayed when mapState output is collected again.
    val effects = EffectChannel<FollowEffect>(dispatchers)

    init {
        // Loading starts as soon as the view model exists, so no action is needed to populate the
        // screen.
        load()
    }

    // Marks contentId as Loading before launching, so the UI shows progress at once. A null from
    // resolveAndFetch becomes ContentId.Error. Only contentId is replaced: amount, accountId and
    // result are left as they were, and RetryClick reuses this same path.
    fun load() {
        stateFlow.update { it.copy(contentId = ContentId.Loading) }
        viewModelScope.launch {
            val content = resolveAndFetch()
            stateFlow.update { it.copy(contentId = content ?: ContentId.Error) }
        }
    }

    // Each guard returns without touching state, so a Confirm that fails a check does nothing
    // visible. The checks are: content loaded, amount parses, an account chosen, no request in
    // flight, balance sufficient, amount above zero and no amountError. Apart from the account and
    // loading checks, these match isFollowEnabled in mapState.
    suspend fun follow() {
        val current = stateFlow.value
        val content = current.contentId as? ContentId.Strategy ?: return
        val amount = parseDecimalOrNull(normalizeDecimalInput(current.amount)) ?: return
        val accountId = current.accountId ?: return
        if (current.isLoading) return
        // Compares the strategy minimum, held in strategy currency, with the maximum available
        // amount converted into strategy currency; a minimum above that maximum means the balance
        // is insufficient.
        if (isGreater(BigDecimal(content.summary.minAmount), toStrategyCurrency(content, maxAmount(content)))) return
        val checkedAmount = parseDecimalOrNull(normalizeDecimalInput(current.amount))
        if (checkedAmount == null ||
            !isGreater(checkedAmount, DecimalConstants.zero) ||
            amountError(current, content) != null
        ) return

        // isLoading is set before the suspending call, so a second Confirm arriving while the
        // request runs stops at the isLoading guard and the button shows progress.
        stateFlow.update { it.copy(isLoading = true) }
        // The amount sent is the one typed, in account currency; only analytics below uses the
        // value converted to strategy currency.
        when (val result = followUseCase.source.follow(strategyId, accountId, amount)) {
            is Success<*> -> {
                // For example, typing 100 with a rate present reports toStrategyCurrency(content,
                // 100) to analytics as a Double, while the request keeps the typed 100.
                val convertedAmount = toStrategyCurrency(content, amount).toDouble()
                analytics.tracker.track(FollowSucceededEvent(convertedAmount, strategyId, accountId))
                stateFlow.update { it.copy(isLoading = false, result = FollowResult.Succeeded) }

                // State is read again after the update so the success screen describes the account
                // chosen at this point; when findAccount finds none, the account line is an empty
                // string.
                val state = stateFlow.value
                val account = findAccount(content, state.accountId)
                val strategyName = content.summary.name
                val amountText = amount.formatMoney(
                    content.account.currency,
                    withCurrency = true,
                    withSign = false,
                    settings = formatter.settingsProvider.current(),
                ).text
                val accountText = account?.let {
                    "${formatter.accountName(it.id)}  \u2022  ${BalanceFormatter.accountDetails(it)}"
                } ?: ""
                // The success screen is pushed before Done is sent, so whatever reacts to Done
                // runs after the navigation request.
                navigator.router.navigateTo(
                    FragmentScreen("CopyTradingFollowStrategySuccessScreen") {
                        FollowStrategySuccessFragment.newInstance(strategyName, amountText, accountText, strategyId, content.summary.owner.name)
                    },
                )
                effects.send(FollowEffect.Done)
            }

            is Failure<*> -> {
                val error = result.error as Exception
                // Only a FollowError supplies a reason and a code; any other error is tracked with
                // the reason "network" and a null code.
                val followError = error as? FollowError
                val reason = followError?.reason ?: "network"
                analytics.tracker.track(FollowFailedEvent(strategyId, reason))
                val code = followError?.code
                // For a code in retryableErrorCodes, loading is cleared and result stays null, so
                // the filled form remains usable and ConnectionRestored is emitted. Every other
                // code sets Failed, which mapState turns into the failure screen.
                if (retryableErrorCodes.contains(code)) {
                    stateFlow.update { it.copy(isLoading = false) }
                    effects.send(FollowEffect.ConnectionRestored)
                } else {
                    stateFlow.update { it.copy(isLoading = false, result = FollowResult.Failed) }
                }
            }
        }
    }

    // Derives the UI model purely from state. Loading and Error map straight through; once a
    // follow result exists, the form gives way to Followed or FollowFailed.
    override fun mapState(state: FollowState): FollowUiState {
        val amountText = state.amount
        return when (val contentId = state.contentId) {
            ContentId.Loading -> FollowUiState.Loading
            ContentId.Error -> FollowUiState.Error
            is ContentId.Strategy -> {
                val summary = contentId.summary
                when (state.result) {
                    FollowResult.Succeeded -> FollowUiState.Followed
                    FollowResult.Failed -> FollowUiState.FollowFailed
                    null -> {
                        val settings = formatter.settingsProvider.current()
                        // Same comparison as the guard in follow(), so the warning shown and the
                        // silent refusal to follow agree.
                        val isBalanceInsufficient = isGreater(
                            BigDecimal(summary.minAmount),
                            toStrategyCurrency(contentId, maxAmount(contentId)),
                        )
                        val account = contentId.account
                        val fee = summary.performanceFee
                        // Adding 0.0 turns a rounded -0.0 into 0.0
                        val returnPercent = summary.returnPercent?.let { round(it.toDouble() * 10.0) / 10.0 + 0.0 }

                        // With the rounding above, 12.345 becomes round(123.45) / 10 = 12.3 and
                        // shows as "+12.3%". A value of -0.04 becomes 0.0, gets no "+" and maps to
                        // ZERO. Negative values carry their own minus from toPlainString.
                        val returnText = if (returnPercent != null) {
                            val sign = if (returnPercent > 0.0) "+" else ""
                            val value = scaleTo(1, toDecimal(returnPercent)).toPlainString()
                            directionalText(sign + value + "%")
                        } else {
                            resolveString(CopyTradingStrings.returnPlaceholder)
                        }
                        // A missing return and an exact zero both map to ZERO; only values that
                        // are non-zero after rounding get a direction.
                        val returnSign = when {
                            returnPercent == null -> ValueSign.ZERO
                            returnPercent > 0.0 -> ValueSign.POSITIVE
                            returnPercent < 0.0 -> ValueSign.NEGATIVE
                            else -> ValueSign.ZERO
                        }
                        val header = StrategyHeader(
                            summary.id,
                            summary.name,
                            summary.avatar,
                            summary.owner.name,
                            summary.owner.isVerified,
                            returnText,
                            returnSign,
                        )

                        val balanceTitle = resolveString(CommonStrings.availableBalance)
                        val accountNumber = account.number
                        // The available balance shown is maxAmount, formatted in the account's
                        // currency, the same value used as the upper input limit.
                        val balanceMoney = maxAmount(contentId).formatMoney(
                            account.currency,
                            withSign = false,
                            settings = settings,
                        )
                        val balance = BalanceBlock(balanceMoney, balanceTitle, accountNumber)

                        val currency = account.currency
                        // Both range ends are in account currency without the symbol and are
                        // joined with an en dash, e.g. "10 – 500".
                        val minText = minAmount(contentId).formatMoney(
                            currency,
                            withCurrency = false,
                            withSign = false,
                            settings = settings,
                        ).text
                        val maxText = maxAmount(contentId).formatMoney(
                            currency,
                            withCurrency = false,
                            withSign = false,
                            settings = settings,
                        ).text
                        // The text is kept exactly as typed, not reformatted, and only the
                        // currency symbol is attached.
                        val amountMoney = FormattedText(amountText, "", ValueSign.ZERO, currencySymbol(currency))
                        val rangeText = "$minText \u2013 $maxText"
                        // TOO_HIGH and TOO_LOW messages embed the limit they broke, formatted with
                        // its currency.
                        val errorText = when (amountError(state, contentId)) {
                            null -> null
                            AmountError.INVALID -> resolveString(AmountErrorStrings.invalid)
                            AmountError.TOO_HIGH -> resolveString(
                                AmountErrorStrings.tooHigh,
                                maxAmount(contentId).formatMoney(
                                    account.currency,
                                    withCurrency = true,
                                    withSign = false,
                                    settings = settings,
                                ).text,
                            )
                            AmountError.TOO_LOW -> resolveString(
                                AmountErrorStrings.tooLow,
                                minAmount(contentId).formatMoney(
                                    account.currency,
                                    withCurrency = true,
                                    withSign = false,
                                    settings = settings,
                                ).text,
                            )
                        }

                        val rate = contentId.rate
                        // A rate exists only when the account and strategy currencies differ, so
                        // only then is a conversion block shown. Input that does not parse shows a
                        // converted value of zero rather than hiding the block.
                        val conversion = if (rate != null) {
                            val converted = parseDecimalOrNull(normalizeDecimalInput(amountText))
                                ?.let { toStrategyCurrency(contentId, it) }
                                ?: DecimalConstants.zero
                            val convertedMoney = converted.formatMoney(
                                summary.currency,
                                withSign = false,
                                settings = settings,
                            )
                            // The base side is 1 unit of account currency with 0 decimals; the
                            // rate side is in strategy currency.
                            val rateBase = DecimalConstants.one.formatMoney(
                                account.currency,
                                0,
                                withSign = false,
                                settings = settings,
                            ).text
                            // Show the rate with at least two decimals
                            val scale = rate.stripTrailingZeros().scale()
                            // For example, a rate of 1.50 strips to 1.5 with scale 1 and is shown
                            // with 2 decimals. A rate of 0.12345 has scale 5 and keeps all 5.
                            val rateText = rate.formatMoney(
                                summary.currency,
                                if (scale < 2) 2 else scale,
                                withSign = false,
                                settings = settings,
                            ).text
                            ConversionBlock(convertedMoney, rateBase, rateText)
                        } else {
                            null
                        }
                        // amountVersion is increased only by MaxAmountClick, never by
                        // AmountChanged, so it changes only when the view model itself sets the
                        // amount.
                        val amountBlock = AmountBlock(
                            amountMoney,
                            rangeText,
                            errorText,
                            conversion,
                            state.amountVersion,
                            currencyDecimals(currency),
                        )

                        val selected = findAccount(contentId, state.accountId)
                        // An accountId that is null or matches no account yields empty name and
                        // details rather than hiding the block.
                        val selectedAccount = if (selected == null) {
                            SelectedAccountBlock("", "")
                        } else {
                            SelectedAccountBlock(formatter.accountName(selected.id), BalanceFormatter.accountDetails(selected))
                        }

                        val feePercent = directionalText(fee.percent.toPlainString() + "%")
                        val feeDescription = resolveString(CopyTradingStrings.performanceFeeDescription, feePercent)
                        val minimumTitle = resolveString(CopyTradingStrings.minimumAmountTitle)
                        val strategyCurrency = summary.currency
                        val minimumValue = BigDecimal(summary.minAmount).formatMoney(
                            strategyCurrency,
                            withCurrency = true,
                            withSign = false,
                            settings = settings,
                        ).text
                        val minimumDescription = resolveString(CopyTradingStrings.minimumAmountDescription, strategyCurrency)
                        val minimumRow = InfoRow("minimumAmount", minimumTitle, minimumValue, null, minimumDescription)
                        val currencyTitle = resolveString(CopyTradingStrings.strategyCurrencyTitle)
                        val currencyDescription = resolveString(CopyTradingStrings.strategyCurrencyDescription, strategyCurrency)
                        val currencyRow = InfoRow("strategyCurrency", currencyTitle, summary.currency, null, currencyDescription)
                        val feeTitle = resolveString(CopyTradingStrings.performanceFeeTitle)
                        // Keeps the part of the localized description after the percent text. With
                        // "20% of profit", for example, the extra text is " of profit". If the
                        // percent does not occur, the whole description is kept.
                        val feeExtra = feeDescription.substringAfter(feePercent, feeDescription)
                        // The period is matched case-insensitively with Locale.ROOT, so "Monthly"
                        // and "MONTHLY" both match. Any other period gives a null subtitle.
                        val feePeriod = when (fee.period.lowercase(Locale.ROOT)) {
                            "monthly" -> resolveString(CopyTradingStrings.feePeriodMonthly)
                            "daily" -> resolveString(CopyTradingStrings.feePeriodDaily)
                            "weekly" -> resolveString(CopyTradingStrings.feePeriodWeekly)
                            else -> null
                        }
                        val infoRows = listOf(
                            minimumRow,
                            currencyRow,
                            InfoRow("performanceFee", feeTitle, feePercent, feeExtra, feePeriod),
                        )

                        // The button repeats the typed amount with its currency, and shows zero
                        // when the input does not parse.
                        val buttonAmount = (parseDecimalOrNull(normalizeDecimalInput(amountText)) ?: DecimalConstants.zero)
                            .formatMoney(
                                account.currency,
                                withCurrency = true,
                                withSign = false,
                                settings = settings,
                            ).text
                        // Enabled needs sufficient balance, a parsed amount above zero and no
                        // amountError. Loading is passed on separately, and the chosen account is
                        // checked only in follow().
                        val isFollowEnabled = !isBalanceInsufficient &&
                            parseDecimalOrNull(normalizeDecimalInput(amountText))
                                ?.let { isGreater(it, DecimalConstants.zero) } == true &&
                            amountError(state, contentId) == null
                        val button = FollowButtonState(isFollowEnabled, state.isLoading, buttonAmount)
                        val body = FollowStrategyContent(
                            header,
                            balance,
                            amountBlock,
                            selectedAccount,
                            infoRows,
                            isBalanceInsufficient,
                            button,
                        )

                        // The picker exists only while pickerAccountId is non-null. Its items come
                        // from summary.accounts, and the highlighted id is the pending choice, not
                        // accountId.
                        val pickerAccountId = state.pickerAccountId
                        val picker = if (pickerAccountId == null) {
                            null
                        } else {
                            val items = summary.accounts.map {
                                AccountPickerItem(
                                    it.id,
                                    BalanceFormatter.accountDetails(it),
                                    formatter.accountName(it.id),
                                    toDecimal(it.balance),
                                )
                            }
                            AccountPickerState(pickerAccountId, null, items, false)
                        }
                        FollowUiState.Content(body, picker)
                    }
                }
            }
        }
    }

    // Handles each user action. Most branches only update stateFlow; Confirm suspends for the
    // whole follow request.
    override suspend fun handleAction(action: FollowAction) {
        when (action) {
            // These lifecycle and view events need no handling here.
            FollowAction.Shown, FollowAction.Hidden, is FollowAction.ViewEvent -> Unit

            FollowAction.TermsClick -> {
                val router = navigator.router
                // The terms document is the environment's base URL plus a fixed path, opened in a
                // WebView activity through the router.
                val url = navigator.environment.baseUrl() +
                    "/repo/datarepo/legal/copy-trading/Acme_Auto_Follow_Terms_and_Conditions.pdf"
                router.navigateTo(ActivityScreen("WebView") { WebViewActivity.newIntent(it, url) })
            }

            FollowAction.AgreeDisclaimerClick -> {
                val browser = navigator.browser
                val url = navigator.disclaimerLink.url()
                browser.open(url)
            }

            FollowAction.RetryClick -> load()

            // Opens the picker with the current account pre-selected. If accountId is null,
            // pickerAccountId stays null and the picker stays closed.
            FollowAction.AccountClick -> stateFlow.update { it.copy(pickerAccountId = it.accountId) }

            is FollowAction.AccountPicker -> when (val event = action.event) {
                // Dismissing discards the pending choice; accountId is unchanged.
                AccountPickerEvent.Dismissed -> stateFlow.update { it.copy(pickerAccountId = null) }

                is AccountPickerEvent.Selected -> stateFlow.update { it.copy(pickerAccountId = event.id) }

                // Analytics fires only when a choice is pending. The account falls back to the
                // previous one when none is pending, and the picker closes either way.
                AccountPickerEvent.Confirmed -> {
                    val pickerAccountId = stateFlow.value.pickerAccountId
                    if (pickerAccountId != null) {
                        analytics.tracker.track(FollowAccountSelectedEvent(strategyId, pickerAccountId))
                    }
                    stateFlow.update {
                        it.copy(accountId = it.pickerAccountId ?: it.accountId, pickerAccountId = null)
                    }
                }
            }

            // follow() returns quietly when any guard fails, so a Confirm from an incomplete form
            // has no effect.
            FollowAction.Confirm -> follow()

            FollowAction.BackClick -> effects.send(FollowEffect.Close)

            // Does nothing until content is loaded.
            FollowAction.MaxAmountClick -> {
                val content = stateFlow.value.contentId as? ContentId.Strategy
                if (content != null) {
                    val max = maxAmount(content)
                    // The maximum is scaled to the currency's decimal count. toPlainString avoids
                    // exponent notation, so the text can be parsed back as typed input.
                    val amount = scaleAmountTo(currencyDecimals(content.account.currency), max).toPlainString()
                    // Bumping amountVersion marks the amount as set by the view model, unlike the
                    // AmountChanged branch below.
                    stateFlow.update { it.copy(amount = amount, amountVersion = it.amountVersion + 1) }
                }
            }

            is FollowAction.AmountChanged -> stateFlow.update { it.copy(amount = action.amount) }
        }
    }

    // Returns a rate only for a Success holding a rate above zero. A failure, a null value, or a
    // zero or negative rate all yield null.
    suspend fun fetchRate(summary: StrategySummary, account: AccountInfo): BigDecimal? {
        val result = minAmountRepository.getRate(account.currency, summary.currency)
        val rate = (result as? Success<ConversionRate?>)?.value?.rate
        return if (rate != null && isGreater(rate, DecimalConstants.zero)) rate else null
    }

    // Fetches the strategy, then the account, in order; a non-Success or null at either step
    // returns null, which load shows as Error.
    suspend fun resolveAndFetch(): ContentId.Strategy? {
        val summary = (strategyRepository.source.getStrategy(strategyId) as? Success<StrategySummary?>)?.value
            ?: return null
        val account = (accountRepository.source.getAccount(true) as? Success<AccountInfo?>)?.value
            ?: return null
        // Matching currencies need no conversion, so the rate is null and mapState shows no
        // conversion block.
        if (account.currency == summary.currency) {
            return ContentId.Strategy(summary, account, null)
        }
        // When the currencies differ, a missing rate fails the whole load instead of showing the
        // form without conversion.
        val rate = fetchRate(summary, account) ?: return null
        return ContentId.Strategy(summary, account, rate)
    }
}
