/*
 * Holds the tax ID screen state, keeps its config in step with the session and submits tax IDs. A
 * submission marks the state as loading, calls the service, sends an effect, reports completion
 * and then leaves the screen, in that order.
 */
package com.pelmemex.feature.taxid.impl.presentation.viewmodel

import unnamed.AnalyticsTracker4
import unnamed.AppRouter
import unnamed.AppSession
import unnamed.BalanceSource
import unnamed.BaseViewModel
import unnamed.ConfigProvider
import unnamed.DepositConfig
import unnamed.FlowCollector
import unnamed.FlowUtils
import unnamed.FlowLauncher
import unnamed.StateFlowFactory
import app.auth.TaxCountryDetails
import unnamed.TaxIdEffect
import unnamed.TaxIdEvent
import unnamed.TaxIdService
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdState
import unnamed.ViewModelScope2

/**
 * Tax ID collection ViewModel
 * Handles tax ID submission
 */
internal class TaxIdViewModel(
    private val taxIdService: TaxIdService,
    private val configProvider: ConfigProvider,
    private val eventHandler: BalanceSource,
    private val effectSender: AnalyticsTracker4,
    private val screenRouter: AppRouter,
    appSession: AppSession,
) : BaseViewModel() {

    /**
     * This is the writable state behind the read-only state, and both the config collector and
     * submitTaxIds update it.
     */
    private val mutableState = StateFlowFactory.create(TaxIdState(false, false, emptyList(), emptyList()))

    val state: DepositConfig = FlowUtils.asStateFlow(mutableState)

    init {
        // Collect config from session
        val config = FlowUtils.asStateFlow(appSession.holder.session.config)
        // Each config the session emits replaces the config in the current state and keeps the
        // other fields.
        FlowLauncher.launchIn(
            FlowCollector(config) { c -> mutableState.value = mutableState.value.copy(config = c) },
            ViewModelScope2.of(this),
        )
    }

    suspend fun submitTaxIds(taxIds: ArrayList<TaxCountryDetails>) {
        // Retries the compare-and-set until isLoading lands on a snapshot that nothing changed in
        // the meantime, so a concurrent config update is not lost.
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, value.copy(isLoading = true))) break
        }
        taxIdService.submit(taxIds)
        effectSender.send(TaxIdEffect.Submitted)
        eventHandler.handle(TaxIdEvent.Completed)
        screenRouter.navigator.exit()
    }
}
