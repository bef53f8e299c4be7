/*
 * Runs a screen that moves money between a wallet and trading accounts. It first checks the
 * profile's transfer permission, then loads the wallet and the trading accounts into one
 * TransferState, and then reacts to UI events in handleEvent. Each event that changes the source,
 * the target or the amount does three things: validateAmount recomputes the balance hint and the
 * button state, refreshCurrency recomputes the exchange rate and breakdown visibility, and
 * submitAmount recomputes the bonus movement preview. A transfer is guarded by isTransferInFlight
 * and is reported to analytics. Its result leads to navigation, a state message or a
 * minimum-amount message, and balances are refreshed afterwards.
 */
package com.pelmemex.feature.transfer.main.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountMapper
import unnamed.AccountUiModel
import unnamed.ActiveAccountProvider
import unnamed.AmountInput
import unnamed.AmountSign
import unnamed.BalanceHint
import unnamed.BalanceRefresher
import unnamed.BonusBalance
import unnamed.BonusMovementChange
import unnamed.BonusMovementDirection
import unnamed.ConversionMinimumHint
import unnamed.Currencies
import unnamed.CurrencyInfoPopup
import unnamed.DecimalComparisons
import unnamed.DecimalMath
import unnamed.DecimalParsing
import unnamed.DecimalSymbols
import unnamed.DecimalUtils
import unnamed.Decimals
import unnamed.ExchangeRate
import unnamed.ExchangeRateInteractor
import unnamed.ExchangeRateLoading
import unnamed.FailedResult
import unnamed.FormatSettingsProvider
import unnamed.FormattedAmount
import unnamed.InsufficientBalanceHint
import unnamed.InsufficientFundsEvent
import unnamed.MoneyFormatter
import unnamed.NoBonusBalance
import unnamed.NoBonusMovement
import unnamed.OnAccountSelected
import unnamed.OnAmountChanged
import unnamed.OnBackClick
import unnamed.OnCurrencyInfoClick
import unnamed.OnCurrencyInfoDismiss
import unnamed.OnRefreshClick
import unnamed.OnStateMessageClick
import unnamed.OnSwapClick
import unnamed.OnTransferClick
import unnamed.ProfileInteractor
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.Results
import unnamed.ShowPendingTransfer
import unnamed.StateMessageError
import unnamed.StateMessageNone
import unnamed.StateMessageNotAllowed
import unnamed.StateMessageText
import unnamed.StateMessageTransferFailed
import unnamed.StateMessageUiModel
import unnamed.StringResolver
import unnamed.TradingAccountUiModel
import unnamed.TradingAccountsInteractor
import unnamed.TransferAccount
import unnamed.TransferAnalytics
import unnamed.TransferAnalyticsEvent
import unnamed.TransferBelowMinimum
import unnamed.TransferButtonDisabled
import unnamed.TransferButtonEnabled
import unnamed.TransferEffect
import unnamed.TransferEvent
import unnamed.TransferFailed
import unnamed.TransferInteractor
import unnamed.TransferNotAllowed
import unnamed.TransferPending
import unnamed.TransferRequest
import unnamed.TransferRouter
import unnamed.TransferState
import unnamed.TransferStrings
import unnamed.TransferSucceeded
import unnamed.TransferSuccessFragment
import unnamed.TransferTextFormatter
import unnamed.WalletInteractor
import unnamed.WalletUiModel
import unnamed.ZeroAmountHint

/**
 * The base component gets a factory that builds a fresh TransferState and a mapping that passes
 * that state through unchanged; state is read with currentState() and written through
 * stateFlow.update or setState.
 */
class TransferViewModel(
    val transferSource: WalletInteractor,
    val accountsSource: TradingAccountsInteractor,
    val exchangeRateInteractor: ExchangeRateInteractor,
    val resourceProvider: ResourceProvider,
    val transferExecutor: TransferInteractor,
    val finishHandler: BalanceRefresher,
    val activeAccountProvider: ActiveAccountProvider,
    val accountMapper: AccountMapper,
    val router: TransferRouter,
    val formatter: TransferTextFormatter,
    val transferTracker: TransferAnalytics,
    val authGate: ProfileInteractor,
    val currencyFormatter: FormatSettingsProvider,
) : SingleComponent<TransferState, TransferState, TransferEvent>(
    { TransferState() },
    { it },
) {

    // Has no replay, so an amount emitted while no collector is active is dropped. The collector
    // started in init turns each emitted amount text into a submitAmount call, which is how typed
    // amounts reach the bonus preview.
    val amountChanges = MutableSharedFlow<String>(replay = 0)

    // Prevents OnTransferClick from starting a second transfer while one is running. It is cleared
    // in a finally block, so a transfer that throws or is cancelled still re-enables later clicks.
    private var isTransferInFlight = false

    // The initial load and the amount collector run as separate coroutines, so amounts emitted
    // before loading finishes are checked against whatever state exists at that moment.
    init {
        viewModelScope.launch { loadAccounts() }
        viewModelScope.launch { amountChanges.collect { submitAmount(it) } }
    }

    companion object {
        /**
         * Picks the account whose bonus is affected by the transfer: the target when it receives a deposit bonus
         * (second value true), otherwise the source when it loses part of a positive bonus (second value false).
         */
        @JvmStatic
        fun selectEligibleAccount(
            target: TradingAccountUiModel?,
            source: TradingAccountUiModel?,
        ): Pair<TradingAccountUiModel, Boolean>? {
            // A deposit bonus on the target wins over the source, so when both accounts qualify
            // the result is the target paired with true.
            if (target != null && target.depositBonusEnabled == true) {
                return target to true
            }
            // The source bonus must be strictly positive; with a bonus of zero and no eligible
            // target the result is null.
            if (source != null && source.withdrawalBonusEnabled == true && source.bonusAmount > Decimals.ZERO) {
                return source to false
            }
            return null
        }
    }

    // Converts the amount text to the amount used in the bonus preview; unparseable or empty text
    // counts as zero. When the second argument is true and a rate has been loaded, the parsed
    // amount is multiplied by the rate and rounded to 2 decimals, so "10" at rate 0.9 gives 9.00.
    // When the rate is still loading, the plain parsed value is used.
    fun parseAmount(amountStr: String, isFiatTarget: Boolean): BigDecimal {
        return if (!isFiatTarget) {
            DecimalParsing.parseOrNull(amountStr) ?: Decimals.ZERO
        } else {
            val s = currentState().exchangeRateUiModel
            if (s is ExchangeRate) {
                val sTarget = DecimalParsing.parseOrNull(amountStr) ?: Decimals.ZERO
                DecimalUtils.round(2, DecimalMath.multiply(sTarget, s.rate))
            } else {
                DecimalParsing.parseOrNull(amountStr) ?: Decimals.ZERO
            }
        }
    }

    suspend fun runTransfer(
        source: TransferAccount,
        dest: TransferAccount,
        sourceAccount: AccountUiModel,
        destAccount: AccountUiModel,
    ) {
        // The amount text becomes a Double here, with empty or unparseable text giving 0.0. This
        // Double is both the amount sent in the request and the amount logged.
        val transferAmount = currentState().amount.toDoubleOrNull() ?: 0.0
        val breakdownRates = currentState().bonusMovementUiModel
        // When no bonus-eligible account is found, fixed labels such as "Not eligible" and "Empty"
        // are logged, and the real balance is taken from the source account instead.
        val bonusElig = TransferAnalytics.bonusEligibleAccount(sourceAccount, destAccount, breakdownRates)
        val result = if (bonusElig != null) TransferAnalytics.accountLabel(bonusElig) else "Not eligible"
        val nominalBonus = bonusElig?.let { TransferAnalytics.bonusBalanceLabel(it) } ?: "Empty"
        val realBalance = if (bonusElig != null) {
            TransferAnalytics.realBalanceLabel(bonusElig)
        } else {
            TransferAnalytics.realBalanceLabel(sourceAccount)
        }
        val bonusMovement = TransferAnalytics.bonusMovementLabel(breakdownRates) ?: "None"
        val list = arrayListOf(
            "Source account" to sourceAccount.accountNumber(),
            "Source account currency" to sourceAccount.currency().code,
            "Target account" to destAccount.accountNumber(),
            "Target account currency" to destAccount.currency().code,
            "Transfer amount" to transferAmount.toString(),
            "Bonus eligible account" to result,
            "Account bonus balance" to nominalBonus,
            "Account real balance" to realBalance,
            "Bonus movement" to bonusMovement,
        )
        // The analytics event is sent before the request, so it is recorded even when the transfer
        // then fails.
        transferTracker.tracker.track(TransferAnalyticsEvent(list))

        val params = TransferRequest(source, dest, transferAmount)
        // A failed request is tracked, shows the transfer-failed message and refreshes balances.
        val transferResult = Results.getOrNull(transferExecutor.repository.transfer(params))
        // A null result is handled as a failure. The early return keeps the refresh at the end of
        // the method from running a second time.
        if (transferResult == null) {
            finishTransfer(false, StateMessageTransferFailed, sourceAccount, destAccount, transferAmount)
            finishHandler.refresh()
            return
        }
        when (transferResult) {
            TransferSucceeded -> finishTransfer(true, StateMessageNone, sourceAccount, destAccount, transferAmount)
            TransferNotAllowed -> finishTransfer(false, StateMessageNotAllowed, sourceAccount, destAccount, transferAmount)
            // A pending transfer is logged as unsuccessful and only triggers the pending effect;
            // it neither navigates nor sets a state message.
            TransferPending -> {
                transferTracker.trackTransferResult(false, sourceAccount, destAccount, transferAmount)
                sendEffect(ShowPendingTransfer)
            }
            TransferFailed -> finishTransfer(false, StateMessageTransferFailed, sourceAccount, destAccount, transferAmount)
            is TransferBelowMinimum -> {
                // For whole-unit currencies the minimum is rounded up, so 10.2 becomes 11 and the
                // displayed minimum can be reached with integer input.
                var minimum = transferResult.minimumAmount
                val selectedSource = currentState().sourceAccount
                // The currency symbol comes from the current state's source account, not from the
                // account captured when the transfer started.
                val currencySymbol = selectedSource?.currency()?.symbol
                val isWholeUnits = selectedSource?.currency()?.let { Currencies.isWholeUnitCurrency(it) } ?: false
                if (isWholeUnits) {
                    minimum = minimum.setScale(0, RoundingMode.CEILING)
                }
                val text = StringResolver.format(
                    TransferStrings.transferMinimumError.value,
                    formatter.formatAmount(minimum, currencySymbol),
                )
                // Disables the button and shows the minimum as a text message. The next
                // OnAmountChanged clears a StateMessageText message.
                stateFlow.update {
                    it.copy(transferButtonState = TransferButtonDisabled, stateMessageUiModel = StateMessageText(text))
                }
            }
        }
        // Balances are refreshed after every non-null result, including pending and below-minimum
        // results.
        finishHandler.refresh()
    }

    // Gives the limit that typed amounts are checked against. It returns 0.0 when there is no
    // source or the source reports no available balance.
    fun getSourceBalance(): Double {
        val source = currentState().sourceAccount ?: return 0.0
        val trading = source.availableBalance() ?: return 0.0
        return trading.toDouble()
    }

    // Logs the result first. On success it opens the success screen, telling it whether a bonus
    // movement preview exists, and leaves the state message untouched. On failure it only shows
    // the given message.
    fun finishTransfer(
        success: Boolean,
        status: StateMessageUiModel,
        source: AccountUiModel,
        dest: AccountUiModel,
        transferAmount: Double,
    ) {
        transferTracker.trackTransferResult(success, source, dest, transferAmount)
        if (success) {
            val hasBonusMovement = currentState().bonusMovementUiModel is BonusMovementChange
            router.router.navigateTo(
                FragmentScreen("TransferSuccess") { TransferSuccessFragment.newInstance(hasBonusMovement) }
            )
            return
        }
        stateFlow.update { it.copy(stateMessageUiModel = status) }
    }

    // Resets only the bonus movement preview; state messages and hints are left as they are.
    fun clearError() {
        stateFlow.update { it.copy(bonusMovementUiModel = NoBonusMovement) }
    }

    // When both currencies are known and differ, the rate is marked as loading, the conversion
    // minimum is reset to zero and the rate is fetched asynchronously. Otherwise a rate of ONE is
    // set straight away.
    fun refreshCurrency() {
        val sourceCurrency = currentState().sourceAccount?.currency()?.code
        val destCurrency = currentState().targetAccount?.currency()?.code
        if (sourceCurrency != null && destCurrency != null && sourceCurrency != destCurrency) {
            stateFlow.update {
                it.copy(exchangeRateUiModel = ExchangeRateLoading, minConversionAmount = Decimals.ZERO)
            }
            viewModelScope.launch {
                val rateResult = Results.getOrNull(exchangeRateInteractor.getRate(sourceCurrency, destCurrency))
                // Drops a stale result when either currency changed during the request. For
                // example, swapping USD→EUR to EUR→USD discards the USD→EUR rate, and the newer
                // request fills in the state instead.
                if (currentState().sourceAccount?.currency()?.code != sourceCurrency ||
                    currentState().targetAccount?.currency()?.code != destCurrency
                ) {
                    return@launch
                }
                // When fetching the rate fails, the error message is shown and the rate model
                // stays at ExchangeRateLoading.
                val rate = rateResult ?: run {
                    stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
                    return@launch
                }
                // The converted preview uses the amount present when the rate arrives; later edits
                // recompute it in OnAmountChanged.
                val amount = DecimalParsing.parseOrNull(currentState().amount) ?: Decimals.ZERO
                val converted = MoneyFormatter.format(
                    DecimalUtils.round(2, DecimalMath.multiply(amount, rate)),
                    destCurrency,
                    2,
                    true,
                    false,
                    currencyFormatter.getFormatSettings(),
                )
                stateFlow.update { it.copy(exchangeRateUiModel = ExchangeRate(rate, converted)) }
            }
        } else {
            // With equal or missing currencies the amount is formatted without conversion. The
            // fallback chain of destination, then source, then "USD" only chooses the formatting
            // currency.
            val clearedAmount = DecimalParsing.parseOrNull(currentState().amount) ?: Decimals.ZERO
            val converted = MoneyFormatter.format(
                clearedAmount,
                destCurrency ?: sourceCurrency ?: "USD",
                2,
                true,
                false,
                currencyFormatter.getFormatSettings(),
            )
            // The state changes only when both currencies are known; with a missing side the
            // previous rate model is kept.
            setState { state ->
                if (sourceCurrency != null && destCurrency != null) {
                    state.copy(exchangeRateUiModel = ExchangeRate(BigDecimal.ONE, converted))
                } else {
                    state
                }
            }
        }
        // Breakdown visibility is computed right away and does not wait for an asynchronous rate
        // fetch.
        setState { it.copy(isBreakdownVisible = hasPendingChanges()) }
    }

    // Loads in a fixed order: profile permission, then wallet, then trading accounts. The first
    // failure shows a message and returns, and isContentLoaded is left unchanged.
    suspend fun loadAccounts() {
        val profileResult = authGate.getProfile(true)
        if (profileResult is FailedResult) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
            return
        }
        val isTransferAllowed = Results.getOrNull(profileResult)?.permissions?.transferAllowed
        // A missing permission value is handled the same way as a denied one.
        if (isTransferAllowed == null || !isTransferAllowed) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageNotAllowed) }
            return
        }
        val walletResult = transferSource.repository.getWallet(true)
        if (walletResult is FailedResult) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
            return
        }
        val wallet = Results.getOrNull(walletResult)
        if (wallet == null) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
            return
        }
        val tradingAccounts = Results.getOrNull(accountsSource.repository.getAccounts())
        // An empty account list is handled as an error, because a target account is needed.
        if (tradingAccounts == null || tradingAccounts.isEmpty()) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
            return
        }
        val activeAccount = activeAccountProvider.getActiveAccount()
        val currencyPrecisionFormat = currencyFormatter.getFormatSettings()
        val destinationAccounts = tradingAccounts.map { account ->
            val login = account.login
            val depositBonusEnabled = account.depositBonusEnabled
            val balance = MoneyFormatter.formatWithDefaults(
                account.balance, account.currency, null, false, false, currencyPrecisionFormat, 6,
            )
            // The balance text and the rounded balance use the raw balance. Only the second
            // formatted text below is clamped, so a balance of -5 shows as -5 in one and 0 in the
            // other.
            var amount = account.balance
            val roundedBalance = DecimalUtils.round(2, amount)
            val currency = Currencies.currencyOf(2, account.currency)
            val title = StringResolver.findByKey("tradingAccounts.uiChip." + account.type) ?: account.type ?: ""
            val accountId = account.id
            val zero = Decimals.ZERO
            // Negative balances are shown as zero available
            if (amount < zero) {
                amount = zero
            }
            val accountBonusBalance = MoneyFormatter.formatWithDefaults(
                amount, account.currency, null, false, false, currencyPrecisionFormat, 6,
            )
            val bonus = account.bonus
            // compareTo ignores scale, so a bonus of 0.00 also counts as zero. NoBonusBalance is
            // used only when the bonus is zero and deposit bonus is disabled.
            val symbol = if (bonus.compareTo(zero) == 0 && !depositBonusEnabled) {
                NoBonusBalance
            } else {
                BonusBalance(
                    MoneyFormatter.formatWithDefaults(
                        bonus, account.currency, null, false, false, currencyPrecisionFormat, 6,
                    )
                )
            }
            TradingAccountUiModel(
                title,
                symbol,
                account.login,
                account.bonus,
                depositBonusEnabled,
                account.withdrawalBonusEnabled,
                accountBonusBalance,
                balance,
                roundedBalance,
                currency,
                accountId,
                login,
            )
        }
        val walletCurrency = Currencies.currencyOf(2, wallet.currency)
        val walletName = wallet.name
        // The available amount is the balance minus the reserved amount, as a Double. With balance
        // 100 and reserved 120, the raw text shows -20 and the clamped text shows 0.
        val available = wallet.balance - wallet.reserved
        val availableText = MoneyFormatter.formatDoubleWithDefaults(
            available, wallet.currency, false, currencyPrecisionFormat, 6,
        )
        val roundedAvailable = DecimalUtils.round(2, DecimalUtils.fromDouble(available))
        val walletId = wallet.id
        val clampedText = MoneyFormatter.formatDoubleWithDefaults(
            if (available < 0.0) 0.0 else available, wallet.currency, false, currencyPrecisionFormat, 6,
        )
        val ex = WalletUiModel(walletName, clampedText, availableText, roundedAvailable, walletCurrency, walletId)
        // Preselects the trading account whose login matches the active account, and otherwise
        // falls back to the first one.
        val selected = destinationAccounts.firstOrNull { destination ->
            destination.login == activeAccount?.login?.value.toString()
        } ?: destinationAccounts.firstOrNull()
        if (selected == null) {
            stateFlow.update { it.copy(stateMessageUiModel = StateMessageError) }
            return
        }
        // After loading, the wallet is always the source and the chosen trading account is the
        // target.
        stateFlow.update {
            it.copy(
                selectedAccountId = selected.accountId,
                accounts = destinationAccounts,
                sourceAccount = ex,
                targetAccount = selected,
                isContentLoaded = true,
            )
        }
        // Runs validation, then the currency refresh, then the bonus preview, so the hint and
        // button state are ready before the rate arrives.
        validateAmount(getSourceBalance(), currentState().amount)
        refreshCurrency()
        // Only the target is checked for a deposit bonus here, because the wallet on the source
        // side is not a trading account.
        val eligible = selectEligibleAccount(selected, null)
        if (eligible != null) {
            val account = eligible.first
            val isIncrease = eligible.second
            val amount = currentState().amount
            // Analytics for the loaded accounts are sent after the preview is computed, so the
            // event includes the bonus movement. In the else branch they are sent with the preview
            // cleared.
            viewModelScope.launch {
                showAmountChange(account.currency().code ?: "USD", parseAmount(amount, isIncrease), isIncrease)
                transferTracker.trackAccountsLoaded(ex, selected, currentState().bonusMovementUiModel)
            }
        } else {
            clearError()
            val breakdownRates = currentState().bonusMovementUiModel
            transferTracker.trackAccountsLoaded(ex, selected, breakdownRates)
        }
    }

    // Trading-account casts fail for a wallet side, which then counts as not eligible. The preview
    // update runs in a launched coroutine, so it lands after this method returns.
    fun submitAmount(amount: String) {
        val target = currentState().targetAccount
        val source = currentState().sourceAccount
        val eligible = selectEligibleAccount(
            target as? TradingAccountUiModel,
            source as? TradingAccountUiModel,
        )
        if (eligible != null) {
            val account = eligible.first
            val isIncrease = eligible.second
            viewModelScope.launch {
                showAmountChange(account.currency().code ?: "USD", parseAmount(amount, isIncrease), isIncrease)
            }
            return
        }
        clearError()
    }

    // Returns true when the currencies differ, the target has deposit bonus, or the source has
    // withdrawal bonus. Two missing currencies compare as equal.
    fun hasPendingChanges(): Boolean {
        val trading = currentState().sourceAccount
        val dest = currentState().targetAccount
        val sourceCurrency = trading?.currency()?.code
        val destCurrency = dest?.currency()?.code
        val sameCurrency = sourceCurrency == destCurrency
        val bonusChange = (dest as? TradingAccountUiModel)?.depositBonusEnabled == true
        val validationChange = (trading as? TradingAccountUiModel)?.withdrawalBonusEnabled == true
        return !sameCurrency || bonusChange || validationChange
    }

    // For a decrease the amount is negated before formatting, so 10 is shown as a negative amount.
    // The unsigned value is what gets stored in BonusMovementChange.
    fun showAmountChange(currency: String, target: BigDecimal, isFiatTarget: Boolean) {
        val targetAmount = if (isFiatTarget) target else DecimalMath.subtract(Decimals.ZERO, target)
        var amountText = MoneyFormatter.format(
            targetAmount,
            currency,
            2,
            true,
            true,
            currencyFormatter.getFormatSettings(),
        )
        // A zero amount carries no sign of its own, so the direction sign is added explicitly
        if (target.compareTo(Decimals.ZERO) == 0) {
            val sign = if (isFiatTarget) AmountSign.POSITIVE else AmountSign.NEGATIVE
            val signedText = if (isFiatTarget) "+" + amountText.amountText else "-" + amountText.amountText
            amountText = FormattedAmount(signedText, amountText.currencyText, sign, amountText.fullText)
        }
        val direction = if (isFiatTarget) {
            BonusMovementDirection.Increase
        } else {
            BonusMovementDirection.Decrease
        }
        val formatted = amountText
        stateFlow.update { it.copy(bonusMovementUiModel = BonusMovementChange(target, formatted, direction)) }
    }

    // A three-letter currency is appended after the balance with a space. Any other value, as
    // passed by callers using the currency symbol, is put in front of the balance text.
    fun updateBalanceHint(currency: String?) {
        val source = currentState().sourceAccount
        val hint = if (source != null) {
            val balanceText = if (currency != null && currency.length == 3) {
                source.formattedBalance().amountText + source.formattedBalance().currencyText + " " + currency
            } else {
                currency + source.formattedBalance().amountText + source.formattedBalance().currencyText
            }
            BalanceHint(StringResolver.format(TransferStrings.availableBalanceHint.value, balanceText))
        } else {
            null
        }
        // Without a source account the existing hint is kept.
        if (hint != null) {
            stateFlow.update { it.copy(balanceHint = hint) }
        }
    }

    // Every caller shown passes getSourceBalance() as the first argument, and the input is checked
    // against it. The checks run in order: non-positive input, then exceeding the balance, then
    // the conversion minimum, then the normal balance hint. Finally updateTransferState(input,
    // limit) sets the button state.
    fun validateAmount(transferAmount: Double, input: String) {
        val breakdownValue = DecimalParsing.parseOrNull(input)
        val minConversionAmount = currentState().minConversionAmount
        val sourceCurrency = currentState().sourceAccount?.currency()?.code
        val destCurrency = currentState().targetAccount?.currency()?.code
        val isSameCurrency = sourceCurrency == destCurrency
        if (breakdownValue != null) {
            val sourceAmount = breakdownValue.toDouble()
            // Means the parsed value is at most zero, so both "0" and "0.00" show the zero-amount
            // hint.
            if (DecimalComparisons.isGreaterOrEqual(Decimals.ZERO, breakdownValue)) {
                val text = StringResolver.format(TransferStrings.zeroAmountError.value)
                val hint = ZeroAmountHint(text)
                stateFlow.update { it.copy(balanceHint = hint) }
            } else if (sourceAmount > transferAmount) {
                val source = currentState().sourceAccount
                val hint = if (source != null) {
                    val text = StringResolver.format(TransferStrings.insufficientBalanceError.value)
                    InsufficientBalanceHint(source.formattedBalance(), text)
                } else {
                    null
                }
                if (hint != null) {
                    stateFlow.update { it.copy(balanceHint = hint) }
                    transferTracker.tracker.track(InsufficientFundsEvent)
                }
            } else {
                // The minimum applies only between different currencies and only when it is
                // positive. The early return keeps the minimum hint from being replaced by the
                // normal balance hint.
                if (!isSameCurrency &&
                    DecimalComparisons.isGreater(minConversionAmount, Decimals.ZERO) &&
                    breakdownValue < minConversionAmount
                ) {
                    val currencySymbol = currentState().sourceAccount?.currency()?.symbol
                    val text = StringResolver.format(
                        TransferStrings.conversionMinimumError.value,
                        formatter.formatAmount(minConversionAmount, currencySymbol),
                    )
                    val hint = ConversionMinimumHint(text)
                    stateFlow.update { it.copy(balanceHint = hint) }
                    updateTransferState(sourceAmount, transferAmount)
                    return
                }
                updateBalanceHint(currentState().sourceAccount?.currency()?.symbol)
            }
            updateTransferState(sourceAmount, transferAmount)
            return
        }
        // Input that cannot be parsed, such as empty text, restores the normal hint and passes
        // 0.0, which disables the button.
        updateBalanceHint(currentState().sourceAccount?.currency()?.symbol)
        updateTransferState(0.0, transferAmount)
    }

    // The button is enabled only when both sides exist and the amount is positive (at least 1 for
    // whole-unit currencies). The amount must also meet any conversion minimum and not exceed the
    // balance. For example, 0.5 in a whole-unit currency disables the button.
    fun updateTransferState(transferAmount: Double, availableBalance: Double) {
        val trading = currentState().sourceAccount
        val dest = currentState().targetAccount
        if (trading != null && dest != null) {
            val isWholeUnits = Currencies.isWholeUnitCurrency(trading.currency())
            val hasAmount = if (isWholeUnits) transferAmount >= 1.0 else transferAmount > 0.0
            val sameCurrency = trading.currency().code == dest.currency().code
            val bonusReserve = currentState().minConversionAmount
            val meetsMinimum = !(!sameCurrency &&
                bonusReserve > Decimals.ZERO &&
                DecimalUtils.fromDouble(transferAmount) < bonusReserve)
            val isValid = hasAmount && meetsMinimum && transferAmount <= availableBalance
            stateFlow.update {
                it.copy(transferButtonState = if (isValid) TransferButtonEnabled else TransferButtonDisabled)
            }
        } else {
            stateFlow.update { it.copy(transferButtonState = TransferButtonDisabled) }
        }
    }

    override suspend fun handleEvent(event: TransferEvent, effect: TransferState, state: TransferState) {
        when (event) {
            OnBackClick -> {
                // Leaves the screen through the router.
                router.router.exit()
            }
            OnSwapClick -> {
                // Swaps the two sides without changing selectedAccountId, then reruns validation,
                // the rate and the bonus preview against the new direction.
                setState { it.copy(sourceAccount = it.targetAccount, targetAccount = it.sourceAccount) }
                validateAmount(getSourceBalance(), currentState().amount)
                refreshCurrency()
                submitAmount(currentState().amount)
            }
            OnTransferClick -> {
                val source = currentState().sourceAccount
                if (source != null) {
                    val target = currentState().targetAccount
                    if (target != null) {
                        // The first TransferAccount value records whether that side is the wallet;
                        // the second is the account number.
                        val srcParam = TransferAccount(source is WalletUiModel, source.accountNumber())
                        val dstParam = TransferAccount(target is WalletUiModel, target.accountNumber())
                        // A click while a transfer is running is ignored without any feedback.
                        if (!isTransferInFlight) {
                            isTransferInFlight = true
                            viewModelScope.launch {
                                try {
                                    runTransfer(srcParam, dstParam, source, target)
                                } finally {
                                    isTransferInFlight = false
                                }
                            }
                        }
                    }
                }
            }
            OnCurrencyInfoDismiss -> {
                setState { it.copy(currencyInfoPopupUiModel = null) }
            }
            OnRefreshClick -> {
                // Clears the message and marks the content as not loaded before reloading. The
                // reload replaces the accounts and resets the wallet as the source.
                stateFlow.update { it.copy(stateMessageUiModel = StateMessageNone, isContentLoaded = false) }
                viewModelScope.launch { loadAccounts() }
            }
            OnCurrencyInfoClick -> {
                stateFlow.update { it.copy(currencyInfoPopupUiModel = CurrencyInfoPopup) }
            }
            is OnAccountSelected -> {
                val accountId = event.accountId
                // Replaces whichever side currently holds a trading account: the source after a
                // swap, otherwise the target. An unknown id leaves the state unchanged, but the
                // checks below still run.
                setState { current ->
                    val account = current.accounts.firstOrNull { it.accountId == accountId }
                    when {
                        account == null -> current
                        current.sourceAccount is TradingAccountUiModel ->
                            current.copy(selectedAccountId = accountId, sourceAccount = account)
                        else -> current.copy(selectedAccountId = accountId, targetAccount = account)
                    }
                }
                validateAmount(getSourceBalance(), currentState().amount)
                refreshCurrency()
                submitAmount(currentState().amount)
            }
            is OnAmountChanged -> {
                val input = event.amount
                val isWholeUnits = currentState().sourceAccount?.currency()
                    ?.let { Currencies.isWholeUnitCurrency(it) } ?: false
                // Whole-unit currencies accept digits only. Other currencies accept an optional
                // point with up to 2 decimals, so "12.345" is rejected and the amount stays
                // unchanged.
                val regex = if (isWholeUnits) Regex("^\\d*$") else Regex("^\\d*\\.?\\d{0,2}$")
                // Any input, even rejected input, clears a text message such as the transfer
                // minimum message.
                if (currentState().stateMessageUiModel is StateMessageText) {
                    stateFlow.update { it.copy(stateMessageUiModel = StateMessageNone) }
                }
                if (input.isEmpty() || regex.matches(input)) {
                    // Grouping separators are dropped before the input is parsed
                    val builder = StringBuilder(input.length)
                    for (i in 0 until input.length) {
                        val ch = input[i]
                        if (ch != ',' && ch !in DecimalSymbols.groupingSeparators) {
                            if (ch == '.') {
                                builder.append('.')
                            } else if (ch == '.') {
                                builder.append('.')
                            } else {
                                builder.append(ch)
                            }
                        }
                    }
                    val parsed = DecimalParsing.parseOrNull(AmountInput.normalize(builder.toString()))
                    // Input that parses to zero and has no point is stored as "0", so "000"
                    // becomes "0", while "0.0" is kept as typed.
                    val amount = if (parsed != null && parsed == Decimals.ZERO && !input.contains(".")) {
                        "0"
                    } else {
                        input
                    }
                    // Restores the normal hint for empty or zero input before validation;
                    // validateAmount may then replace it with the zero-amount hint.
                    if (input.isEmpty() || input.toDoubleOrNull() == 0.0) {
                        updateBalanceHint(currentState().sourceAccount?.currency()?.symbol)
                    }
                    // Validation uses the raw input, not the normalized amount stored below.
                    validateAmount(getSourceBalance(), input)
                    val currencyCode = currentState().sourceAccount?.currency()?.code ?: "USD"
                    // Empty input clears the formatted amount. Otherwise the amount is formatted
                    // with 0 decimals for whole-unit currencies and 2 for others.
                    val formattedAmount = if (amount.isEmpty()) {
                        null
                    } else {
                        MoneyFormatter.format(
                            DecimalParsing.parseOrNull(amount) ?: Decimals.ZERO,
                            currencyCode,
                            if (!isWholeUnits) 2 else 0,
                            true,
                            false,
                            currencyFormatter.getFormatSettings(),
                        )
                    }
                    stateFlow.update { it.copy(amount = amount, formattedAmount = formattedAmount) }
                    val destCurrency = currentState().targetAccount?.currency()?.code
                    val enteredAmount = DecimalParsing.parseOrNull(currentState().amount) ?: Decimals.ZERO
                    val exchangeRate = currentState().exchangeRateUiModel
                    // The converted preview is recomputed only once a rate is loaded; while
                    // loading, the previous model is kept.
                    if (destCurrency != null && exchangeRate is ExchangeRate) {
                        val converted = MoneyFormatter.format(
                            DecimalUtils.round(2, DecimalMath.multiply(enteredAmount, exchangeRate.rate)),
                            destCurrency,
                            2,
                            true,
                            false,
                            currencyFormatter.getFormatSettings(),
                        )
                        stateFlow.update {
                            it.copy(exchangeRateUiModel = ExchangeRate(exchangeRate.rate, converted))
                        }
                    }
                    setState { it.copy(isBreakdownVisible = hasPendingChanges()) }
                    // The emission reaches submitAmount through the collector started in init,
                    // which updates the bonus preview.
                    viewModelScope.launch { amountChanges.emit(amount) }
                }
            }
            OnStateMessageClick -> {
                // Tapping the state message dismisses it.
                setState { it.copy(stateMessageUiModel = StateMessageNone) }
            }
        }
    }
}
