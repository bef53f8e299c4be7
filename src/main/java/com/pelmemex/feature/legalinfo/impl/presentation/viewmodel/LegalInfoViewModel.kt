/*
 * Loads the legal documents for a screen and keeps loading, error and document fields in the state
 * flow. Creating the view model starts one fetch. The fetch reads a URL from the profile load
 * result and then loads documents from that URL. User actions either go to the router or run the
 * same fetch again as a retry.
 */
package com.pelmemex.feature.legalinfo.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppRouter
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.LegalInfoAction
import unnamed.LegalInfoIntent
import unnamed.LegalInfoState
import unnamed.LimitsRepository
import unnamed.Success
import unnamed.getOrNull

class LegalInfoViewModel(
    val legalInfoRepository: EffectChannel,
    val userProfileRepository: LimitsRepository,
    val router: AppRouter
) : SingleComponent<
    LegalInfoIntent,
    LegalInfoState,
    LegalInfoAction
    >
    (
    { LegalInfoIntent() },
    { LegalInfoState() }
) {

    init {
        // The fetch runs in viewModelScope, so it is cancelled along with the view model. It
        // starts once per instance.
        viewModelScope.launch {
            fetchLegalInfo()
        }
    }

    // Three outcomes are possible. A missing URL or a Failure response leaves isLoading false and
    // isError true. A Success stores the documents and clears both flags.
    suspend fun fetchLegalInfo() {
        // If any step of this chain gives null, the else branch marks an error and no document
        // request is made.
        val url = userProfileRepository.load(false).getOrNull()?.legalInfo?.url
        if (url != null) {
            // The loading flag is set and the old error cleared before the request, so a retry
            // after a failure shows progress instead of the earlier error.
            stateFlow.update { state ->
                state.copy(isLoading = true, isError = false)
            }
            val response = legalInfoRepository.load(url)
            if (response is Success) {
                stateFlow.update { state ->
                    state.copy(documents = response.value, isLoading = false, isError = false)
                }
            }
            if (response is Failure) {
                stateFlow.update { state ->
                    state.copy(isLoading = false, isError = true)
                }
            }
        } else {
            stateFlow.update { state ->
                state.copy(isLoading = false, isError = true)
            }
        }
    }


    override suspend fun handleEvent(
        action: LegalInfoAction,
        intent: LegalInfoIntent,
        lastQueuedState: LegalInfoState
    ) {
        when (action) {
            is LegalInfoAction.OnBackClick -> router.back()
            is LegalInfoAction.OnSendEmailClick -> router.openEmail(action.value)
            is LegalInfoAction.OnCloseClick -> router.close()
            is LegalInfoAction.OnRetryLoad -> fetchLegalInfo()
        }
    }
}
