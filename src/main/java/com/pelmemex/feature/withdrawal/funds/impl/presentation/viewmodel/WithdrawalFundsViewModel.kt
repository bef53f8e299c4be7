/*
 * Drives the withdrawal amount screen: the user enters an amount, the view model asks the fee
 * calculator for a preview of how it would be paid out, and then it either hands that preview to
 * the methods screen or reports why it can't. All screen data lives in one WithdrawalState held in
 * stateFlow. handleEvent turns user intents into state changes, network calls or navigation, and
 * reduce turns each state into the view state that is drawn. Balance and account events from
 * balanceSource trigger reloads. The report* methods log which payout methods were shown, and on
 * back which were skipped, using the same account-count rules each time.
 */
package com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountBlockState
import unnamed.AccountGroup
import unnamed.AccountUpdatedEvent
import unnamed.AmountAboveLimit
import unnamed.AmountChangedAction
import unnamed.AnalyticsTracker
import unnamed.BackAction
import unnamed.BackToSource
import unnamed.BalanceSource
import unnamed.BalanceSummary
import unnamed.BalanceUpdatedEvent
import unnamed.BankProPromoFragment
import unnamed.ContentViewState
import unnamed.ContinueAction
import unnamed.DetailsMapper
import unnamed.DismissPromoAction
import unnamed.EffectChannel
import unnamed.ErrorViewState
import unnamed.Failure
import unnamed.FeatureFlags
import unnamed.FeeCalculator
import unnamed.FieldMapper
import unnamed.GeneralError
import unnamed.InvalidAmount
import unnamed.LimitExceeded
import unnamed.LoadingViewState
import unnamed.Logger2
import unnamed.OnInitAction
import unnamed.OrderIdAction
import unnamed.OrderIdClickedEvent
import unnamed.Param
import unnamed.PayOutItem
import unnamed.PaymentAccount
import unnamed.PaymentMethod
import unnamed.PreviewError
import unnamed.Profit
import unnamed.ProfitMethod
import unnamed.PromoDismissedEvent
import unnamed.RetryAction
import unnamed.Router2
import unnamed.SessionChecker
import com.pelmemex.direct.ui.main.wallet.deposit.ShowMessageEvent
import unnamed.StringCatalog
import unnamed.StringTable
import unnamed.SubmitAction
import unnamed.SubmitClickedEvent
import unnamed.Success
import unnamed.SupportAction
import unnamed.UserIntent
import unnamed.UserSessionProvider
import unnamed.WalletRepository
import unnamed.WithdrawParams
import unnamed.WithdrawalData
import unnamed.WithdrawalMethodsFragment
import unnamed.activityScreen
import unnamed.collectIn
import app.checkout.formatAmount
import unnamed.orFalse
import app.util3.orZero
import unnamed.resolveString
import unnamed.toSafeBigDecimal
import unnamed.withScale

class WithdrawalFundsViewModel(
    val repository: WalletRepository,
    val feeCalculator: FeeCalculator,
    val sessionChecker: SessionChecker,
    val featureFlags: FeatureFlags,
    val fieldMapper: FieldMapper,
    val detailsMapper: DetailsMapper,
    val userSessionProvider: UserSessionProvider,
    val router: Router2,
    val interactor: Logger2,
    val balanceSource: BalanceSource,
    val analyticsTracker: AnalyticsTracker,
    val withdrawalConfig: WithdrawParams,
    scope: CoroutineScope,
) : FxViewModel<WithdrawalViewState, WithdrawalState, UserIntent>(scope, { WithdrawalState.from(withdrawalConfig) }) {
    // One-shot effects for the view, used to deliver the order id as a message; unlike state, a
    // sent effect is not replayed when the state changes.
    val eventSender = EffectChannel<ShowMessageEvent>(scope)

    // OnInitAction is dispatched before the event subscriptions start, so the first loads run even
    // if balanceSource emits nothing.
    init {
        dispatch(OnInitAction)
        val events = balanceSource.events
        // Any later balance change reloads the summary and any account change reloads the account
        // info; events of other types are filtered out.
        events.filterIsInstance<BalanceUpdatedEvent>().collectIn(scope) { loadSummary() }
        events.filterIsInstance<AccountUpdatedEvent>().collectIn(scope) { loadWithdrawalInfo() }
    }

    // Loads the payout preview for the current amount and stores it. It also sets an over-limit
    // error or the failed state. It does nothing while the screen is failed or has no currency.
    // isLoading is raised before the call and cleared on success, on an over-limit error and in
    // markFailed.
    suspend fun loadPreview() {
        if (!isSubmittable(stateFlow.value)) return
        // Analytics tied to a previous preview are cleared before a new one is requested.
        analyticsTracker.reset()
        stateFlow.update { it.copy(amountError = null, isLoading = true) }
        val maxAmount = stateFlow.value.maxAmount
        val amount = stateFlow.value.amount
        val currency = stateFlow.value.currency ?: ""
        // The amount is logged with the values read right after the loading flag is set, before
        // the request is made.
        interactor.logForCurrency(currency) { interactor.logAmountEntered(maxAmount, amount, currency) }

        // A missing numeric amount is sent as zero.
        val amountValue = stateFlow.value.amount.orZero()
        val accountCurrency = stateFlow.value.currency ?: ""
        val result = when (val loaded = feeCalculator.loadPreview(amountValue, accountCurrency)) {
            is Success<*> -> {
                val data = loaded.value as PayOutItem
                // The country code may be null if the profile has no state yet; it is passed on to
                // detailsMapper for every account and profit method.
                val countryCode = userSessionProvider.profile().state.value?.countryCode
                // The back-to-source section is copied into the screen's own types one level at a
                // time (method, account group, account), and a null section stays null.
                val backToSource = data.backToSource?.let { section ->
                    BackToSource(
                        section.amount,
                        data.currency,
                        section.methods.map { method ->
                            // POA distribution methods that are not fully covered need a proof of address
                            val requiresPoa = method.name == "poaDistribution" && method.amount < method.total
                            // requiresPoa is the only flag derived per method here; the other
                            // flags are fixed at false or null for every mapped method.
                            PaymentMethod(
                                method.amount,
                                method.limit,
                                method.total,
                                method.name,
                                method.title,
                                method.params.map { Param(it.key, it.value) },
                                method.accountGroups.map { group ->
                                    AccountGroup(
                                        group.amount,
                                        group.name,
                                        group.accounts.map { account ->
                                            PaymentAccount(
                                                account.id,
                                                account.amount,
                                                account.limit,
                                                account.title,
                                                account.description,
                                                account.details?.let { detailsMapper.map(it, group.name, countryCode) },
                                            )
                                        },
                                    )
                                },
                                false,
                                requiresPoa,
                                null,
                            )
                        },
                    )
                }
                // The profit section is mapped the same way, with each method's details resolved
                // against its own group name.
                val profit = data.profit?.let { section ->
                    Profit(
                        section.amount,
                        section.total,
                        section.limit,
                        section.methods.map { method ->
                            ProfitMethod(
                                method.name,
                                method.groupName,
                                method.title,
                                null,
                                method.details?.let { detailsMapper.map(it, method.groupName, countryCode) },
                                method.params.map { Param(it.key, it.value) },
                                method.limit,
                                method.fee,
                                false,
                            )
                        },
                        "",
                        data.currency,
                    )
                }
                // The result is rewrapped as Success so that the success and failure branches
                // below can both read one result type.
                Success(
                    WithdrawalData(
                        data.maxAmount,
                        data.amount,
                        data.currency,
                        data.isVerified,
                        profit,
                        backToSource,
                        data.isEnabled,
                    )
                )
            }

            is Failure -> loaded
        }
        // On success the preview is logged as shown before it is stored, and storing it also
        // clears any amount error.
        if (result is Success<*>) {
            val preview = result.value as WithdrawalData
            reportPreviewShown(preview)
            analyticsTracker.setPreview(preview)
            stateFlow.update { it.copy(preview = preview, amountError = null, isLoading = false) }
            // The currency is read again after the update; it is the same field used for the
            // amount log above.
            val previewCurrency = stateFlow.value.currency ?: ""
            interactor.logForCurrency(previewCurrency) { interactor.logPreviewLoaded(preview, previewCurrency) }
        }
        if (result is Failure) {
            // Failures are expected to carry a PreviewError. An over-limit error becomes an inline
            // amount error with the limit shown to the user, and a general error moves the whole
            // screen into the failed state.
            when (val error = result.error as PreviewError) {
                is LimitExceeded -> if (isSubmittable(stateFlow.value)) {
                    stateFlow.update {
                        it.copy(amountError = AmountAboveLimit(error.limit.orZero()), isLoading = false)
                    }
                }

                is GeneralError -> markFailed()
            }
        }
    }

    // Loads the account info for the account block. A failed load is ignored and leaves the
    // previous info in place, and a successful one is dropped while the screen is failed or has no
    // currency.
    suspend fun loadWithdrawalInfo() {
        sessionChecker.loadAccountInfo().onSuccess { info ->
            if (isSubmittable(stateFlow.value)) {
                stateFlow.update { it.copy(accountInfo = info) }
            }
        }
    }

    // The dismissal is always emitted to balanceSource, even when the local state is not updated
    // because of the guard below.
    suspend fun dismissPromo() {
        balanceSource.emit(PromoDismissedEvent)
        if (!isSubmittable(stateFlow.value)) return
        stateFlow.update { it.copy(isPromoVisible = false) }
    }

    // Sends the account's order id to the view as a message. Without account info or an order id,
    // nothing is tracked and nothing is sent.
    suspend fun sendOrderId() {
        val info = stateFlow.value.accountInfo ?: return
        val orderId = info.orderId ?: return
        interactor.tracker.track(OrderIdClickedEvent)
        eventSender.send(ShowMessageEvent(orderId))
    }

    // submitted works as a one-time latch: a second submit is ignored until finishFlow clears it.
    suspend fun processSubmit() {
        if (stateFlow.value.submitted) return
        interactor.tracker.track(SubmitClickedEvent)
        stateFlow.update { it.copy(submitted = true) }
    }

    // Shows the promo inline when the feature flag is on, which applies only while the screen is
    // submittable. Otherwise it opens the promo screen. Here promoId and promoSource are null if
    // account info has not loaded yet.
    fun openPromo() {
        if (featureFlags.isEnabled()) {
            if (isSubmittable(stateFlow.value)) {
                stateFlow.update { it.copy(isPromoVisible = true) }
            }
            return
        }
        val info = stateFlow.value.accountInfo
        val promoId = info?.promoId
        val promoSource = info?.promoSource
        router.appRouter
            .navigateTo(FragmentScreen("BankProPromo") { BankProPromoFragment.newInstance(promoId, promoSource) })
    }

    // Every intent is handled in this one place; the branches run in the caller's coroutine except
    // the continue tracking, which is launched separately.
    override suspend fun handleEvent(event: UserIntent) {
        val config = withdrawalConfig
        when (event) {
            // Retry after a preview failure rebuilds amountText from the stored numeric amount and
            // clears isFailed before loading. Clearing it first matters because loadPreview
            // returns at once while the screen is failed. With no amount entered, the summary is
            // reloaded instead, and loadSummary clears isFailed itself on success.
            RetryAction -> {
                if (stateFlow.value.amount != null) {
                    val amountText = stateFlow.value.amount
                        ?.toSafeBigDecimal()
                        ?.withScale(2)
                        ?.stripTrailingZeros()
                        ?.toPlainString()
                        ?: ""
                    stateFlow.update { it.copy(amountText = amountText, isFailed = false) }
                    loadPreview()
                } else {
                    loadSummary()
                }
            }

            // The summary is fetched only when the config brings no balance of its own; account
            // info is always loaded.
            OnInitAction -> {
                if (config.balance == null) {
                    loadSummary()
                }
                loadWithdrawalInfo()
                if (config.openBankProPromo) {
                    openPromo()
                }
            }

            // Back from a shown preview returns to amount entry; only without a preview does it
            // close the screen (see finishFlow).
            BackAction -> finishFlow()

            // With a preview, continue goes to the methods screen. The analytics call is launched
            // on its own so it doesn't hold up navigation.
            ContinueAction -> {
                val preview = stateFlow.value.preview
                if (preview != null) {
                    viewModelScope.launch { analyticsTracker.trackContinue(preview) }
                    router.appRouter.navigateTo(
                        FragmentScreen("WithdrawalMethods") { WithdrawalMethodsFragment.newInstance(preview) }
                    )
                } else {
                    // Without a preview, the request is remembered in continueRequested (shown in
                    // the account block) and a preview is loaded.
                    if (isSubmittable(stateFlow.value)) {
                        stateFlow.update { it.copy(continueRequested = true) }
                    }
                    loadPreview()
                }
            }

            is AmountChangedAction -> {
                val text = event.text
                // Text equal to the current amountText is ignored. In that case the preview and
                // error are kept as they are.
                if (!isSubmittable(stateFlow.value) || text == stateFlow.value.amountText) {
                    return
                }
                // A missing maximum counts as zero, so any positive amount is then out of range.
                val maxAmount = stateFlow.value.maxAmount.orZero()
                // Unparseable text becomes NaN, and every comparison with NaN is false. For
                // example "abc" gives !(0.0 <= NaN) = true, so InvalidAmount is set, while empty
                // text never gets an error.
                val value = text.toDoubleOrNull() ?: Double.NaN
                val amountError = if (text.length != 0 && (!(0.0 <= value) || !(value <= maxAmount))) InvalidAmount else null
                // Any edit drops the current preview, so continue must load a new one; amount is
                // null when the text is not a number.
                stateFlow.update {
                    it.copy(amountText = text, amount = text.toDoubleOrNull(), preview = null, amountError = amountError)
                }
            }

            SupportAction -> router.appRouter.navigateTo(ActivityScreen.activityScreen("Support"))
            OrderIdAction -> sendOrderId()
            SubmitAction -> processSubmit()
            DismissPromoAction -> dismissPromo()
        }
    }

    // Logs the payout choice the user is shown. With at most one back-to-source account, it logs
    // the first method whose amount is below its limit. With more than one, it logs a single
    // account through reportBackToSourceAccount. Profit is logged after that, if available.
    suspend fun reportPreviewShown(preview: WithdrawalData) {
        val backToSource = preview.backToSource
        val accounts = preview.backToSource?.methods
            ?.flatMap { it.accountGroups }
            ?.flatMap { it.accounts }
            ?: emptyList()
        val hasAvailableMethods = backToSource?.hasAvailableMethods().orFalse()
        if (hasAvailableMethods && accounts.size <= 1) {
            val method = backToSource?.methods?.firstOrNull { it.amount < it.limit }
            if (method != null) {
                // The group reported is the first one holding an account whose amount is below its
                // limit, or none if no group has one.
                val groupName = method.accountGroups
                    .firstOrNull { group -> group.accounts.any { it.amount < it.limit } }
                    ?.name
                interactor.logMethodShown(
                    preview.maxAmount,
                    preview.amount,
                    method.amount,
                    method.limit,
                    method.name,
                    preview.currency,
                    "Back to source payment method",
                    groupName?.let { listOf(it) } ?: emptyList(),
                )
            }
        }
        val hasAvailableAccounts = preview.backToSource?.hasAvailableAccounts().orFalse()
        if (hasAvailableAccounts && accounts.size > 1) {
            reportBackToSourceAccount(preview)
        }

        val profit = preview.profit
        // If profit is missing or unavailable, nothing about it is logged.
        if (!profit?.isAvailable().orFalse()) return
        // A profit section with no methods is logged as "None", using the section's own amount and
        // limit.
        if (profit?.methods?.isEmpty().orFalse()) {
            interactor.logMethodShown(
                preview.maxAmount,
                preview.amount,
                profit?.amount.orZero(),
                profit?.limit.orZero(),
                "None",
                preview.currency,
                "Profit",
                emptyList(),
            )
        } else {
            // Picks the first method whose limit exceeds the profit amount. With a profit amount
            // of 50 and limits 30 and 80, the method with limit 80 is logged.
            val method = profit?.methods?.firstOrNull { profit.amount.orZero() < it.limit }
            if (method != null) {
                val groupNames = method.groupName?.let { listOf(it) } ?: emptyList()
                interactor.logMethodShown(
                    preview.maxAmount,
                    preview.amount,
                    profit.amount.orZero(),
                    method.limit,
                    method.name,
                    preview.currency,
                    "Profit",
                    groupNames,
                )
            }
        }
    }

    // Finds the first method that has any account with amount below limit, then that method's
    // first such account, and logs it together with the name of the first group holding one.
    suspend fun reportBackToSourceAccount(preview: WithdrawalData) {
        val methods = preview.backToSource?.methods ?: return
        val method = methods.firstOrNull { candidate ->
            candidate.accountGroups.any { group -> group.accounts.any { it.amount < it.limit } }
        } ?: return
        val groups = method.accountGroups
        // Only reported when the method offers more than one account
        val account = groups.flatMap { it.accounts }
            .firstOrNull { it.amount < it.limit }
            ?.takeIf { groups.flatMap { group -> group.accounts }.size > 1 }
            ?: return
        val groupName = groups
            .firstOrNull { group -> group.accounts.any { it.amount < it.limit } }
            ?.name
        interactor.logMethodShown(
            preview.maxAmount,
            preview.amount,
            account.amount,
            account.limit,
            method.name,
            preview.currency,
            "Back to source payment account",
            groupName?.let { listOf(it) } ?: emptyList(),
        )
    }

    // Logs every back-to-source account whose amount is below its limit as skipped. Each entry
    // carries the names of all the method's groups, not only the group holding that account, and
    // the amounts come from the current state.
    suspend fun reportPaymentAccounts(preview: WithdrawalData?) {
        if (preview == null) return
        val methods = preview.backToSource?.methods ?: return
        val availableAccounts = methods
            .map { method -> Pair(method, method.accountGroups.flatMap { it.accounts }) }
            .map { (method, accounts) -> Pair(method, accounts.filter { it.amount < it.limit }) }
        for ((method, accounts) in availableAccounts) {
            for (account in accounts) {
                val groupNames = method.accountGroups.mapNotNull { it.name }
                interactor.logMethodSkipped(
                    stateFlow.value.maxAmount,
                    stateFlow.value.amount,
                    account.amount,
                    account.limit,
                    method.name,
                    stateFlow.value.currency ?: "",
                    "Back to source payment account",
                    groupNames,
                )
            }
        }
    }

    // Logs every back-to-source method whose amount is below its limit as skipped, with all its
    // non-null group names.
    suspend fun reportBackToSourceMethod(preview: WithdrawalData?) {
        if (preview == null) return
        val methods = preview.backToSource?.methods ?: return
        for (method in methods.filter { it.amount < it.limit }) {
            val groupNames = method.accountGroups.mapNotNull { it.name }
            interactor.logMethodSkipped(
                stateFlow.value.maxAmount,
                stateFlow.value.amount,
                method.amount,
                method.limit,
                method.name,
                stateFlow.value.currency ?: "",
                "Back to source payment method",
                groupNames,
            )
        }
    }

    // orFalse makes a null preview, profit or method list count as "not empty". So the "None"
    // entry is logged only when a method list exists and is empty.
    suspend fun reportProfitMethods(preview: WithdrawalData?) {
        if (preview?.profit?.methods?.isEmpty().orFalse()) {
            interactor.logMethodSkipped(
                stateFlow.value.maxAmount,
                stateFlow.value.amount,
                preview?.profit?.amount,
                preview?.profit?.limit,
                "None",
                stateFlow.value.currency ?: "",
                "Profit",
                emptyList(),
            )
            return
        }
        if (preview == null) return
        val profit = preview.profit
        val methods = profit?.methods ?: return
        val screen = "Profit"
        // Each method whose limit is above the profit amount is logged as skipped; a method
        // without a group name passes null instead of an empty list.
        for (method in methods.filter { profit?.amount.orZero() < it.limit }) {
            interactor.logMethodSkipped(
                stateFlow.value.maxAmount,
                stateFlow.value.amount,
                preview.profit?.amount,
                method.limit,
                method.name,
                stateFlow.value.currency ?: "",
                screen,
                method.groupName?.let { listOf(it) },
            )
        }
    }

    // Logs the skipped methods when the user leaves a preview. It uses the same split as
    // reportPreviewShown: per account when there is more than one account, per method otherwise,
    // and profit only when available.
    suspend fun reportMethods() {
        val preview = stateFlow.value.preview
        val hasAvailableAccounts = preview?.backToSource?.hasAvailableAccounts().orFalse()
        val hasAvailableMethods = preview?.backToSource?.hasAvailableMethods().orFalse()
        val hasProfit = preview?.profit?.isAvailable().orFalse()
        val accounts = preview?.backToSource?.methods
            ?.flatMap { it.accountGroups }
            ?.flatMap { it.accounts }
            ?: emptyList()
        if (hasAvailableAccounts && accounts.size > 1) {
            reportPaymentAccounts(preview)
        }
        if (hasAvailableMethods && accounts.size <= 1) {
            reportBackToSourceMethod(preview)
        }
        if (!hasProfit) return
        reportProfitMethods(preview)
    }

    // Puts the screen into the error state and clears everything tied to the failed load; reduce
    // shows the error view for as long as isFailed holds.
    fun markFailed() {
        stateFlow.update {
            it.copy(
                amountError = null,
                isLoading = false,
                isFailed = true,
                accountInfo = null,
                continueRequested = false,
                isPromoVisible = false,
            )
        }
    }

    // Builds the view state from the model state. The error state takes priority over loading, and
    // loading lasts until a currency is known. After that the content view is built.
    override fun reduce(state: WithdrawalState): WithdrawalViewState {
        val mapper = fieldMapper
        val currency = state.currency
        val amountText = state.amountText
        if (state.isFailed) return ErrorViewState
        if (currency == null) return LoadingViewState
        var isContinueEnabled = false
        val isAmountValid: Boolean
        // An empty field counts as valid so no error is shown. Non-empty text must parse into the
        // range 0 to maxAmount and not be one of FieldMapper.invalidAmounts. For example, with
        // maxAmount 100, "150" is invalid.
        if (amountText.length != 0) {
            val maxAmount = state.maxAmount.orZero()
            val amount = amountText.toDoubleOrNull() ?: Double.NaN
            val inRange = 0.0 <= amount && amount <= maxAmount
            isAmountValid = !FieldMapper.invalidAmounts.contains(amountText) && inRange
        } else {
            isAmountValid = true
        }
        // The over-limit message formats the limit from the error in the screen's currency.
        val amountErrorText = when (val amountError = state.amountError) {
            null -> null
            InvalidAmount -> resolveString(StringTable.amountInvalid)
            is AmountAboveLimit -> resolveString(
                StringCatalog.amountAboveLimit,
                formatAmount(amountError.limit, currency),
            )
        }
        val preview = state.preview
        // The step is "1" only for a preview without a back-to-source section; both no preview and
        // a preview with that section give "2".
        val step = if (preview != null && preview.backToSource == null) "1" else "2"
        // With a preview, continue is enabled only if there are no available back-to-source
        // methods and profit is not available. Without one, non-empty valid text is enough.
        if (preview != null) {
            if (!preview.backToSource?.hasAvailableMethods().orFalse() &&
                !preview.profit?.isAvailable().orFalse()
            ) {
                isContinueEnabled = true
            }
        } else if (amountText.length > 0 && isAmountValid) {
            isContinueEnabled = true
        }
        val accountState = AccountBlockState(
            state.accountInfo?.let { mapper.accountMapper.map(it) },
            state.continueRequested,
            state.isPromoVisible,
        )
        return ContentViewState(
            state.maxAmount,
            amountText,
            currency,
            amountErrorText,
            preview,
            state.isLoading,
            step,
            isContinueEnabled,
            isAmountValid,
            accountState,
        )
    }

    // With no preview, leaves the screen. Otherwise it logs the skipped methods while the preview
    // is still in state, then clears the preview and related flags so the amount entry shows
    // again. It clears accountInfo too, and that stays empty until account info is loaded again.
    suspend fun finishFlow() {
        if (stateFlow.value.preview == null) {
            router.close()
            return
        }
        reportMethods()
        stateFlow.update {
            it.copy(preview = null, accountInfo = null, continueRequested = false, submitted = false)
        }
        analyticsTracker.reset()
    }

    // Loads the balance summary, which supplies the maximum amount and the currency that unlock
    // input. Success also clears a previous failure, and failure moves the screen into the error
    // state.
    suspend fun loadSummary() {
        val result = repository.loadBalance()
        if (result is Success<*>) {
            val summary = result.value as BalanceSummary
            stateFlow.update {
                it.copy(maxAmount = summary.maxAmount, currency = summary.currency, isFailed = false)
            }
        }
        if (result is Failure) {
            markFailed()
        }
    }

    companion object {
        // Input is accepted only while the screen is not in the error state and a currency is known
        @JvmStatic
        fun isSubmittable(state: WithdrawalState): Boolean = !state.isFailed && state.currency != null
    }
}
