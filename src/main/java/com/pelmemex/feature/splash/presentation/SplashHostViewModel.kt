/*
 * Exposes the scope held by the injected loading-state holder and a UI state that the producer
 * builds once, at construction.
 */
package com.pelmemex.feature.splash.presentation

import unnamed.BalanceFlowMapper
import unnamed.BaseViewModel
import unnamed.LoadingStateHolder
import unnamed.SplashStateHandle
import unnamed.UiStateProducer

class SplashHostViewModel(
    getOwnedLoadingState: LoadingStateHolder,
    uiStateProducer: UiStateProducer,
    savedStateHandle: SplashStateHandle,
) : BaseViewModel() {

    val scope = getOwnedLoadingState.scope

    /**
     * produce() runs once per view model, so every read returns this same mapper.
     */
    val uiState: BalanceFlowMapper = uiStateProducer.produce()
}
