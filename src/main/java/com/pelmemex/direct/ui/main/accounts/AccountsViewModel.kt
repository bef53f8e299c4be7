/*
 * Backs an accounts screen with wallet, real and demo tabs: it loads trading accounts, the profile
 * and permissions, and turns results into LiveData and StateFlow values for the UI. Real and demo
 * lists are stored separately and merged into allAccounts. Every public account list is derived
 * from that merged list by splitting on isReal and disabled status, with each disabled list zipped
 * with an expanded flag. Profile and permission loading start in init. Refreshes, leverage changes
 * and navigation then depend on the selected tab held in accountsTabState, which tabSelected must
 * keep current.
 */
package com.pelmemex.direct.ui.main.accounts

import accounts.di.AccountsState as RealAccountsState
import analytics.events.CreateAccountTappedEvent
import analytics.events.RegistrationTradingAccountSettingsOpened
import analytics.events2.paramsOf
import analytics.sendEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.AccountsFlowUseCase
import app.client.ProfileErrorMapper
import app.client.ResetTradingAccountPassword as ResetTradingAccountPasswordUseCase
import app.client.UpdateTradingAccount as UpdateAccountLeverageUseCase
import app.di2.AppScreens
import app.graphql.types.AccountKind
import event.Event2 as Event
import app.notifications.usecase.GetUnreadNotificationsCountUseCase
import app.profile.checks.GetPermissions
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.profile.checks.GetWallet
import app.profile.checks.TransactionHistoryFilteredUseCase
import app.screen.ScreenKeyResolver
import app.ui.zip
import app.util.isFalseOrNull
import app.util.isTrue
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus.Companion.isAppropriatenessAcknowledgement
import com.pelmemex.feature.profile.domain.models.WalletAppropriatenessStatus.Companion.isAppropriatenessFailed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val getTradingAccountsUseCase: AccountsFlowUseCase,
    private val updateAccountLeverageUseCase: UpdateAccountLeverageUseCase,
    private val resetTradingAccountPasswordUseCase: ResetTradingAccountPasswordUseCase,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo,
    private val getWalletUseCase: GetWallet,
    private val getPermissionsUseCase: GetPermissions,
    private val getTransactionHistoryUseCase: TransactionHistoryFilteredUseCase,
    private val getUnreadNotificationsCountUseCase: GetUnreadNotificationsCountUseCase,
    private val accountsRouter: AccountsRouter,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router
) {
    /**
     * Stays 0 until getUnreadNotificationsCount succeeds, and openInAppNotificationsScreen passes
     * whatever value is current, so opening the screen before a load passes 0.
     */
    private val _unreadNotificationsCount = MutableStateFlow(0)
    val unreadNotificationsCount: StateFlow<Int> = _unreadNotificationsCount.asStateFlow()
    private val realAccounts = MutableLiveData<List<TradingAccount>>()
    private val demoAccounts = MutableLiveData<List<TradingAccount>>()

    /**
     * The shared observer ignores the emitted value and rereads both sources, so a change to
     * either list rebuilds the merged list with real accounts first and demo accounts after. If
     * only one source has a value, the other counts as empty. Until either source is set, the
     * mediator has no value, so the derived maps below emit nothing.
     */
    private val allAccounts = MediatorLiveData<List<TradingAccount>>().apply {
        val observer = Observer<List<TradingAccount>> {
            value =
                (realAccounts.value.orEmpty() + demoAccounts.value.orEmpty())
        }

        addSource(realAccounts, observer)
        addSource(demoAccounts, observer)
    }

    private val profile = MutableLiveData<Profile>()
    val profileLiveData: LiveData<Profile> get() = profile

    /**
     * The four filters split accounts by isReal (true is real; false or null is demo) and by
     * disabled status, so each account lands in exactly one of the four lists.
     */
    val realAccountsEnabled: LiveData<List<TradingAccount>> = allAccounts.map { it.filterRealEnabled() }
    private val realAccountsDisabledSrc = allAccounts.map { it.filterRealDisabled() }
    private val realAccountsDisabledExpanded = MutableLiveData(false)
    /**
     * Disabled accounts are paired with an expanded flag that starts false, so the UI gets the
     * list and whether to show it in one value.
     */
    val realAccountsDisabledList = realAccountsDisabledSrc.zip(realAccountsDisabledExpanded)

    val demoAccountsEnabled: LiveData<List<TradingAccount>> = allAccounts.map { it.filterDemoEnabled() }
    private val demoAccountsDisabledSrc = allAccounts.map { it.filterDemoDisabled() }
    private val demoAccountsDisabledExpanded = MutableLiveData(false)
    val demoAccountsDisabled = demoAccountsDisabledSrc.zip(demoAccountsDisabledExpanded)

    val hasDemoAccounts: LiveData<Boolean> = allAccounts.map { it.hasDemoAccounts() }


    private val _leverages = MutableLiveData<Event<TradingAccount>>()
    val leverages: LiveData<Event<TradingAccount>> get() = _leverages
    private val _leverageChanged = MutableLiveData<Event<Boolean>>()
    val leverageChanged: LiveData<Event<Boolean>> get() = _leverageChanged
    private val _refreshResult = MutableLiveData<Boolean>()
    val refreshResult: LiveData<Boolean> get() = _refreshResult
    private val _resetResult = MutableLiveData<Event<Boolean>>()
    val resetResult: LiveData<Event<Boolean>> get() = _resetResult
    private val _trading = MutableLiveData<Event<TradingAccount>>()
    val trading: LiveData<Event<TradingAccount>> get() = _trading

    /**
     * Starts on the wallet tab; navigateToTradingAccountFabricate reads the selected tab from
     * here, so tabSelected must be called whenever the user switches tabs.
     */
    private val accountsTabState = MutableStateFlow(AccountsState(AccountsTab.WalletTabItem, false))
    val accountsState: StateFlow<AccountsState> = accountsTabState.asStateFlow()

    private val _realAccountsState = MutableStateFlow(RealAccountsState(true, false))
    val realAccountsState: StateFlow<RealAccountsState> = _realAccountsState.asStateFlow()

    /**
     * Construction sends the settings-opened analytics event and starts profile and permission
     * loading; the unread count is not fetched here and needs an explicit
     * getUnreadNotificationsCount call.
     */
    init {
        RegistrationTradingAccountSettingsOpened().sendEvent()
        loadProfile()
        loadPermissions()
    }

    fun getUnreadNotificationsCount() {
        viewModelScope.launch {
            // A failed count is only logged, so the flow keeps its previous value.
            when (val count = getUnreadNotificationsCountUseCase()) {
                is Outcome.Success -> _unreadNotificationsCount.value = count.data

                is Outcome.Error -> Timber.e(count.cause.toString())
            }
        }
    }

    /**
     * An account with isReal null counts as demo here, matching the demo filters below.
     */
    private fun List<TradingAccount>.hasDemoAccounts() = any { account -> account.isReal != true }

    private fun loadProfile() {
        viewModelScope.launch {
            // The wallet request starts at once and runs alongside the profile and personal-info
            // calls; it is awaited only after both of those succeed.
            val wallet = async { getWalletUseCase(true) }

            // withChain runs getPersonalInfoUseCase only after the profile succeeds, and pairs
            // both results, so one Success carries (profile, personalInfo) and either error ends
            // the chain.
            val result = getProfileUseCase()
                .withChain { profile ->
                    when (val appropriatenessResult = getPersonalInfoUseCase(true)) {
                        is Outcome.Success -> Outcome.Success(profile to appropriatenessResult.data)
                        is Outcome.Error -> appropriatenessResult
                    }
                }

            // On a profile or personal-info error nothing is published and no routing happens; the
            // wallet result is never read.
            if (result !is Outcome.Success) return@launch

            val (userProfile, personalInfo) = result.data
            profile.value = userProfile

            val walletResult = wallet.await()

            // Full registration opens on wallet success only when the risk disclosure notice is
            // false or missing and the profile needs appropriateness acknowledgement.
            if (walletResult is Outcome.Success && isFalseOrNull(personalInfo.riskDisclosureNotice) && userProfile.isAppropriatenessAcknowledgement()) {
                accountsRouter.openFullRegistration()
            }

            if (walletResult is Outcome.Error) {
                val cause = walletResult.cause
                // Only ResponseError causes are marked handled and inspected; other wallet error
                // types cause no navigation.
                if (cause is ResponseError) {
                    // marks the error as handled here
                    cause.isHandled = true

                    val walletError: ProfileError = cause.value
                    // Because && binds tighter than ||, this is (Generic error with code
                    // ERR_USER_UNAUTHORIZED) or a failed appropriateness profile; either one
                    // suppresses the registration screen.
                    val isNotAuthorizedOrDisagree = walletError is ProfileError.Generic && walletError.code == "ERR_USER_UNAUTHORIZED"
                            || userProfile.isAppropriatenessFailed()

                    if (!isNotAuthorizedOrDisagree) {
                        accountsRouter.openFullRegistration()
                    }
                }
            }
        }
    }


    private fun List<TradingAccount>.filterRealDisabled() =
        filter { it.isReal == true && it.isAccountStatusDisabled() }

    private fun List<TradingAccount>.filterDemoDisabled() =
        filter { it.isReal != true && it.isAccountStatusDisabled() }

    private fun List<TradingAccount>.filterDemoEnabled() =
        filter { it.isReal != true && !it.isAccountStatusDisabled() }

    private fun List<TradingAccount>.filterRealEnabled() =
        filter { it.isReal == true && !it.isAccountStatusDisabled() }


    private fun postLeverage(tradingAccount: TradingAccount) {
        // Disabled accounts produce no leverage event, so tapping leverage on them does nothing.
        if (!tradingAccount.isAccountStatusDisabled()) {
            _leverages.value = Event(tradingAccount)
        }
    }

    /**
     * Only the real and demo kinds are stored; the real branch also records whether the list is
     * empty, for example an empty list sets isEmpty to true.
     */
    private fun applyAccounts(accounts: Pair<AccountKind, List<TradingAccount>>) {
        val (kind, list) = accounts
        when (kind) {
            AccountKind.real -> {
                realAccounts.value = list
                _realAccountsState.update { it.copy(isEmpty = list.isEmpty()) }
            }

            AccountKind.demo -> demoAccounts.value = list

            else -> Unit
        }
    }

    private fun loadAccounts(accountKind: AccountKind) {
        viewModelScope.launch {
            // ForceNetwork is used for pull-to-refresh, and every emission posts a refresh result:
            // false plus failure handling on error, true plus the new list on success.
            getTradingAccountsUseCase(accountKind, CacheStrategy.ForceNetwork)
                .collect { result ->
                    result.suspendEither(
                        { failure ->
                            _refreshResult.value = false
                            handleFailure(failure)
                        },
                        { success ->
                            _refreshResult.value = true
                            applyAccounts(success)
                        }
                    )
                }
        }
    }

    /**
     * Each tab refreshes only its own data: the wallet tab reloads history then wallet in
     * sequence, and the account tabs reload only their kind.
     */
    fun refresh(accountsTab: AccountsTab) {
        when (accountsTab) {
            is AccountsTab.WalletTabItem -> {
                viewModelScope.launch {
                    getTransactionHistoryUseCase(true)
                    val walletResult = getWalletUseCase(true)
                    // The history result is not inspected; the wallet outcome is posted once both
                    // have returned.
                    _refreshResult.value = walletResult is Outcome.Success
                }
            }
            is AccountsTab.AccountsTabItem -> {
                loadAccounts(AccountKind.real)
            }
            is AccountsTab.DemoTabItem -> {
                loadAccounts(AccountKind.demo)
            }
        }
    }

    /**
     * Defaults to CacheStrategy.Update. collectLatest cancels handling of an emission if a newer
     * one arrives, and decrementLoading runs on each successful emission.
     */
    fun updateTradingAccounts(
        accountKind: AccountKind,
        strategy: CacheStrategy = CacheStrategy.Update
    ) {
        viewModelScope.launch {
            getTradingAccountsUseCase(accountKind, strategy).collectLatest { result ->
                result.suspendEither(
                    { handleFailure(it) },
                    {
                        applyAccounts(it)
                        decrementLoading()
                    }
                )
            }
        }
    }

    fun updateLeverage(
        account: TradingAccount,
        leverage: Int?,
        accountKind: AccountKind
    ) {
        // A null leverage means nothing was picked and no request is sent.
        leverage ?: return
        // Leverage is stored as text, so the new value is compared in string form: for an account
        // with "100", picking 100 returns before any loading starts.
        if (account.leverage == leverage.toString()) return

        // Loading is counted up here before the request and counted down in the failure branch
        // through decrementFailure or in the success branch through decrementLoading.
        incrementLoading()

        viewModelScope.launch {
            // On success, a reload of the account list for this kind is launched inside map,
            // before the success branch below runs.
            val result = updateAccountLeverageUseCase(account, leverage).map { updatedAccount ->
                updateTradingAccounts(accountKind)
                updatedAccount
            }

            result.suspendEither(
                { failure ->
                    decrementFailure(failure)
                },
                { updatedAccount ->
                    val accounts = allAccounts.value ?: return@suspendEither
                    // Accounts are matched by login, so only the edited account is swapped for the
                    // returned one and order is kept.
                    val newAccounts = accounts.map { item ->
                        if (item.login == account.login) updatedAccount else item
                    }
                    // Writing the mediator directly updates the derived lists at once; the next
                    // change to realAccounts or demoAccounts rebuilds it from those sources and
                    // replaces this value.
                    allAccounts.value = newAccounts
                    _leverageChanged.value = Event(true)
                    decrementLoading()
                })
        }
    }

    fun resetPassword(tradingAccount: TradingAccount) {
        viewModelScope.launch {
            // Accounts are identified to the reset call by uuid; a failure goes to the shared
            // handler and no reset result is posted.
            resetTradingAccountPasswordUseCase(tradingAccount.uuid).suspendEither(
                { failure -> handleFailure(failure) },
                { success -> _resetResult.value = Event(success) }
            )
        }
    }

    /** navigation methods start */
    fun navigateToTradingAccountFabricate(navigateWithActivity: (isRealAccount: Boolean) -> Unit) {
        // The action depends on the selected tab: real checks permissions first, demo navigates at
        // once, and the wallet tab ignores the call.
        when (accountsTabState.value.selectedAccountsTab) {
            is AccountsTab.AccountsTabItem -> {
                viewModelScope.launch {
                    // If the permission request fails, the user gets no navigation and no error
                    // from this branch.
                    val result = getPermissionsUseCase(true)
                    if (result is Outcome.Success) {
                        navigateToCreateRealAccount(result.data, navigateWithActivity)
                    }
                }
            }
            is AccountsTab.DemoTabItem -> {
                CreateAccountTappedEvent().sendEvent(paramsOf("Account mode" to "demo"))
                // Demo creation needs no permission check; false tells the callback that a demo
                // account is being created.
                navigateWithActivity(false)
            }
            is AccountsTab.WalletTabItem ->  Unit
        }
    }

    private suspend fun navigateToCreateRealAccount(permissions: Permissions, navigateWithActivity: (isRealAccount: Boolean) -> Unit) {
        val createRealTradingAccount = permissions.createRealTradingAccount
        // Branch order matters: an allowed permission wins, the account-limit reason opens its own
        // screen, and every other case, including a missing permission, reports
        // CantCreateRealAccount.
        when {
            createRealTradingAccount?.isAllowed.isTrue() -> {
                CreateAccountTappedEvent().sendEvent(paramsOf("Account mode" to "real"))
                navigateWithActivity(true)
            }
            createRealTradingAccount?.reason == Permissions.CreateRealTradingAccount.NotAllowedReason.TradingAccountLimitReached ->
                router.navigateTo(AppScreens.AccountLimitExceed())
            else -> handleFailure(Failure.CantCreateRealAccount())
        }
    }

    fun leverageClick(account: TradingAccount) {
        postLeverage(account)
    }

    fun openEducationLink() {
        accountsRouter.openEducationLink()
    }

    fun openInAppNotificationsScreen() {
        accountsRouter.openInAppNotifications(_unreadNotificationsCount.value)
    }

    /**
     * The caller passes the current shown state, so true collapses the list and false expands it.
     */
    fun showDemoDisabledAccounts(isShown: Boolean) {
        demoAccountsDisabledExpanded.value = !isShown
    }

    /**
     * Same toggle as the demo list: the stored flag is the inverse of the state passed in.
     */
    fun showRealDisabledAccounts(isShown: Boolean) {
        realAccountsDisabledExpanded.value = !isShown
    }

    /**
     * Unlike the tab action, this call passes no argument to getPermissionsUseCase; on error both
     * states keep their initial values.
     */
    private fun loadPermissions() {
        viewModelScope.launch {
            val result = getPermissionsUseCase()
            if (result is Outcome.Success) {
                val permissions = result.data
                val isCreateRealAccountAllowed = permissions.createRealTradingAccount?.let {
                    val isAllowed = it.isAllowed
                    val reason = it.reason

                    // Creation counts as blocked only when it is not allowed and the reason is
                    // FailedAppropriateness. Not allowed with TradingAccountLimitReached still
                    // gives true, and a missing permission gives true through the elvis.
                    !(!isAllowed.isTrue() && reason == Permissions.CreateRealTradingAccount.NotAllowedReason.FailedAppropriateness)
                } ?: true

                _realAccountsState.update { it.copy(isAllowed = isCreateRealAccountAllowed) }
                accountsTabState.update { it.copy(isCreateRealAccountAllowed = isCreateRealAccountAllowed) }
            }
        }
    }

    fun tabSelected(accountsTab: AccountsTab) {
        accountsTabState.update { it.copy(selectedAccountsTab = accountsTab) }
    }

    /**
     * Unlike leverageClick, no disabled check is made, so every tapped account posts a trading
     * event.
     */
    fun tradingClick(account: TradingAccount) {
        _trading.value = Event(account)
    }
}
