/*
 * Drives the home wallet card by keeping a WalletViewState in stateFlow and turning it into the
 * WalletScreenState shown through reduce. The state is filled from the wallet source, profile,
 * balance loader, registration, verification and pending-withdrawal calls. The init block wires
 * reloads to exchange-rate updates, user store or preference changes, and profile or balance
 * changes, then starts initialize. User actions reach handleEvent, which navigates with the
 * router, tracks analytics or runs the withdraw flow. Dialogs go out as one-off events through
 * emitEvent, while flags such as balanceWarningVisible and pending stay in the state.
 */
package com.pelmemex.feature.home.wallet.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountInfo2
import unnamed.AccountSummaryUseCase
import unnamed.AmountSection
import unnamed.AmountSectionState
import unnamed.AnalyticsTracker4
import unnamed.AppDispatchers
import unnamed.AuthChecker
import unnamed.BalanceDetails
import unnamed.BalanceLoader
import unnamed.BalanceText
import unnamed.BigDecimalUtils
import unnamed.BlinkEffect
import unnamed.Colors
import unnamed.Config
import unnamed.ContentWithAccount
import unnamed.DialogEvent
import unnamed.DoubleUtils
import unnamed.EmptyAmount
import unnamed.ErrorContent
import unnamed.ExchangeComponent
import unnamed.Failure
import unnamed.FeeInfo
import unnamed.FeeInfoPresent
import unnamed.FirstDepositHintAction
import unnamed.FormatSettings
import unnamed.HintType
import unnamed.HintsRepository
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository
import unnamed.LimitsRepository
import unnamed.LoadingContent
import unnamed.NavigationHolder
import unnamed.NoAccountState
import unnamed.NoFeeInfo
import unnamed.NumberUtils
import unnamed.OpenTransactionsAction
import unnamed.OpenTransfersAction
import unnamed.OpenWalletTabAction
import unnamed.PendingWithdrawalDialog
import unnamed.PendingWithdrawalInteractor
import unnamed.PendingWithdrawalState
import unnamed.ProfileRepository
import unnamed.ProfileRequest
import unnamed.RegistrationRepository
import unnamed.RegistrationStatus
import unnamed.SettingsRepository
import unnamed.Success
import unnamed.TabType
import com.pelmemex.direct.ui.main.accounts.wallet.transactions.TransactionsFragment
import unnamed.TransactionsOpened
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment
import unnamed.TransfersOpened
import unnamed.VerificationRepository
import unnamed.WalletAction
import unnamed.WalletBalanceResult
import unnamed.WalletRepository
import unnamed.WalletScreenState
import unnamed.WalletSource
import unnamed.WalletViewState
import unnamed.WithdrawAction
import unnamed.WithdrawClicked
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment
import unnamed.WithdrawRequest
import unnamed.WithdrawalFundsArgs
import unnamed.WithdrawalFundsFragment
import unnamed.WithdrawalToggle
import unnamed.collectIn
import com.pelmemex.core.domain.arch.flatMapSuccess
import unnamed.getOrNull

/**
 * exchangeComponent, authChecker and scope are used only during construction, to wire the reload
 * triggers; the other dependencies are kept as fields.
 */
class HomeWalletViewModel(
    private val events: AnalyticsTracker4,
    private val profileRepository: ProfileRepository,
    private val limitsRepository: LimitsRepository,
    private val registrationRepository: RegistrationRepository,
    private val historyRepository: HistoryRepository,
    private val verificationRepository: VerificationRepository,
    private val balanceLoader: BalanceLoader,
    private val pendingWithdrawals: PendingWithdrawalInteractor,
    private val accountSummary: AccountSummaryUseCase,
    private val walletRepository: WalletRepository,
    private val hintsRepository: HintsRepository,
    private val withdrawalToggle: WithdrawalToggle,
    private val router: NavigationHolder,
    private val settingsRepository: SettingsRepository,
    private val config: Config,
    exchangeComponent: ExchangeComponent,
    authChecker: AuthChecker,
    scope: CoroutineScope,
) : FxViewModel<WalletScreenState, WalletViewState, WalletAction>(scope, { WalletViewState() }) {

    init {
        // Every exchange-rate update re-runs refreshBalance, so the balance warning and pending
        // are recomputed whenever rates change.
        exchangeComponent.rates.updates
            .onEach { refreshBalance() }
            .launchIn(scope)

        val session = authChecker.session
        // The combine lambda discards both values and acts only as a trigger: once both flows have
        // emitted, a new distinct user store value or any preference change reloads the wallet
        // through refreshState.
        combine(
            session.userStore.observe().distinctUntilChanged(),
            session.preferences.store.changes,
        ) { _, _ ->
        }
            .onEach { refreshState() }
            .launchIn(scope)

        val profile = profileRepository.profile
        // Null profiles are filtered out, so this collector never clears the account.
        profile.filterNotNull().collectIn(scope) { updateAccount(it) }
        // Only a change in the balance value triggers refreshBalance; profile emissions that keep
        // the same balance are dropped by distinctUntilChanged.
        profile.map { it?.balance }.distinctUntilChanged().collectIn(scope) { refreshBalance() }

        // initialize suspends, so it is launched instead of being called directly from init.
        scope.launch { initialize() }
    }

    override fun reduce(state: WalletViewState): WalletScreenState {
        val formatSettings = config.formatSettings()
        val account = state.account
        // Order matters: an error wins even when an account is present, an account wins over the
        // loaded flag, and the loading screen shows only while nothing has loaded and no error is
        // set.
        val screenState = when {
            state.isError -> ErrorContent
            account != null -> ContentWithAccount
            state.isLoaded -> NoAccountState
            else -> LoadingContent
        }
        // details stays null when there is no account, so no balance text is built.
        val details = account?.let { account ->
            BalanceDetails(
                account.id,
                BalanceText(
                    NumberUtils.format(account.balance, account.currency, false, formatSettings),
                    account.name,
                    state.balanceVisible
                ),
                account.currency,
                account.available,
                account.getAmountSection(state.isVerified, formatSettings),
                account.getFeeInfo(formatSettings)
            )
        }
        // Blinks only during a silent refresh, which refreshState starts when an account is
        // already shown.
        val blink = if (state.isRefreshing && account != null) BlinkEffect.Blink else BlinkEffect.None
        return WalletScreenState(
            screenState,
            details,
            blink,
            state.balanceWarningVisible,
            state.withdrawalsVisible,
            state.firstDepositHintVisible,
            state.walletVisible,
            state.verificationVisible
        )
    }

    // A fee of 0.0 or below yields NoFeeInfo; a fee of 1.5 becomes FeeInfoPresent with the amount
    // formatted in the account currency.
    private fun AccountInfo2.getFeeInfo(formatSettings: FormatSettings): FeeInfo {
        return fee
            .takeIf { it > 0.0 }
            ?.let { FeeInfoPresent(NumberUtils.format(it, currency.orEmpty(), false, formatSettings)) }
            ?: NoFeeInfo
    }

    private fun AccountInfo2.getAmountSection(
        isVerified: Boolean,
        formatSettings: FormatSettings
    ): AmountSectionState {
        // The credit limit appears only when positive, and it is formatted with the third format
        // flag set to true, unlike the main balance.
        val formattedLimit = creditLimit
            .takeIf { it > 0.0 }
            ?.let { NumberUtils.format(it, currency.orEmpty(), true, formatSettings) }
        // Extra balances with a zero or negative amount or an empty currency are dropped before
        // formatting.
        val formattedBalances = extraBalances
            .filter { it.amount > 0L && it.currency.isNotEmpty() }
            .map {
                // amount is stored in minor units, scale gives the number of decimal places
                val balance = BigDecimalUtils.valueOf(it.amount).movePointLeft(it.scale)
                // For example, amount 12345 with scale 2 becomes 123.45, which is then formatted
                // with 2 decimal places.
                NumberUtils.formatDecimal(balance, it.currency, it.scale, false, true, formatSettings)
            }
        // EmptyAmount is returned when there is neither a limit nor an extra balance; otherwise
        // the section color depends on whether the user is verified.
        return if (formattedLimit == null && formattedBalances.isEmpty()) {
            EmptyAmount
        } else {
            AmountSection(formattedLimit, formattedBalances, if (isVerified) Colors.verified.value else Colors.regular.value)
        }
    }

    override suspend fun handleEvent(intent: WalletAction) {
        when (intent) {
            // Switches tabs only when the hosting activity is a MainActivity; with any other
            // activity the action does nothing.
            OpenWalletTabAction -> (router.activityHolder.activity as? MainActivity)?.openTab(TabType.Wallet)
            OpenTransfersAction -> {
                router.navigator.navigateTo(FragmentScreen("Transfers") { TransfersFragment() })
                events.track(TransfersOpened)
            }

            OpenTransactionsAction -> {
                events.track(TransactionsOpened)
                router.navigator.navigateTo(FragmentScreen("Transactions") { TransactionsFragment() })
            }

            WithdrawAction -> handleWithdraw()
            FirstDepositHintAction -> {
                // The flag is hidden first, then the matching hint is looked up in state; if none
                // matches, only the flag changes. markShown is launched, so handleEvent does not
                // wait for it.
                stateFlow.update { it.copy(firstDepositHintVisible = false) }
                val hint = stateFlow.value.hints.firstOrNull { it.type == HintType.FirstDepositHint }
                if (hint != null) {
                    viewModelScope.launch { hintsRepository.markShown(hint) }
                }
            }
        }
    }

    suspend fun initialize() {
        // The first three loads are launched in viewModelScope and run concurrently; only the
        // final pending-withdrawal or balance step is awaited here.
        viewModelScope.launch {
            refreshState()
        }
        viewModelScope.launch(AppDispatchers.background, CoroutineStart.DEFAULT) {
            // The verification check runs on the background dispatcher, passing false as
            // isFirstVerification.
            showVerificationStatus(false)
        }
        viewModelScope.launch {
            updateAccount(accountSummary.load().getOrNull())
        }
        // With withdrawals enabled, the pending withdrawal is loaded in place of the balance
        // refresh.
        if (withdrawalToggle.isEnabled()) {
            loadPendingWithdrawal()
        } else {
            refreshBalance()
        }
    }

    suspend fun refreshState() {
        // When an account is already shown, the refresh is silent: isRefreshing makes reduce blink
        // instead of showing the loading screen.
        val isSilent = stateFlow.value.account != null
        if (isSilent) {
            stateFlow.update { it.copy(isRefreshing = true) }
        }
        val result = walletRepository.source.load()
        // Only Failure is treated as an error; the loaded data is not stored here, since this step
        // only updates the flags.
        if (result is Failure) {
            stateFlow.update { it.copy(isError = true, isLoaded = true, isRefreshing = false) }
        } else if (stateFlow.value.account == null) {
            stateFlow.update { it.copy(account = null, isError = false, isLoaded = true, isRefreshing = false) }
        } else {
            stateFlow.update { it.copy(isError = false, isLoaded = true, isRefreshing = false) }
        }
        // The profile refresh runs after every load, including a failed one.
        profileRepository.refresh(ProfileRequest(WalletSource.ProfileWallet))
    }

    suspend fun refreshBalance() {
        // A failed balance load is replaced by WalletBalanceResult.Undefined.
        val result = balanceLoader.load().getOrDefault(WalletBalanceResult.Undefined)
        val balance = accountSummary.load().getOrNull()
        // A null summary balance counts as zero through orZero, so the warning requires the
        // balance result to equal null and a positive summary balance.
        val balanceWarningVisible = result == null && DoubleUtils.orZero(balance?.balance) > 0.0
        // pending is cleared on every balance refresh, so handleWithdraw reloads it before use.
        stateFlow.update { it.copy(balanceWarningVisible = balanceWarningVisible, pending = null) }
    }

    suspend fun handleWithdraw() {
        val isEnabled = withdrawalToggle.isEnabled()
        // The click is tracked with the toggle value before either branch runs.
        events.track(WithdrawClicked(isEnabled))
        if (!isEnabled) {
            router.navigator.navigateTo(FragmentScreen("WithdrawFragment") { WithdrawFragment() })
            return
        }
        // This call is awaited, so the pending read next reflects it; if pending is null
        // afterwards, the flow stops silently.
        loadPendingWithdrawal()
        val pending = stateFlow.value.pending ?: return
        val money = pending.amount
        // Four outcomes: canWithdraw with a positive amount opens WithdrawalFundsFragment,
        // canWithdraw with no amount opens deposit with false, a positive amount without
        // canWithdraw shows the verification dialog, and otherwise deposit opens with true. For
        // example, 50.0 with canWithdraw false runs the verification check.
        if (pending.canWithdraw) {
            if (money.amount > 0.0 && money != null) {
                val args = WithdrawalFundsArgs(WithdrawRequest(money.amount, money.currency), 2)
                val screen: Screen = FragmentScreen("WithdrawalFundsFragment") {
                    WithdrawalFundsFragment.newInstance(args)
                }
                val navigator = router.navigator
                // avoid opening the same screen twice
                if (navigator.currentScreenKey() != screen.screenKey) {
                    navigator.navigateTo(screen)
                }
            } else {
                router.openDeposit(money.currency, false)
            }
        } else {
            if (money.amount > 0.0) {
                // Launched, so handleWithdraw returns before the verification check finishes.
                viewModelScope.launch { showVerificationStatus(true) }
            } else {
                router.openDeposit(money.currency, true)
            }
        }
    }

    suspend fun updateAccount(account: AccountInfo2?) {
        // Registration is reloaded on every account update; a failed load yields null and counts
        // as unverified.
        val registration = registrationRepository.load(false).getOrNull()
        // Only VerifiedLimited and Completed count as verified.
        val isVerified = registration?.status in arrayOf(
            RegistrationStatus.VerifiedLimited, RegistrationStatus.Completed
        )
        // isError is cleared even when account is null.
        stateFlow.update { it.copy(account = account, isVerified = isVerified, isError = false) }
    }

    suspend fun showVerificationStatus(isFirstVerification: Boolean) {
        val result = verificationRepository.check(isFirstVerification)
        // Only a Success emits a dialog; any other result is ignored.
        if (result is Success) {
            val dialog = result.value
            emitEvent { DialogEvent(dialog) }
        }
    }

    suspend fun loadPendingWithdrawal() {
        val response = pendingWithdrawals.repository.api.fetch()
        // flatMapSuccess makes the details call run only after a successful fetch, and a failure
        // from either step reaches result.
        val result = response.flatMapSuccess { withdrawal -> pendingWithdrawals.details(withdrawal) }
        if (result is Success) {
            val (info, money) = result.value
            // canWithdraw comes from the combined result, and a PendingWithdrawalDialog is emitted
            // on every successful load, including loads started by handleWithdraw.
            stateFlow.update { it.copy(pending = PendingWithdrawalState(money, result.value.canWithdraw)) }
            emitEvent { PendingWithdrawalDialog(money, info) }
        }
        // A Failure hides the balance warning and clears pending.
        if (result is Failure) {
            stateFlow.update { it.copy(balanceWarningVisible = false, pending = null) }
        }
    }

}
