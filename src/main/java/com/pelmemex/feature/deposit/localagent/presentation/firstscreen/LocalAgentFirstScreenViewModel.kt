/*
 * Runs the first local agent deposit screen. It reads the payment provider from SavedStateHandle,
 * turns it into LocalAgentInfo, and keeps the view state rebuilt from that model. Presses are then
 * turned into router calls.
 */
package com.pelmemex.feature.deposit.localagent.presentation.firstscreen

import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.payment_providers.data.model.paymentProviderDomainToData
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import com.pelmemex.feature.payment_providers.presentation.model.toDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import deposit.localagent.LocalAgentModelState
import deposit.localagent.ProviderViewState
import app.localagent.mapper.LocalAgentInfoMapper
import app.deposit.localagent.LocalAgentViewStateMapper

@HiltViewModel
internal class LocalAgentFirstScreenViewModel @Inject constructor(
    private val paymentProviderToLocalAgentInfoMapper: LocalAgentInfoMapper,
    private val router: LocalAgentFirstScreenRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<LocalAgentModelState, ProviderViewState, LocalAgentFirstScreen.Action>(
    savedStateHandle = savedStateHandle,
    initialModel = {
        // The payment provider argument is required
        if (!savedStateHandle.contains("ARGUMENT_PAYMENT_PROVIDER")) {
            // A missing argument fails here, while the model is first built, rather than leaving
            // the screen without data.
            throw NullPointerException()
        }
        val paymentProviderUi = savedStateHandle.get<PaymentProviderUi>("ARGUMENT_PAYMENT_PROVIDER")
            ?: throw ClassCastException()
        val localAgentInfo = paymentProviderToLocalAgentInfoMapper.map(
            paymentProviderUi.toDomain().paymentProviderDomainToData()
        )

        LocalAgentModelState(
            localAgentInfo = localAgentInfo
        )
    },
    initialView = {
        ProviderViewState(
            providerName = "",
            providerIcons = persistentListOf(),
            instructions = persistentListOf(),
            hint = "",
            depositAmountLimits = "",
            averageDepositProcessingTime = "",
            maxDepositProcessingTime = ""
        )
    }
) {

    companion object {}

    init {
        scope.launch {
            // Each new model state is mapped onto the current view, so the view always reflects
            // the latest LocalAgentInfo.
            modelState.collect { newModelState ->
                setView {
                    LocalAgentViewStateMapper.copyViewStateWithNewModelState(currentView, newModelState)
                }
            }
        }
    }

    override suspend fun reduce(
        action: LocalAgentFirstScreen.Action,
        model: LocalAgentModelState,
        view: ProviderViewState
    ) {
        when (action) {
            LocalAgentFirstScreen.Action.OnContinuePressed -> {
                // Does nothing while no agent info is present.
                model.localAgentInfo?.let { localAgentInfo ->
                    if (localAgentInfo.isProofOfTransactionNeeded) {
                        router.continueToSecondScreen(localAgentInfo)
                    } else {
                        router.continueToTelegramScreen(localAgentInfo)
                    }
                }
            }

            LocalAgentFirstScreen.Action.OnNavigateBackPressed -> router.navigateBack()
        }
    }
}
