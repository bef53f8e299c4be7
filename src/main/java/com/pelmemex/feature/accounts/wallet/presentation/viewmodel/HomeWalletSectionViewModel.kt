/*
 * Drives the home screen's wallet section by turning UI and outer-component actions into model and
 * view updates, navigation and analytics events. On creation it dispatches InitAction, which
 * subscribes to the profile wallet flow and the wallet section data flow, then triggers a wallet
 * refresh and a withdrawal permission check. The model holds state the screen doesn't render:
 * wallet balance, trading account total, the PoA flag and the withdrawal block reason. Click
 * handlers read that state through currentModel, while the view carries the flags the section
 * renders.
 */
package com.pelmemex.feature.accounts.wallet.presentation.viewmodel

import walletsection.WalletSectionModel
import walletsection.WalletSectionView
import survey.registration.mapper.isTrue
import withdrawal.PermissionMakeWithdrawalUseCase
import analytics.Analytics
import userprofile.UserProfile
import events.TransferClickEvent
import events.ViewHistoryClickEvents
import events.WithdrawClickEvent
import app.util3.orZero
import profile.GetProfileUseCase
import profile.ProfileWalletFlowUseCase
import profile.UpdateProfileWalletUseCase
import walletdata.WalletSectionDataUseCase
import walletmapping.toWalletUi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.profile.domain.models.Permissions
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class HomeWalletSectionViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getPermissionMakeWithdrawalUseCase: PermissionMakeWithdrawalUseCase,
    private val profileWalletFlowUseCase: ProfileWalletFlowUseCase,
    private val updateProfileWalletUseCase: UpdateProfileWalletUseCase,
    private val getWalletSectionDataUseCase: WalletSectionDataUseCase,
    private val walletSectionRouter: WalletSectionRouter,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<WalletSectionModel, WalletSectionView, WalletSectionComponent.Action>(
    savedStateHandle,
    { WalletSectionModel() },
    { WalletSectionView() },
) {

    // Dispatching InitAction here starts the subscriptions as soon as the view model is built,
    // before any UI action arrives.
    init {
        action(WalletSectionComponent.Action.InitAction)
    }

    override suspend fun reduce(
        action: WalletSectionComponent.Action,
        model: WalletSectionModel,
        view: WalletSectionView,
    ) {
        // Each action maps to one handler; FundClickAction only emits an event and leaves
        // navigation to the receiver.
        when (action) {
            WalletSectionComponent.Action.InitAction -> initialize()
            WalletSectionComponent.Action.TooltipShownAction -> markLoaded()
            WalletSectionComponent.Action.ButtonClickAction.FundClickAction -> { event(WalletSectionComponent.Event.OnFundClick) }
            WalletSectionComponent.Action.ButtonClickAction.TransferClickAction -> onTransferClick()
            WalletSectionComponent.Action.ButtonClickAction.ViewHistoryClickAction -> onTransactionListClick()
            WalletSectionComponent.Action.ButtonClickAction.WithdrawClickAction -> onWithdrawClick()
            WalletSectionComponent.Action.OuterInner.UpdateProfileWalletAction -> onRefreshWithdrawal()
            is WalletSectionComponent.Action.OuterInner.SetPermissionsAction -> applyPermissions(action.permissions)
            is WalletSectionComponent.Action.OuterInner.TradingAccountListBalanceUpdatedAction -> updateBalance(action.balance)
        }
    }

    private fun onTransferClick() {
        // hasPoa is filled in by the wallet section data flow, so before its first emission the
        // model's default decides the route.
        if (currentModel.hasPoa) {
            walletSectionRouter.navigateToTransfers()
        } else {
            walletSectionRouter.navigateToTransfer()
        }
        Analytics.sendEvent(TransferClickEvent())
    }

    // True if either amount is strictly positive: a wallet of 0 with a trading total of 10 gives
    // true, while 0 and 0, or negative amounts, give false.
    internal fun hasPositiveBalance(
        walletBalance: BigDecimal,
        tradingAccountListSumBalance: BigDecimal
    ): Boolean {
        return walletBalance > BigDecimal.ZERO ||
                tradingAccountListSumBalance > BigDecimal.ZERO
    }

    // The two coroutines run independently, so the refresh-finished event and the permission
    // result can arrive in either order; the event is sent once updateProfileWalletUseCase
    // returns, whatever its outcome.
    private fun onRefreshWithdrawal() {
        viewModelScope.launch { 
            updateProfileWalletUseCase()
            event(WalletSectionComponent.Event.ProfileWalletFinishedRefreshing)
        }
        viewModelScope.launch {
            getPermissionMakeWithdrawalUseCase().also {
                // A successful result with a null reason means withdrawal is allowed; a non-null
                // reason disables the button and is kept so onWithdrawClick can choose the
                // permission screen.
                if (it.isSuccess) {
                    val reason = it.getOrNull()
                    setModel { copy(makeWithdrawalNotAllowedReason = reason) }
                    setView { copy(isWithdrawAllowed = reason == null) }
                }
                // On failure the reason is cleared and the withdraw flag is set to false.
                if (it.exceptionOrNull() != null) {
                    setModel { copy(makeWithdrawalNotAllowedReason = null) }
                    setView { copy(isWithdrawAllowed = false) }
                }
            }
        }
    }

    private fun onTransactionListClick() {
        Analytics.sendEvent(ViewHistoryClickEvents.ViewHistoryClick)
        walletSectionRouter.navigateToTransactionList()
    }

    private fun onWithdrawClick() {
        // A null reason is also the state before the permission check has completed, so such taps
        // go to navigateToWithdraw.
        if (currentModel.makeWithdrawalNotAllowedReason == null) {
            walletSectionRouter.navigateToWithdraw()
        } else {
            walletSectionRouter.navigateToWithdrawPermission()
        }
        Analytics.sendEvent(WithdrawClickEvent())
    }

    private fun applyPermissions(permissions: Permissions) {
        // isTrue turns a missing makeDeposit or a null isAllowed into false.
        setView { copy(isDepositAllowed = permissions.makeDeposit?.isAllowed.isTrue()) }
    }

    private fun updateBalance(tradingAccountListSumBalance: BigDecimal) {
        // The total is stored so that later wallet emissions can recompute hasPositiveBalance with
        // it; here it is paired with the last stored wallet balance.
        setModel { copy(tradingAccountListSumBalance = tradingAccountListSumBalance) }
        setView {
            copy(
                hasPositiveBalance = hasPositiveBalance(
                    currentModel.walletBalance,
                    tradingAccountListSumBalance,
                ),
            )
        }
    }

    private fun markLoaded() {
        setView { copy(isLoaded = true) }
    }

    private fun initialize() {
        // Only Success emissions update state; any other outcome leaves the previous model and
        // view unchanged.
        profileWalletFlowUseCase()
            .onEach { result ->
                if (result is Outcome.Success) {
                    val wallet = result.data
                    // The profile is fetched again for every wallet emission; if that fetch fails,
                    // the wallet emission is dropped.
                    getProfileUseCase(false).also {
                        if (it is Outcome.Success) {
                            val profileData = it.data
                            // A null wallet or null balance counts as zero, and a null wallet also
                            // sets ui to null.
                            val walletBalance = wallet?.balance.orZero().toBigDecimal()
                            setModel { copy(walletBalance = walletBalance) }
                            setView {
                                // The wallet UI gets true only when the profile status is
                                // VerifiedLimited or Completed.
                                copy(
                                    ui = wallet?.toWalletUi(
                                        profileData.status in arrayOf(
                                            UserProfile.Status.VerifiedLimited,
                                            UserProfile.Status.Completed,
                                        )
                                    ),
                                    hasPositiveBalance = hasPositiveBalance(
                                        walletBalance,
                                        currentModel.tradingAccountListSumBalance
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Each emission overwrites hasPoa and isAppropriatenessFailed, so the latest data always
        // wins.
        getWalletSectionDataUseCase()
            .onEach { info ->
                setModel { copy(hasPoa = info.hasPoa) }
                setView { copy(isAppropriatenessFailed = info.isAppropriatenessFailed) }
            }
            .launchIn(viewModelScope)

        // This is dispatched last, after both flows are launched, so the first refresh runs with
        // the subscriptions already active.
        action(WalletSectionComponent.Action.OuterInner.UpdateProfileWalletAction)
    }
}
