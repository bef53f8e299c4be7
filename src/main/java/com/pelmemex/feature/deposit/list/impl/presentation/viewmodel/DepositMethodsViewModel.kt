/*
 * Drives the deposit methods screen as a small state machine over DepositMethodsState: refresh
 * sets Loading and loads the account, and depending on the account the code either navigates to
 * currency change, replaces the root with the permission screen, or loads the method list into the
 * Content state. buildViewState derives the screen from stored state both in mapState and while
 * intents are handled, so the selection rules live in one place. Intents change the selection,
 * retry, close, or continue into openMethod, which loads details and then navigates or emits an
 * error effect. Direct state writes use a read-copy-compareAndSet loop so concurrent coroutines do
 * not lose each other's changes.
 */
package com.pelmemex.feature.deposit.list.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment
import currency.ChangeWalletCurrencyFragment
import unnamed.AccountRepository
import unnamed.AppError
import unnamed.BadgeItem
import unnamed.BadgeType
import unnamed.CloseClicked
import unnamed.ContinueClicked
import unnamed.ContinueClickedEvent
import unnamed.DepositConfig
import unnamed.DepositConfigImpl
import unnamed.DepositMethod
import unnamed.DepositMethodItem
import unnamed.DepositMethodsIntent
import unnamed.DepositMethodsRepositoryImpl
import unnamed.DepositMethodsState
import unnamed.DepositMethodsViewState
import unnamed.DepositNavigator
import unnamed.DepositPerformanceTracer
import unnamed.DepositPreferences
import unnamed.DepositScreenOpenedEvent
import unnamed.DepositSource
import unnamed.DepositVerificationReason
import unnamed.DetailsErrorEffect
import unnamed.DetailsFailed
import unnamed.EffectChannel
import unnamed.EventTracker
import unnamed.Failure
import unnamed.FlowAdapter
import unnamed.GetMethodsUseCase
import unnamed.MethodClicked
import unnamed.MethodDetailItem
import unnamed.MethodDetailsRepository
import unnamed.MethodsConnectionError
import unnamed.MethodsContent
import unnamed.MethodsGeneralError
import unnamed.MethodsIdle
import unnamed.MethodsLoadState
import unnamed.MethodsLoading
import unnamed.MethodsShownEvent
import com.pelmemex.core.domain.arch.error.ConnectionError as NetworkFailure
import unnamed.OperationType
import unnamed.PermissionRequiredEvent
import unnamed.RetryClicked
import unnamed.ScreenLoadTrace
import unnamed.Success
import unnamed.TaskScope
import unnamed.VerificationFlow
import unnamed.VerificationRequired
import unnamed.WalletEvents
import unnamed.collectIn
import unnamed.formatCurrency
import unnamed.isConnectionProblem
import unnamed.launchTask
import unnamed.verificationScreen

/**
 * ViewModel for the Deposit methods screen.
 *
 * Loads the account and the available deposit methods, keeps track of the selected method
 * and opens the details of the chosen method.
 */
class DepositMethodsViewModel(
    val tracker: EventTracker,
    val config: DepositConfig,
    walletEvents: WalletEvents,
    val navigator: DepositNavigator,
    val loadTrace: ScreenLoadTrace,
    val detailsRepository: MethodDetailsRepository,
    val getMethods: GetMethodsUseCase,
    val accountRepository: AccountRepository,
    val preferences: DepositPreferences,
    val performanceTracer: DepositPerformanceTracer,
    scope: TaskScope,
    source: DepositSource?,
    deepLink: String,
) : FxViewModel<DepositMethodsViewState, DepositMethodsState, DepositMethodsIntent>(
    scope,
    { DepositMethodsState(source = source, deepLink = deepLink) }
) {

    // One-shot effects for the screen, emitted only by openMethod when loading details fails with
    // DetailsFailed.
    val effects = EffectChannel<DetailsErrorEffect>(scope)

    init {
        // The screen-opened event is tracked only when the screen was opened with a known source.
        val initialSource = state.value.source
        if (initialSource != null) {
            tracker.track(DepositScreenOpenedEvent(initialSource))
        }

        val initialDeepLink = state.value.deepLink
        // With a non-empty deep link, the list is loaded first and the method whose key equals the
        // link is opened right away; if no key matches, the screen just shows the list.
        if (initialDeepLink != null && initialDeepLink.length > 0) {
            viewModelScope.launchTask {
                refresh()
                state.value.methods.firstOrNull { it.key == initialDeepLink }?.let { openMethod(it) }
            }
        } else {
            scope.launchTask {
                refresh()
            }
        }

        tracker.track(MethodsShownEvent)

        // Any change reported by walletEvents reloads the whole screen, including the account
        // check.
        collectIn(FlowAdapter(walletEvents.changes), scope) {
            refresh()
        }
    }

    fun buildViewState(state: DepositMethodsState): DepositMethodsViewState {
        // Branches follow the declaration order of MethodsLoadState
        val screen = when (state.loadState.ordinal) {
            0 -> MethodsIdle
            1 -> MethodsLoading
            2 -> MethodsConnectionError
            3 -> MethodsGeneralError
            4 -> {
                // Each domain method becomes a UI item; badge type strings map to BadgeType, and
                // any unknown string falls back to NONE.
                var items = state.methods.map { method ->
                    DepositMethodItem(
                        method.title,
                        method.key,
                        method.details.map { detail ->
                            MethodDetailItem(detail.label, detail.value)
                        },
                        method.badges.map { badge ->
                            val type = when (badge.type) {
                                "lastUsed" -> BadgeType.LAST_USED
                                "popular" -> BadgeType.POPULAR
                                "none" -> BadgeType.NONE
                                "bestPrice" -> BadgeType.BEST_PRICE
                                "recommended" -> BadgeType.RECOMMENDED
                                else -> BadgeType.NONE
                            }
                            BadgeItem(badge.text, type)
                        },
                        method.isSelected
                    )
                }
                // Preselect the first method when none is selected
                if (items.none { it.isSelected }) {
                    // Example: for three methods with none flagged, the first becomes selected, so
                    // the last MethodsContent flag is true whenever the list is non-empty; an
                    // empty list stays unselected and that flag is false.
                    items = items.mapIndexed { index, item ->
                        if (index == 0) {
                            DepositMethodItem(item.title, item.key, item.details, item.badges, true)
                        } else {
                            item
                        }
                    }
                }
                MethodsContent(
                    state.isProgress,
                    items,
                    state.isFeatureEnabled,
                    items.any { it.isSelected }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return DepositMethodsViewState(screen)
    }

    // Tracks the event and makes the permission fragment the new root screen, so the methods
    // screen is not kept on the back stack.
    fun openPermission(source: DepositSource?, currency: String) {
        val event = PermissionRequiredEvent(source, currency)
        tracker.track(event)
        navigator.router.newRootScreen(
            FragmentScreen("DepositPermission") { DepositPermissionFragment() }
        )
    }

    suspend fun continueWithSelectedMethod() {
        // setProgress only has an effect while in the Content state, so calling it at other times
        // leaves the state unchanged.
        setProgress(true)
        tracker.track(ContinueClickedEvent)

        // The selection is read from the derived view state, not from the stored flags, so the
        // preselected first item counts as chosen even when no method has isSelected set.
        val content = buildViewState(state.value).screen as? MethodsContent ?: return
        val selectedItem = content.items.firstOrNull { it.isSelected } ?: return
        val selectedMethod = state.value.methods.firstOrNull { it.key == selectedItem.key } ?: return

        openMethod(selectedMethod)

        setProgress(false)
    }

    suspend fun openMethod(method: DepositMethod) {
        val tracer = performanceTracer
        val key = method.key
        // The trace is tagged with the method key so detail load times can be compared per method.
        tracer.startTrace("fund_details_load", Pair("method_key", key))

        val result = detailsRepository.loadDetails(method, OperationType.Deposit)
        // On success the provider channel, when present, is added to the trace before navigating
        // to the details screen.
        if (result is Success) {
            val details = result.value
            val channel = details.providerChannel
            if (channel != null) {
                tracer.activeTrace?.putAttribute("provider_channel", channel)
            }
            navigator.openMethodDetails(details)
        }
        if (result is Failure) {
            val error = result.error
            // On failure the trace is marked as an error and dropped; only VerificationRequired
            // and DetailsFailed lead to further action, and any other error is ignored here.
            tracer.activeTrace?.putAttribute("result", "error")
            tracer.activeTrace = null
            when (error) {
                VerificationRequired -> navigator.router.navigateTo(
                    verificationScreen(null, VerificationFlow.Deposit, reason = DepositVerificationReason)
                )
                DetailsFailed -> effects.emit(DetailsErrorEffect)
            }
        }
    }

    // Puts the screen into Loading with a compare-and-set retry loop, then runs the full account
    // and methods load.
    suspend fun refresh() {
        do {
            val current = state.value
        } while (!state.compareAndSet(current, current.copy(loadState = MethodsLoadState.Loading)))
        loadAccount()
    }

    // Outside Content the loop writes the unchanged state back, so progress cannot be shown on a
    // loading or error screen.
    fun setProgress(isProgress: Boolean) {
        do {
            val current = state.value
            var next = current
            if (current.loadState == MethodsLoadState.Content) {
                next = current.copy(isProgress = isProgress)
            }
        } while (!state.compareAndSet(current, next))
    }

    override fun mapState(state: DepositMethodsState): DepositMethodsViewState = buildViewState(state)

    override suspend fun handleIntent(intent: DepositMethodsIntent) {
        when (intent) {
            ContinueClicked -> continueWithSelectedMethod()

            CloseClicked -> {
                // Close goes to the home screen only when the current activity is a MainActivity;
                // otherwise nothing happens.
                val activity = navigator.activityProvider.activity as? MainActivity
                activity?.openHome()
            }

            is MethodClicked -> {
                val item = intent.item
                // Selection changes are ignored unless the screen is showing content.
                val content = buildViewState(state.value).screen as? MethodsContent
                if (content != null) {
                    val selectedItem = content.items.firstOrNull { it.isSelected }
                    // Clicking the item that is already selected, including the implicitly
                    // preselected first item, does not write new state.
                    if (selectedItem != item) {
                        // Marks exactly the method whose key matches the clicked item and clears
                        // the flag on all others.
                        updateState {
                            val current = this
                            current.copy(
                                methods = current.methods.map { method ->
                                    method.copy(isSelected = method.key == item.key)
                                }
                            )
                        }
                    }
                }
            }

            RetryClicked -> {
                refresh()
            }
        }
    }

    suspend fun loadMethods() {
        // Loads the deposit methods directly from the repository behind the use case.
        val result = (getMethods.repository as DepositMethodsRepositoryImpl).loadMethods()
        if (result is Success) {
            val response = result.value
            // Apple Pay is not offered on this screen
            val methods = response.methods.filter { it.key != "stripe_apple_pay" }
            // The feature flag is read at load time and stored in state, so a change only shows
            // after the next refresh.
            val featureEnabled = (config as DepositConfigImpl).isFeatureEnabled
            do {
                val current = state.value
            } while (
                !state.compareAndSet(
                    current,
                    current.copy(
                        isEnabled = response.isEnabled,
                        methods = methods,
                        loadState = MethodsLoadState.Content,
                        isProgress = false,
                        isFeatureEnabled = featureEnabled
                    )
                )
            )
            // The screen load trace is stopped only after methods have been shown successfully.
            loadTrace.stop()
        }
        if (result is Failure) {
            val error = result.error
            // On failure the trace is dropped rather than stopped, so failed loads are not
            // recorded as screen loads.
            loadTrace.trace = null
            do {
                val current = state.value
            } while (
                !state.compareAndSet(
                    current,
                    current.copy(
                        loadState = if (isConnectionProblem(error)) {
                            MethodsLoadState.ConnectionError
                        } else {
                            MethodsLoadState.GeneralError
                        }
                    )
                )
            )
        }
    }

    suspend fun loadAccount() {
        // Starts the screen load trace that loadMethods or the branches below stop or discard.
        loadTrace.start()
        val source = state.value.source
        // The boolean argument is passed as true on every refresh.
        val result = accountRepository.loadAccount(true)
        if (result is Success) {
            val account = result.value
            // When a currency change is required, the wallet currency is stored in state and the
            // user is sent to the change-currency screen; no methods are loaded in this case.
            if (account.currencyChange?.isRequired == true) {
                setProgress(false)
                do {
                    val current = state.value
                    val wallet = account.wallet
                } while (!state.compareAndSet(current, current.copy(currency = wallet?.currency)))
                navigator.router.navigateTo(
                    FragmentScreen("ChangeWalletCurrency") { ChangeWalletCurrencyFragment() }
                )
            } else {
                val wallet = account.wallet
                // Only a wallet without a currency proceeds to loading methods; a wallet with a
                // currency hands off to the permission screen with the formatted currency name.
                if (wallet?.currency != null) {
                    val currencyName = wallet?.currency?.let { formatCurrency(it.code) }
                    openPermission(source, currencyName ?: "")
                    loadTrace.stop()
                } else {
                    loadMethods()
                    loadTrace.stop()
                }
            }
        }
        // A connection failure is marked as handled so that it is not reported again as a general error
        if (result is Failure) {
            val error: AppError = result.error
            // Example: a NetworkFailure sets ConnectionError and isHandled, so the next block
            // skips it; any other unhandled error falls through to GeneralError.
            if (error is NetworkFailure) {
                error.isHandled = true
                loadTrace.trace = null
                setProgress(false)
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(loadState = MethodsLoadState.ConnectionError)))
            }
        }
        if (result is Failure) {
            val error: AppError = result.error
            // Marking the error as handled here keeps it from being handled a second time
            // elsewhere.
            if (!error.isHandled) {
                error.isHandled = true
                loadTrace.trace = null
                setProgress(false)
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(loadState = MethodsLoadState.GeneralError)))
            }
        }
    }
}
