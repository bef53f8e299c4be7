/*
 * Drives the deposit result screen. It builds the screen state from the result type and turns the
 * screen's button events into navigation and analytics. The constructor passes the data and type
 * to the base class as ComponentArgs3 and starts LoadResultCoroutine in the given scope at once. A
 * later ContinueClick starts InitCoroutine in viewModelScope. reduce maps each action type to a
 * fixed title, subtitle, animation and button set, and handleEvent dispatches on the event's
 * navigation field.
 */
package com.pelmemex.feature.deposit.result.impl.presentation.viewmodel

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen2
import unnamed.AnalyticsTracker4
import unnamed.ComponentArgs3
import unnamed.ContinueClick
import unnamed.DepositInteractor
import unnamed.DepositResultAction
import unnamed.DepositResultData
import unnamed.DepositResultEvent
import unnamed.DepositResultInfo
import unnamed.DepositResultState
import unnamed.DepositResultType
import unnamed.DepositStrings
import unnamed.DoneClick
import unnamed.InitCoroutine
import unnamed.LoadResultCoroutine
import unnamed.ProcessingStrings
import unnamed.QrCodeScreenArgs
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.ResultRouter
import unnamed.ResultTracker
import unnamed.SessionIdProvider
import unnamed.SupportClick
import unnamed.UnknownError
import app.viewmodel2.ViewModelScope
import unnamed.fromKey
import unnamed.resultButtons

internal class DepositResultViewModel(
    val router: ResultRouter,
    val depositInteractor: DepositInteractor,
    val resultTracker: ResultTracker,
    val analyticsLogger: AnalyticsTracker4,
    val resourceProvider: ResourceProvider,
    val screenState: SessionIdProvider,
    scope: ViewModelScope,
    args: DepositResultData,
    type: DepositResultType,
) : FxViewModel<DepositResultState, DepositResultAction, DepositResultEvent>(
    scope,
    ComponentArgs3(args, type)
) {
    init {
        // Starts when the view model is built, so no event is needed to trigger the load.
        scope.launch(block = LoadResultCoroutine(this, null))
    }

    override suspend fun handleEvent(event: DepositResultEvent) {
        when (event.navigation) {
            DoneClick -> {
                val screen = FragmentScreen("DepositMethods", fragmentCreator = QrCodeScreenArgs(null, null))
                // Clears the back stack to the root and opens the deposit methods screen on top of it
                router.router.executeCommands(BackTo(null), Forward(screen))
            }

            SupportClick -> {
                // Reports an UnknownError tagged with the DepositResult screen before navigating.
                // exit then closes the current screen, and the support activity is opened from the
                // key "Support".
                val event = UnknownError(AnalyticsScreen2.DepositResult)
                analyticsLogger.track(event)
                router.router.exit()
                router.router.navigateTo(ActivityScreen.fromKey("Support"))
            }

            ContinueClick -> {
                // launch returns at once, so handleEvent does not wait for InitCoroutine to
                // finish. It runs in viewModelScope rather than the scope given to the
                // constructor.
                viewModelScope.launch(block = InitCoroutine(this, null))
            }
        }
    }

    override fun reduce(action: DepositResultAction): DepositResultState {
        // The texts in both branches come from static string holders, not from resourceProvider.
        return when (action.type) {
            DepositResultType.Accepted -> {
                val strings = DepositStrings
                val title = strings.acceptedTitle
                val subtitle = DepositStrings.acceptedSubtitle
                DepositResultState(
                    title = title,
                    subtitle = subtitle,
                    animationAssetPath = "files/deposit/deposit_accepted_screen_anim.json",
                    buttons = resultButtons(),
                    info = null
                )
            }

            DepositResultType.Processing -> {
                val title = ProcessingStrings.processingTitle
                val subtitle = ProcessingStrings.processingSubtitle
                val info = ProcessingStrings.processingInfo
                DepositResultState(
                    title = title,
                    subtitle = subtitle,
                    animationAssetPath = "files/deposit/deposit_processing_anim.json",
                    buttons = resultButtons(),
                    info = DepositResultInfo(text = info)
                )
            }
        }
    }
}
