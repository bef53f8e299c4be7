/*
 * Builds the trading account top sheet: it merges portfolio stats with the account list into
 * segmented account groups, and turns user actions into view updates, navigation, analytics events
 * or account switches. On init it starts a combine over both flows and a one-shot permissions
 * load, and both write the same view state through setView. Each portfolio emission rebuilds the
 * groups already in the view state, so the segment ids come from the initial view state. The
 * selected segment follows the group holding the selected account while the sheet is collapsed,
 * and stays where the user left it while expanded.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel

import account.segments.AccountSegmentsModelState
import account.segments.AccountSegmentsViewState
import account.usecase.CurrentAccountUseCase
import account.usecase.EdgeAccountListFlowUseCase
import androidx.lifecycle.SavedStateHandle
import analytics.events.TradingTopSheetOpenedEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.sendEvent
import app.portfolio.stats.PortfolioStatsManager
import app.profile.checks.GetPermissions
import app.segmentcontrol.toSegmentList
import app.trading3.Account
import app.util.isTrue
import app.util3.orZero
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.feature.accounts.jwt.presentation.utils.accountTypeByResourceProvider
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponentData.Action
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountComponentData.Event
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio.AccountInfo.Companion.toEdgeAccId
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.mapPortfolio
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.toPriceTextOrZero
import com.pelmemex.feature.trading.portfolio.domain.model.PortfolioStats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import solace.connection.SwitchAccountUseCase

/**
 * The two companion factories give the initial model and view state, and the view starts in
 * loading.
 */
class PlatformAccountComponent @Inject constructor(
    private val accountSwitcher: SwitchAccountUseCase,
    private val portfolioStatsSource: PortfolioStatsManager,
    private val resourceProvider: ResourceProvider,
    private val router: PlatformAccountRouter,
    private val accountsFlowProvider: EdgeAccountListFlowUseCase,
    private val selectedAccountProvider: CurrentAccountUseCase,
    private val permissionsUseCase: GetPermissions,
) : ComponentBase<Action, AccountSegmentsModelState, AccountSegmentsViewState>(
    ::createModelState,
    ::createViewState,
) {

    /**
     * Both calls launch work in scope and return at once, so the permissions result and the
     * portfolio emissions can arrive in either order.
     */
    override fun onInit() {
        observePortfolio()
        loadPermissions()
    }

    private fun loadPermissions() {
        scope.launch {
            // A non-success outcome is ignored, so the groups stay as they were.
            val outcome = permissionsUseCase(true)
            if (outcome is Outcome.Success) {
                val permissions: Permissions = outcome.data
                setView {
                    copy(
                        segmentLists = segmentLists.map {
                            // Only Real groups change: their first copy argument becomes the
                            // create-real-account permission, and a null permission or null
                            // isAllowed counts as false through isTrue.
                            when (it) {
                                is PlatformAccountGroup.Real -> it.copy(
                                    permissions.createRealTradingAccount?.isAllowed.isTrue(),
                                )

                                else -> it
                            }
                        },
                    )
                }
            }
        }
    }

    override suspend fun reduce(
        action: Action,
        modelState: AccountSegmentsModelState,
        viewState: AccountSegmentsViewState,
    ) {
        // OnCreateAccount marks the request as demo only when the segment equals a new
        // PlatformAccountGroup.Demo(), so that equality check sets the flag.
        when (action) {
            is Action.ChangeAccountTypeSegment -> setView {
                copy(
                    segmentLists = segmentLists.copyWithSelected(action.selectedIndex),
                )
            }

            is Action.OnCreateAccount -> router.navigateToCreateAccountScreen(
                isDemo = action.segment == PlatformAccountGroup.Demo(),
            )

            is Action.OnDepositClicked -> when (action.isDemo) {
                // A real-account deposit is sent as a one-off event, not through the router.
                false -> ComponentEvents.EVENTS.event(this) { Event.NavigateToFund }

                // The demo login goes to the router as its decimal text.
                true -> router.navigateToFundDemoAccount(action.accountLogin.toString())
            }

            is Action.OnSwitchAccount -> onSwitchAccount(action.account)
            is Action.ChangeStateOfTopSheet -> {

                // The analytics event goes only to Firebase, and only when the sheet expands, not
                // when it collapses.
                if (action.isTopSheetExpanded) {
                    sendEvent(
                        TradingTopSheetOpenedEvent.instance,
                        providers = listOf(AnalyticsProvider.FIREBASE),
                    )
                }

                // findSelectedSegmentIndex runs before this copy is applied, so it still sees the
                // old expanded flag. When the sheet expands from collapsed, it sees collapsed and
                // snaps to the group with the selected account. When the sheet collapses from
                // expanded, it sees expanded and keeps the current index.
                setView {
                    copy(
                        isTopSheetExpanded = action.isTopSheetExpanded,
                        segmentLists = segmentLists.copyWithSelected(
                            findSelectedSegmentIndex(
                                groups = this@PlatformAccountComponent
                                    .viewState
                                    .value
                                    .segmentLists
                                    .items
                                    .map { it.data }
                            )
                        ),
                    )
                }
            }
        }
    }

    private suspend fun onSwitchAccount(account: PlatformAccountPortfolio) {
        // If there is no current account, nothing is switched and the sheet stays as it is.
        val currentAccountId = selectedAccountProvider.invoke()?.id ?: return
        val accountId = account.accountInfo.toEdgeAccId()
        // The switch is skipped when the chosen account is already current, but the sheet
        // collapses either way.
        if (currentAccountId != accountId) {
            accountSwitcher(accountId)
        }

        setView { copy(isTopSheetExpanded = false) }
    }

    /**
     * combine waits until both flows have emitted, then recomputes on every later emission of
     * either one, and null stats are dropped first. Accounts are sorted by account type and mapped
     * with both boolean flags false and the third argument set to zero in the account currency
     * with a plus sign. A null isDemo becomes false.
     */
    private fun observePortfolio() {
        combine(
            flow = portfolioStatsSource.portfolioStats.filterNotNull(),
            flow2 = accountsFlowProvider.invoke(),
        ) { stats, accounts ->
            val mappedAccounts = accounts
                .sortedWith(comparator = AccountTypeComparator())
                .map { account ->
                    val currency = account.currency
                    PlatformAccountPortfolio(
                        false,
                        PlatformAccountPortfolio.AccountInfo(
                            login = account.login,
                            accountType = account.accountType.accountTypeByResourceProvider(
                                resourceProvider = resourceProvider,
                            ),
                            platform = account.accountType.platformName(),
                            currency = currency,
                            isDemo = account.isDemo ?: false,
                            balance = account.balance.toPriceTextOrZero(currency),
                        ),
                        BigDecimal.ZERO.toPriceTextOrZero(
                            currency = currency,
                            showPlusSign = true,
                        ),
                        false,
                    )
                }

            // Each group already in the view state keeps its id and gets the new accounts. If the
            // view state holds no groups, the result is empty.
            val group = viewState.value.segmentLists.items
                .map { group -> group.id to mapPortfolioToGroup(mappedAccounts, stats, group.data) }

            // Loading ends on the first emission, and the selected index is computed from the new
            // groups.
            setView {
                copy(
                    isLoading = false,
                    segmentLists = group
                        .map { it.second }
                        .let { groups: List<PlatformAccountGroup> ->
                            group.toSegmentList(
                                selectedIndex = findSelectedSegmentIndex(groups),
                            )
                        },
                )
            }
        }.launchIn(scope)
    }

    /**
     * sortedWith is stable, so accounts whose types share a sort order keep their incoming order.
     */
    private class AccountTypeComparator : Comparator<Account> {

        override fun compare(s: Account, t: Account): Int = compareValues(
            a = s.accountType.sortOrder(),
            b = t.accountType.sortOrder(),
        )
    }

    /**
     * Collapsed example: for groups [Demo, Real] with the selected account in Real, the result is
     * 1. When no group holds the selected account, indexOfFirst gives -1, which becomes null and
     * then 0. Expanded: the current index is returned unchanged.
     */
    private fun findSelectedSegmentIndex(
        groups: List<PlatformAccountGroup>,
    ): Int {
        if (!viewState.value.isTopSheetExpanded) {
            val indexOfSelectedAccounts = groups.indexOfFirst { data -> data.platformAccountPortfolioList.any(PlatformAccountPortfolio::isSelectedAccount) }
            return (if (indexOfSelectedAccounts == -1) null else indexOfSelectedAccounts)
                .orZero()
        } else {
            return viewState.value.segmentLists.selectedIndex
        }
    }

    private fun mapPortfolioToGroup(
        accounts: List<PlatformAccountPortfolio>,
        stats: PortfolioStats,
        group: PlatformAccountGroup,
    ): PlatformAccountGroup {
        // The group is demo exactly when it is a PlatformAccountGroup.Demo, and that flag goes to
        // mapPortfolio together with the stats.
        return group.sealedCopy(
            accounts.mapPortfolio(
                stats,
                group is PlatformAccountGroup.Demo,
            ),
        )
    }

    /**
     * Both factories ignore the SavedStateHandle, so nothing is restored from saved state, and the
     * model state is a single object.
     */
    companion object {

        /**
         * Procedure to apply initial view state
         */
        private fun createViewState(
            savedStateHandle: SavedStateHandle,
        ): AccountSegmentsViewState = AccountSegmentsViewState(
            isLoading = true,
        )

        /**
         * Procedure to apply initial model state
         */
        private fun createModelState(
            savedStateHandle: SavedStateHandle,
        ): AccountSegmentsModelState = AccountSegmentsModelState
    }
}
