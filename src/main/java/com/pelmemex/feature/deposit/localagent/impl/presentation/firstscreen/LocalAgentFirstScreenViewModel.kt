/*
 * Drives the first local-agent screen: reduce turns the input's transfer data into display state,
 * and handleEvent sends the continue and close clicks through the local-agent router. Continue
 * chooses the next screen from the transfer data's isSecond flag and passes that same data on to
 * the next fragment's creator.
 */
package com.pelmemex.feature.deposit.localagent.impl.presentation.firstscreen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.CloseClick
import unnamed.ContinueClick
import unnamed.DeveloperSettings
import unnamed.InitialState
import unnamed.LocalAgentFirstEvent
import unnamed.LocalAgentFirstInput
import unnamed.LocalAgentFirstState
import unnamed.LocalAgentRouter
import unnamed.LocalAgentScreenCreator
import unnamed.NumberedItem
import unnamed.ScreenDependencies
import unnamed.ScreenSource
import unnamed.SettingsHolder
import app.viewmodel2.ViewModelScope
import unnamed.format
import unnamed.normalize

/**
 * The initial state is built from screenSource and config at construction; the router is kept for
 * navigation and the settings holder for the test-mode flag in reduce.
 */
internal class LocalAgentFirstScreenViewModel(
    screenSource: ScreenSource,
    private val localAgentRouter: LocalAgentRouter,
    private val settingsHolder: SettingsHolder,
    coroutineScope: ViewModelScope,
    config: ScreenDependencies
) : FxViewModel<LocalAgentFirstState, LocalAgentFirstInput, LocalAgentFirstEvent>(
    coroutineScope, InitialState(
        screenSource = screenSource,
        config
    )
) {

    override suspend fun handleEvent(event: LocalAgentFirstEvent) {
        when (event) {
            ContinueClick -> {
                val s = stateFlow.value

                // Requires the current state value to be a LocalAgentFirstInput; any other type
                // makes this cast throw ClassCastException.
                val transferData = (s as LocalAgentFirstInput).data
                // When isSecond is true, LocalAgentSecondScreen opens with creator argument 0;
                // when it is false, LocalAgentTelegramScreen opens with argument 1.
                if (transferData.isSecond) {
                    localAgentRouter.router.navigateTo(
                        FragmentScreen(
                            "LocalAgentSecondScreen",
                            fragmentCreator = LocalAgentScreenCreator(transferData, 0)
                        )
                    )
                } else {
                    localAgentRouter.router.navigateTo(
                        FragmentScreen(
                            "LocalAgentTelegramScreen",
                            fragmentCreator = LocalAgentScreenCreator(transferData, 1)
                        )
                    )
                }

            }

            CloseClick -> {
                // Close only leaves the screen through the router and does not change state.
                localAgentRouter.router.exit()
            }
        }
    }

    override fun reduce(input: LocalAgentFirstInput): LocalAgentFirstState {
        val data = input.data
        // Both dates are trimmed before format and normalize, so leading or trailing spaces in the
        // raw strings never reach the formatter.
        val start = data.periodStart.trim().format().normalize()
        val end = data.periodEnd.trim().format().normalize()
        // Example: start A, end B and currency USD give period "A - B USD"; suffix x becomes
        // "(x)"; items [p, q] become "1." p and "2." q. testMode needs the settings to be
        // DeveloperSettings because of the cast.
        return LocalAgentFirstState(
            id = data.id, title = input.title, description = data.description,
            period = "$start - $end ${data.currency}", notice = data.notice, suffix = "(${data.suffix})", tags = data.tags,
            availableMethods = data.items
                .mapIndexed { i, s ->
                    NumberedItem(number = "${i + 1}.", str = s)
                },
            testMode = (settingsHolder.settings as DeveloperSettings).testModeEnabled
        )
    }

}
