/*
 * Loads withdrawal provider information for the state's instrument and presents it as provider
 * groups under a header. Creation dispatches Load. loadProviders asks the fee calculator with an
 * amount of 0.0, and if that fails, checkZeroBalance either marks the state as zero balance or
 * refreshes the balance and tries one more load. reduce renders Empty when there are no providers
 * and no zero balance, and Content otherwise, with threshold texts per provider and a header
 * chosen by canUpgradeStatus. The same flag makes Refresh open either the profile status screen or
 * the deposit methods screen on the zero-balance tab. Retry clears the loaded data before loading
 * again.
 */
package com.pelmemex.feature.withdrawal.providers.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.CopyTradingConfig
import unnamed.CoroutineDispatchers
import unnamed.DepositMethodsFragmentCreator
import unnamed.Failure
import unnamed.FeeCalculator
import unnamed.MessageStrings
import unnamed.MethodStrings
import unnamed.NumberUtils
import unnamed.ProfileStatusFragmentCreator
import unnamed.ProviderGroup
import unnamed.ProviderParam
import unnamed.ProvidersData
import unnamed.ProvidersEvent
import unnamed.ProvidersHeader
import unnamed.ProvidersState
import unnamed.ProvidersStateFactory
import unnamed.ProvidersViewState
import unnamed.Router2
import unnamed.StringCatalog
import unnamed.StringTable
import unnamed.Success
import unnamed.TabType
import unnamed.ViewModelScopeProvider
import unnamed.ZeroBalanceChecker

class WithdrawalProvidersViewModel(
    private val getWithdrawalInfoUseCase: FeeCalculator,
    private val checkZeroBalanceUseCase: ZeroBalanceChecker,
    private val router: Router2,
    private val theme: CopyTradingConfig,
    private val analytics: AnalyticsTracker,
    viewModelScope: ViewModelScopeProvider,
    ctx: CoroutineDispatchers,
) : FxViewModel<ProvidersViewState, ProvidersState, ProvidersEvent>(
    viewModelScope,
    ProvidersStateFactory(ctx, 20),
) {

    init {
        // The first load starts at construction, without waiting for any screen event.
        dispatch(ProvidersEvent.Load)
    }

    override fun reduce(state: ProvidersState): ProvidersViewState {
        val strings = theme.strings
        // While isZeroBalance is set, the view is Content, the zero-balance view: the providers
        // kept, or none when none were loaded, with the header and its action.
        val c = state.providers ?: ProvidersData("", null).takeIf { state.isZeroBalance }
        // Providers are null before the first successful load and after Retry. Without a zero
        // balance both cases render Empty.
        if (c == null) {
            return ProvidersViewState.Empty
        }
        // The zero-balance placeholder has null info, so it yields no groups, and Content then
        // holds only the header.
        val providers = c.info?.providers ?: emptyList()
        // The theme value is read once, so every amount in this pass is formatted the same way.
        val isDarkTheme = theme.isDarkTheme.value
        val providerContent = providers.map { provider ->
            val currency = c.currency
            val minBalance = provider.minBalance
            val equity = NumberUtils.toAmount(provider.equity)
            ProviderGroup(
                title = provider.name,
                thresholdText = when {
                    // Only positive values count, so zero or negative values fall through. For
                    // example, minBalance 100 with equity 0 picks the single-amount text with 100
                    // and the currency. Both positive picks the combined text, and neither
                    // positive gives the generic minimum-balance text with no amounts.
                    minBalance > 0.0 && equity > 0.0 -> strings.getString(
                        MessageStrings.minimumBalanceAndEquitySlashParameter,
                        theme.format(minBalance, isDarkTheme),
                        theme.format(equity, isDarkTheme),
                        currency,
                    )
                    minBalance > 0.0 -> strings.getString(
                        StringTable.parameter,
                        theme.format(minBalance, isDarkTheme),
                        currency,
                    )
                    equity > 0.0 -> strings.getString(
                        StringTable.thresholdParameter,
                        theme.format(equity, isDarkTheme),
                        currency,
                    )
                    else -> strings.getString(MethodStrings.minimumBalance)
                },
                params = provider.params.map {
                    // Each parameter becomes a name/value pair, kept in the provider's order.
                    ProviderParam(
                        first = it.name,
                        second = it.value,
                    )
                },
            )
        }
        // This flag picks both header strings, and Refresh reads the same flag from state to
        // choose its destination.
        val canUpgradeStatus = state.canUpgradeStatus
        val titleResource = if (canUpgradeStatus) {
            StringTable.applyForwardBrandStatus
        } else {
            MessageStrings.accountDoesNotQualifyForLIGHTCLC
        }
        val actionResource = if (canUpgradeStatus) {
            StringCatalog.applyForwardBrandStatus
        } else {
            MessageStrings.changeWithdrawalVariant
        }
        return ProvidersViewState.Content(
            providerContent = providerContent,
            header = ProvidersHeader(
                title = strings.getString(titleResource),
                actionText = strings.getString(actionResource),
            ),
        )
    }

    override suspend fun handleEvent(event: ProvidersEvent) {
        when (event) {
            ProvidersEvent.Load -> loadProviders()
            ProvidersEvent.Back -> router.back()
            ProvidersEvent.Refresh -> {
                // The flag is read from the state at the time of the event, not from the last
                // rendered view.
                val shouldOpenBrandStatus = stateFlow.value.canUpgradeStatus
                if (shouldOpenBrandStatus) {
                    analytics.trackEvent(AnalyticsEvent.ProfileStatusOpened)
                    router.appRouter.navigateTo(
                        FragmentScreen(
                            "SettingsProfileStatus",
                            fragmentCreator = ProfileStatusFragmentCreator(26, false),
                        ),
                    )
                } else {
                    // The same zero-balance tab is both tracked and passed to the deposit methods
                    // screen.
                    val depositMethodsTab = TabType.WithdrawalZeroBalance

                    analytics.trackEvent(AnalyticsEvent.TabSelected(depositMethodsTab, null))

                    router.appRouter.navigateTo(
                        FragmentScreen(
                            "DepositMethods",
                            fragmentCreator = DepositMethodsFragmentCreator(depositMethodsTab, null, 0),
                        ),
                    )
                }
            }
            ProvidersEvent.Retry -> {
                // Both fields are cleared first because a zero-balance result keeps whatever
                // providers are in state, so stale providers would otherwise reappear.
                stateFlow.update {
                    it.copy(
                        providers = null,
                        isZeroBalance = false,
                    )
                }
                loadProviders()
            }
            ProvidersEvent.Close -> router.close()
        }
    }

    /** Loads the providers; on failure falls back to the zero-balance check. */
    suspend fun loadProviders() {
        // The amount is always 0.0, and only the instrument from the current state varies.
        val instrumentId = stateFlow.value.instrumentId
        // Only Failure leads to the balance check. Any other non-Success result leaves the state
        // unchanged.
        when (val result = getWithdrawalInfoUseCase.calculate(0.0, instrumentId)) {
            is Success -> {
                stateFlow.update {
                    // A successful load clears any earlier zero-balance flag, so the view shows
                    // the freshly loaded providers.
                    it.copy(
                        providers = result.value,
                        isZeroBalance = false,
                    )
                }
            }
            is Failure -> {
                checkZeroBalance()
            }
        }
    }

    /** Shows the zero-balance state, or refreshes the balance and loads the providers again. */
    suspend fun checkZeroBalance() {
        val isZeroBalance = checkZeroBalanceUseCase.isZeroBalance()
        // On zero balance the previous providers are kept, and reduce shows them with the header.
        if (isZeroBalance) {
            stateFlow.update {
                it.copy(
                    isZeroBalance = true,
                )
            }
            // Returning here skips the balance refresh and the second load whenever the balance is
            // zero.
            return
        }
        // After the refresh the providers are loaded once more, without another balance check.
        checkZeroBalanceUseCase.refresh()
        loadProvidersAfterRefresh()
    }

    /**
     * This is a single retry that never calls checkZeroBalance again. For example, Failure, then a
     * non-zero balance, then another Failure ends here with the state unchanged instead of
     * looping.
     */
    private suspend fun loadProvidersAfterRefresh() {
        val result = getWithdrawalInfoUseCase.calculate(0.0, stateFlow.value.instrumentId)
        // On a failed second attempt nothing is written, so after Retry the providers stay null
        // and the view stays Empty.
        if (result is Success) {
            stateFlow.update { it.copy(providers = result.value, isZeroBalance = false) }
        }
    }
}
