/*
 * Drives the screen shown after a successful transfer. On creation it launches onLoad to mark the
 * state as loaded, passing the transfer details from the screen arguments. reduce turns that state
 * into fixed texts, adding a fee notice only when hasFee is set. Any event sends the user back to
 * Home. It does this either by resetting the router when the Home tab is already selected or by
 * dispatching MainActivityCommand to the activity.
 */
package com.pelmemex.feature.transfer.result.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.launch
import unnamed.Failures
import unnamed.HomeScreenArgs
import unnamed.MainActivityCommand
import app.main.tabs.MainTab
import unnamed.NavigationHolder
import unnamed.TransferStrings
import unnamed.TransferSuccessArgs
import unnamed.TransferSuccessButton
import unnamed.TransferSuccessEvent
import unnamed.TransferSuccessState
import unnamed.TransferSuccessViewState
import app.viewmodel2.ViewModelScope

class TransferSuccessViewModel(
    val transferArgs: TransferSuccessArgs,
    val navigation: NavigationHolder,
    showLogs: Boolean,
    viewModelScope: ViewModelScope,
) : FxViewModel<TransferSuccessViewState, TransferSuccessState, TransferSuccessEvent>(
    viewModelScope,
    { TransferSuccessState(showLogs) }
) {

    init {
        viewModelScope.launch {
            onLoad {
                success(
                    transferDetails = transferArgs.transferDetails
                )
            }
        }
    }

    override fun reduce(state: TransferSuccessState): TransferSuccessViewState = with(state) { TransferSuccessViewState(
        title = TransferStrings.successTitle,
        header = TransferStrings.successMessage,
        description = if (hasFee) TransferStrings.feeNotice else null,
        footer = TransferSuccessButton(TransferStrings.doneButton),
    ) }

    override suspend fun handleEvent(event: TransferSuccessEvent): Unit? {
        if (event == null) {
            Failures.noWhenBranchMatched()
            return null
        }
        // Without a MainActivity there is nothing to navigate, so the event is dropped and still
        // reported as handled by returning Unit.
        val activity = (navigation.activityHolder.activity as? MainActivity) ?: return Unit

        val viewModel = activity.mainViewModel.tabsViewModel
        // Each step is a safe call, so a missing tabs view model or state yields a null tab, which
        // is not Home and takes the dispatch branch.
        val tab = viewModel?.state?.value?.selectedTab
        if (tab == MainTab.Home) {
            // Already on the Home tab: restart the navigation stack from the Home screen
            navigation.router.newRootScreen(FragmentScreen("Home") { HomeScreenArgs.default() })
        } else {
            activity.dispatch(MainActivityCommand)
        }
        return Unit
    }
}
