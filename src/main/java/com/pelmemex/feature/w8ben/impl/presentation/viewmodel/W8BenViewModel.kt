/*
 * Holds this screen's state as a StateFlow that starts from a default W8BenState, and starts
 * interactor.init() in a coroutine as soon as the ViewModel is built. Observers read state, while
 * only this class can write stateHolder.
 */
package com.pelmemex.feature.w8ben.impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BalanceSource
import unnamed.ConfigProvider
import unnamed.LimitsRepository
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.auth.settings.domain.repositories.SettingsRepository
import unnamed.W8BenInteractor
import taxid.presentation.W8BenState
import unnamed.W8Router

internal class W8BenViewModel(
    private val interactor: W8BenInteractor,
    private val limitsRepository: LimitsRepository,
    private val settingsRepository: SettingsRepository,
    private val configProvider: ConfigProvider,
    private val profileRepository: ProfileRepository,
    private val balanceSource: BalanceSource,
    private val router: W8Router
) : ViewModel() {

    /**
     * This is the only writable copy of the state; state below exposes the same flow read-only.
     */
    private val stateHolder = MutableStateFlow(W8BenState())
    val state: StateFlow<W8BenState> = stateHolder.asStateFlow()

    init {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so init can stop
        // before it finishes.
        viewModelScope.launch {
            interactor.init()
        }
    }
}
