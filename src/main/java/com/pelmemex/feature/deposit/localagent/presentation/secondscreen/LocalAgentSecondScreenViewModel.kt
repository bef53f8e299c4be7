/*
 * Runs the second local-agent deposit screen on top of SingleComponent. Creation first fills the
 * model with the LocalAgentInfo passed in saved arguments, then starts two coroutines. One maps
 * every emitted model to a view state through the mapper; the other fetches company account
 * details once and feeds them back as an OnCompanyAccountDetailsLoaded action. reduce handles that
 * action by storing the details in the model, which produces a new view state. It turns user
 * actions into router calls or one-shot clipboard and share events.
 */
package com.pelmemex.feature.deposit.localagent.presentation.secondscreen

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.core.presentation.component.ComponentEvents
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Action.OnCompanyAccountDetailsLoaded
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Action.OnConfirmClicked
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Action.OnCopyValueClicked
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Action.OnNavigateBackClicked
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Action.OnShareClicked
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Event.CopyValueToClipboard
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.Event.SharePartnersAccountInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreen.ViewState
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import deposit.mapper.LocalAgentSecondScreenMapper
import deposit.state.LocalAgentModelState
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import payment.providers.GetFirstCompanyAccountDetails

@HiltViewModel
internal class LocalAgentSecondScreenViewModel @Inject constructor(
    private val getPaymentAgentCompanyAccountUseCase: GetFirstCompanyAccountDetails,
    private val mapModelStateToViewStateMapper: LocalAgentSecondScreenMapper,
    private val router: LocalAgentSecondScreenRouter,
    savedStateHandle: SavedStateHandle,
) : SingleComponent<
        LocalAgentModelState,
        LocalAgentSecondScreen.ViewState,
        LocalAgentSecondScreen.Action,
        >(
    savedStateHandle,
    ::createInitialModel,
    ::createInitialViewState,
) {

    init {
        // Runs before the coroutines start, so the first model they see already holds
        // localAgentInfo; creation fails if the argument is absent.
        setModel { restoreModelFromArguments(savedStateHandle, this) }

        // Collects for the life of scope; each model change, including the arrival of account
        // details, yields a freshly mapped view state.
        scope.launch {
            modelState.collect { modelState ->
                setView {
                    mapModelStateToViewStateMapper.map(modelState)
                }
            }
        }
        scope.launch {
            // A null result is replaced by an empty CompanyAccountDetails, so the loaded action is
            // dispatched whether or not the fetch found anything.
            val companyAccountDetails =
                getPaymentAgentCompanyAccountUseCase()
                    ?: CompanyAccountDetails("", emptyList())
            ComponentActions.action(this@LocalAgentSecondScreenViewModel) {
                OnCompanyAccountDetailsLoaded(companyAccountDetails)
            }
        }
    }

    private companion object {
        private fun createInitialModel(
            savedStateHandle: SavedStateHandle,
        ) = LocalAgentModelState(
            localAgentInfo = null,
            companyAccountDetails = null,
        )

        private fun createInitialViewState(
            savedStateHandle: SavedStateHandle,
        ) = LocalAgentSecondScreen.ViewState.Loading(
            providerName = "",
            providerIcons = persistentListOf(),
        )

        private fun restoreModelFromArguments(
            savedStateHandle: SavedStateHandle,
            initialModel: LocalAgentModelState,
        ): LocalAgentModelState {
            // A missing key fails with NullPointerException, and a key holding null fails with
            // ClassCastException; either way the screen cannot start without agent info.
            if (!savedStateHandle.contains("ARGUMENT_LOCAL_AGENT_INFO")) throw NullPointerException()
            val localAgentInfo =
                savedStateHandle.get<LocalAgentInfo>("ARGUMENT_LOCAL_AGENT_INFO")
                    ?: throw ClassCastException()
            return initialModel.copy(
                localAgentInfo = localAgentInfo,
            )
        }

        /**
         * The cast holds because reduce calls this only from the OnCompanyAccountDetailsLoaded
         * branch; any other action would throw.
         */
        private fun withCompanyAccountDetails(
            action: LocalAgentSecondScreen.Action,
            model: LocalAgentModelState,
        ) = model.copy(
            companyAccountDetails = (action as OnCompanyAccountDetailsLoaded).companyAccountDetails
        )

        /**
         * Same pattern: reduce calls this only for OnCopyValueClicked, which the cast relies on.
         */
        private fun toCopyValueEvent(action: LocalAgentSecondScreen.Action): Component.Event =
            CopyValueToClipboard(value = (action as OnCopyValueClicked).value)

        private fun toShareEvent(info: String): Component.Event =
            SharePartnersAccountInfo(info = info)
    }

    override suspend fun reduce(
        action: LocalAgentSecondScreen.Action,
        model: LocalAgentModelState,
        view: LocalAgentSecondScreen.ViewState,
    ) {
        when (action) {
            // Ignored while the view is Loading; the router receives the agent info from the model
            // and the partners entries currently shown, converted to a plain List.
            OnConfirmClicked -> if (view is ViewState.Loaded) {
                model.localAgentInfo?.let {
                    router.continueToThirdScreen(
                        localAgentInfo = it,
                        partnersAccountInfo = view.partnersAccountInfoList.toList()
                    )
                }
            }

            OnNavigateBackClicked -> router.navigateBack()
            is OnCopyValueClicked -> ComponentEvents.event(this) { toCopyValueEvent(action) }
            // Ignored while Loading. For entries (Bank, X1) and (Account, 42), the shared text is
            // "Bank\nX1\nAccount\n42", with no trailing newline.
            OnShareClicked -> if (view is ViewState.Loaded) {
                // Each entry becomes "name\nvalue"; entries are joined by a newline
                val templateString = view.partnersAccountInfoList.map { paymentAgentCompanyAccountRequisites ->
                    "${paymentAgentCompanyAccountRequisites.name}\n${paymentAgentCompanyAccountRequisites.value}"
                }.joinToString("\n")
                ComponentEvents.event(this) { toShareEvent(templateString) }
            }

            is OnCompanyAccountDetailsLoaded -> setModel {
                // Only the details change; copy keeps the localAgentInfo restored from the
                // arguments.
                withCompanyAccountDetails(action, this)
            }
        }
    }
}
