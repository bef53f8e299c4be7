/*
 * The view model drives the trading account detail screen. It builds its model from the
 * saved-state uuid and has_poa entries and loads the profile and account detail as soon as it is
 * created. It then turns each user action, via reduce, into a handler call. The model holds the
 * loaded detail, the user's email and the leverages the server has rejected. The view state holds
 * the rendered detail and the leverage bottom sheet. Handlers read currentModel and currentView
 * and write back through setModel and setView, while navigation goes either to the router or out
 * to the screen as one-off events.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.detail

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.accounts.trading.list.domain.model.UpdateLeverageError
import com.pelmemex.feature.accounts.trading.list.presentation.screen.detail.TradingAccountDetailUi
import com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.detail.TradingAccountDetailComponentData.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import tradingaccount.getTextRepresentation
import events.ChangeLeverageAnalytics
import events.TradingAccountDetailAnalytics
import analytics.AnalyticsParam
import usecase.GetTradingAccountDetailUseCase
import usecase.ResetAccountPasswordUseCase
import usecase.UpdateAccountLeverageUseCase
import model.TradingAccountDetailModel
import leverage.fromLeverageString
import leverage.toLeverageString
import mapper.TradingAccountDetailMapper
import profile.GetProfileUseCase

/**
 * The model lambda requires the uuid entry. A missing key throws NullPointerException, and a key
 * stored with a null value throws ClassCastException, so the screen must always be opened with a
 * non-null uuid argument.
 */
@HiltViewModel
internal class TradingAccountDetailViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getTradingAccountDetailUseCase: GetTradingAccountDetailUseCase,
    private val updateAccountLeverageUseCase: UpdateAccountLeverageUseCase,
    private val resetAccountPasswordUseCase: ResetAccountPasswordUseCase,
    private val tradingAccountDetailMapper: TradingAccountDetailMapper,
    private val router: TradingAccountDetailRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<
    TradingAccountDetailModel,
    ViewState,
    TradingAccountDetailComponentData.Action
    >(
    savedStateHandle = savedStateHandle,
    model = {
        if (!savedStateHandle.contains(KEY_UUID)) throw NullPointerException()
        val uuid: String = savedStateHandle.get<String>(KEY_UUID) ?: throw ClassCastException()

        val hasPoa = if (savedStateHandle.contains(KEY_HAS_POA)) {
            // A has_poa entry that is present but null is treated as false, the same as a missing
            // entry.
            savedStateHandle[KEY_HAS_POA] ?: false
        } else {
            false
        }

        TradingAccountDetailModel(
            uuid = uuid,
            hasPoa = hasPoa
        )
    },
    initialState = {
        TradingAccountDetailComponentData.ViewState()
    }
) {
    // Dispatching the load action here starts the profile and detail fetch once per view model
    // instance, without waiting for the screen to ask.
    init {
        action(
            action = TradingAccountDetailComponentData.Action.LoadTradingAccountDetail
        )
    }

    // Each action maps to exactly one handler. Loading is awaited here because loadAccountDetail
    // suspends, while resend and leverage update launch their own coroutines and return at once.
    override suspend fun reduce(
        action: TradingAccountDetailComponentData.Action,
        model: TradingAccountDetailModel,
        view: ViewState
    ) {
        when (action) {
            TradingAccountDetailComponentData.Action.LoadTradingAccountDetail -> {
                loadAccountDetail()
            }

            TradingAccountDetailComponentData.Action.NavigateBack -> {
                navigateBack()
            }

            TradingAccountDetailComponentData.Action.NavigateToFundAccount -> {
                navigateToFundAccount()
            }

            TradingAccountDetailComponentData.Action.NavigateToTransferFromWallet -> {
                navigateToTransfer()
            }

            is TradingAccountDetailComponentData.Action.CopyClicked -> {
                copyValue(action.value)
            }

            TradingAccountDetailComponentData.Action.ResendClick -> {
                resendPassword()
            }

            TradingAccountDetailComponentData.Action.LeverageClick -> {
                showLeverageSheet()
            }

            TradingAccountDetailComponentData.Action.BottomSheet.UpdateLeverage -> {
                updateLeverage()
            }

            TradingAccountDetailComponentData.Action.BottomSheet.CloseBottomSheet -> {
                hideLeverageSheet()
            }

            is TradingAccountDetailComponentData.Action.BottomSheet.OnLeverageChanged -> {
                updateSelectedLeverage(action.leverageIndex)
            }
        }
    }

    // Replacing Visible with Hidden discards the selected index, error and loading flags, so the
    // next showLeverageSheet rebuilds the sheet from the model.
    private fun hideLeverageSheet() {
        setView {
            copy(
                changeLeverageBottomSheetState =
                    ViewState.ChangeLeverageBottomSheetState.Hidden
            )
        }
    }

    // Clipboard access is left to the screen, and the view model only forwards the text.
    private fun copyValue(value: String) {
        event(TradingAccountDetailComponentData.Event.OnCopyToClipboard(value))
    }

    // Ignored unless the sheet is visible. The index points into availableLeverage, so it must be
    // within that list, and the string there is parsed back to a leverage and checked against
    // invalidLeverageSet. For example, if 10, 50 and 100 were rejected earlier, moving to 50 sets
    // hasError and moving to 200 clears it.
    private fun updateSelectedLeverage(selectedLeverageIndex: Int) {
        val bottomSheet = currentView.changeLeverageBottomSheetState as? ViewState.ChangeLeverageBottomSheetState.Visible
            ?: return

        val isInvalidLeverage = currentModel.invalidLeverageSet
            .contains(fromLeverageString(bottomSheet.availableLeverage[selectedLeverageIndex]))

        setView {
            copy(
                changeLeverageBottomSheetState = bottomSheet.copy(
                    selectedLeverageIndex = selectedLeverageIndex,
                    hasError = isInvalidLeverage
                )
            )
        }
    }

    private fun navigateBack() {
        router.navigateBack()
    }

    private fun navigateToFundAccount() {
        event(TradingAccountDetailComponentData.Event.OnNavigateToFundAccount)
    }

    // The has_poa flag read from saved state is the only data handed to the router for the
    // transfer screen.
    private fun navigateToTransfer() {
        router.navigateToTransfer(currentModel.hasPoa)
    }

    // Does nothing until the detail has loaded. With leverageList [10, 50, 100] and a current
    // leverage of 50, the reversed list is [100, 50, 10] and the selected index is 1. If the
    // current leverage is absent from the list, indexOf gives -1.
    private fun showLeverageSheet() {
        val account = currentModel.tradingAccountDetail ?: return
        // The sheet lists leverages in reverse order, so the index is taken from the reversed list
        val reversedLeverage = account.leverageList.reversed()
        val availableLeverage = reversedLeverage.map { it.toLeverageString() }.toImmutableList()
        val selectedIndex = reversedLeverage.indexOf(account.tradingAccount.leverage)

        setView {
            copy(
                changeLeverageBottomSheetState = ViewState.ChangeLeverageBottomSheetState.Visible(
                    availableLeverage = availableLeverage,
                    selectedLeverageIndex = selectedIndex
                )
            )
        }
    }

    // Acts only when the detail is shown and the credentials are AvailableCredentials. The loading
    // flag is set before the request so the screen can show progress.
    private fun resendPassword() {
        val currentTradingAccount = (currentView.tradingAccountDetailState
            as? ViewState.TradingAccountDetailState.DetailVisible)
            ?: return

        val credentialsVisibility = (currentTradingAccount.tradingAccountDetailUi.platformTerminalCredentials)
            as? TradingAccountDetailUi.PlatformTerminalCredentials.Visible.AvailableCredentials
            ?: return

        setView {
            copy(
                tradingAccountDetailState = currentTradingAccount.copy(
                    tradingAccountDetailUi = currentTradingAccount.tradingAccountDetailUi.copy(
                        platformTerminalCredentials = credentialsVisibility.copy(
                            loading = true
                        )
                    )
                )
            )
        }
        // Both result branches rebuild the view from the detail and credential snapshots captured
        // before the request, changing only the loading flag back to false.
        scope.launch {
            val outcome = resetAccountPasswordUseCase(currentModel.uuid)
            if (outcome is Outcome.Success) {
                // The success event needs the email, so it is skipped when the profile had none,
                // but the loading flag is still cleared.
                currentModel.email
                    ?.let {
                        event(TradingAccountDetailComponentData.Event.ResetPasswordSuccess(email = it))
                    }

                setView {
                    copy(
                        tradingAccountDetailState = currentTradingAccount.copy(
                            tradingAccountDetailUi = currentTradingAccount.tradingAccountDetailUi.copy(
                                platformTerminalCredentials = credentialsVisibility.copy(
                                    loading = false
                                )
                            )
                        )
                    )
                }
            }
            if (outcome is Outcome.Error) {
                event(TradingAccountDetailComponentData.Event.ShowErrorMessage)

                setView {
                    copy(
                        tradingAccountDetailState = currentTradingAccount.copy(
                            tradingAccountDetailUi = currentTradingAccount.tradingAccountDetailUi.copy(
                                platformTerminalCredentials = credentialsVisibility.copy(
                                    loading = false
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // The leverage before the update is captured up front for analytics, because the model is
    // replaced once the request succeeds.
    private fun updateLeverage() {
        val leverageBeforeUpdate = currentModel.tradingAccountDetail?.tradingAccount?.leverage
            .toLeverageString()
        // The selected entry is read from the sheet's reversed list and parsed back, so the
        // request uses the same value the user saw.
        val bottomSheet = currentView.changeLeverageBottomSheetState as? ViewState.ChangeLeverageBottomSheetState.Visible ?: return
        val leverageAfterUpdate = bottomSheet.availableLeverage[bottomSheet.selectedLeverageIndex]
        val selectedLeverage = fromLeverageString(leverageAfterUpdate)
        val currentLeverage = currentModel.tradingAccountDetail?.tradingAccount?.leverage

        // Choosing the current leverage sends no request and leaves the sheet open as it is.
        if (currentLeverage == selectedLeverage) {
            return
        }

        scope.launch {
            setView {
                copy(
                    changeLeverageBottomSheetState = bottomSheet.copy(
                        isLoading = true
                    )
                )
            }
            // The sheet snapshot is taken before this call, so later view updates reuse its
            // selection and only change the loading, error or visibility fields.
            val outcome = updateAccountLeverageUseCase(currentModel.uuid, selectedLeverage)
            if (outcome is Outcome.Success) {
                val account = outcome.data
                // The model is updated before the view so that mapping, analytics and any later
                // sheet opening use the account returned by the server.
                setModel {
                    copy(tradingAccountDetail = account)
                }

                // The first update refreshes the detail and clears loading, and the second hides
                // the sheet.
                setView {
                    copy(
                        tradingAccountDetailState = ViewState.TradingAccountDetailState.DetailVisible(
                            tradingAccountDetailMapper.toTradingAccountDetailUi(
                                tradingAccountDetail = account,
                                email = currentModel.email
                            )
                        ),
                        changeLeverageBottomSheetState = bottomSheet.copy(
                            isLoading = false
                        )
                    )
                }

                setView {
                    copy(
                        changeLeverageBottomSheetState = ViewState.ChangeLeverageBottomSheetState.Hidden
                    )
                }

                // Read after setModel, so the account type comes from the returned account.
                val accountType = currentModel.tradingAccountDetail?.tradingAccount?.isReal

                ChangeLeverageAnalytics.sendEvent(
                    listOf(
                        AnalyticsParam("Account type", getTextRepresentation(accountType)),
                        AnalyticsParam("Leverage before", leverageBeforeUpdate),
                        AnalyticsParam("Leverage after", leverageAfterUpdate)
                    )
                )
                event(TradingAccountDetailComponentData.Event.LeverageUpdated)
            }
            if (outcome is Outcome.Error) {
                // ResponseError causes are marked handled before the sheet is updated, and any
                // other cause closes the sheet and shows a generic error message.
                val error = outcome.cause
                if (error is ResponseError<*>) {
                    error.isHandled = true
                    val errorValue = error.value
                    val tradingAccountDetail = currentModel.tradingAccountDetail
                    // When the account has open trades, every listed leverage up to and including
                    // the one requested is marked invalid. With [10, 50, 100, 200] and a failed
                    // request for 100, the set becomes {10, 50, 100}, and the sheet stays open
                    // showing the error.
                    if (tradingAccountDetail != null && errorValue is UpdateLeverageError.TradingAccountHasOpenTrades) {
                        val maxLeverage = tradingAccountDetail.leverageList
                            .filter { it <= selectedLeverage }
                            .toSet()

                        setModel {
                            copy(invalidLeverageSet = maxLeverage)
                        }

                        setView {
                            copy(
                                changeLeverageBottomSheetState = bottomSheet.copy(
                                    hasError = true,
                                    isLoading = false
                                )
                            )
                        }
                    } else {
                        // Any other response error clears loading, closes the sheet and asks the
                        // screen to show a generic error message.
                        setView {
                            copy(changeLeverageBottomSheetState = bottomSheet.copy(isLoading = false))
                        }

                        setView {
                            copy(changeLeverageBottomSheetState = ViewState.ChangeLeverageBottomSheetState.Hidden)
                        }

                        event(TradingAccountDetailComponentData.Event.ShowErrorMessage)
                    }
                } else {
                    setView {
                        copy(changeLeverageBottomSheetState = ViewState.ChangeLeverageBottomSheetState.Hidden)
                    }

                    event(TradingAccountDetailComponentData.Event.ShowErrorMessage)
                }
            }
        }
    }

    // If the profile request fails, the method returns without changing state, so the view keeps
    // its initial state. A missing authority key or country is passed as an empty string.
    private suspend fun loadAccountDetail() {
        val outcome = getProfileUseCase()
        if (outcome !is Outcome.Success) {
            return
        }
        val user = outcome.data
        val email = user.email
        val tradingAccountDetail = getTradingAccountDetailUseCase(
            currentModel.uuid,
            user.authority?.key.orEmpty(),
            user.country.orEmpty()
        )

        // The email is kept in the model because resendPassword and the leverage update need it
        // later, after this call has finished.
        setModel {
            copy(email = email, tradingAccountDetail = tradingAccountDetail)
        }

        setView {
            copy(
                tradingAccountDetailState = ViewState.TradingAccountDetailState.DetailVisible(
                    tradingAccountDetailMapper.toTradingAccountDetailUi(tradingAccountDetail, email)
                )
            )
        }

        // One detail-screen analytics event is sent for each successful load, with the account
        // type and real or demo mode.
        TradingAccountDetailAnalytics.sendEvent(
            listOf(
                AnalyticsParam("Account type", tradingAccountDetail.tradingAccount.accountType),
                AnalyticsParam("Account mode", getTextRepresentation(tradingAccountDetail.tradingAccount.isReal))
            )
        )
    }

    // These keys are the only saved-state entries read by the model lambda.
    companion object {
        private const val KEY_UUID = "uuid"
        private const val KEY_HAS_POA = "has_poa"
    }
}
