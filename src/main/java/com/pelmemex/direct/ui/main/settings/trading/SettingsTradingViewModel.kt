/*
 * Holds the trading settings screen state. It loads TradingSettings once at creation, exposes them
 * as LiveData, and turns each switch change into a new settings copy that applySettings pushes to
 * the flow and saves. Enabling one-click trading takes two steps: the setter shows it as on at
 * once, raises confirmEvent and sets confirmPending, and oneClickTradingConfirm must then be
 * called to save or revert it. Until settings load, every setter returns without effect.
 */
package com.pelmemex.direct.ui.main.settings.trading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import app.trading.TradingSettingsLoader
import app.trading.UpdateTradingSettingsUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsTradingViewModel @Inject constructor(
    private val getTradingSettingsUseCase: TradingSettingsLoader,
    private val updateTradingSettingsUseCase: UpdateTradingSettingsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router,
) {

    private val _settings = MutableStateFlow<TradingSettings?>(null)
    val settings: LiveData<TradingSettings?> = _settings.asLiveData()

    private val _confirmEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent: LiveData<Event<Unit>> = _confirmEvent

    // Set while enabling one-click trading waits for the user's confirmation
    private var confirmPending = false

    init {
        incrementLoading()

        viewModelScope.launch {
            val result = getTradingSettingsUseCase()

            // Loading is decremented before the result is checked, so it ends on success and
            // failure alike. A failure leaves settings null.
            decrementLoading()
            if (result is Outcome.Success) {
                _settings.update { result.data }
            }
        }
    }

    fun tradeSizeInUnitsCheckedUpdate(isChecked: Boolean) {
        val settingsValue = _settings.value ?: return

        if (isChecked == settingsValue.isTradeSizeInUnits) return

        applySettings(settingsValue.copy(isTradeSizeInUnits = isChecked))
    }

    fun setQuickSettingsEnabled(isChecked: Boolean) {
        val settingsValue = _settings.value ?: return

        if (isChecked == settingsValue.isQuickTradingEnabled) return

        // Turning quick trading off also turns one-click trading off; turning it on leaves
        // one-click trading as it was.
        val newSettings = if (isChecked) {
            settingsValue.copy(isQuickTradingEnabled = true)
        } else {
            settingsValue.copy(isQuickTradingEnabled = false, isOneClickTradingEnabled = false)
        }

        applySettings(newSettings)
    }

    fun setOneClickTradingEnabled(isChecked: Boolean) {
        val current = _settings.value ?: return

        if (isChecked == current.isOneClickTradingEnabled) return

        val newSettings = current.copy(isOneClickTradingEnabled = isChecked)

        // The enabled value is shown in the flow but not saved yet. confirmEvent is set through
        // value, so this must be called on the main thread.
        if (isChecked) {
            _settings.update { newSettings }

            confirmPending = true
            _confirmEvent.value = Event(Unit)
        } else {
            applySettings(newSettings)
        }
    }

    fun oneClickTradingConfirm(isAccepted: Boolean) {
        val current = _settings.value ?: return

        // Calls with no pending confirmation are ignored, so a repeated answer changes nothing.
        // Accepting clears the flag first, so applySettings saves one-click trading as true.
        // Declining only reverts the local state, because the pending value was never saved.
        if (confirmPending) {
            confirmPending = false

            if (isAccepted) {
                applySettings(
                    settings = current.copy(isOneClickTradingEnabled = true)
                )
            } else {
                _settings.update {
                    current.copy(isOneClickTradingEnabled = false)
                }
            }
        }
    }

    fun quickClosingCheckedUpdate(isChecked: Boolean) {
        val current = _settings.value ?: return

        if (isChecked == current.isOneClickClosingPositionEnabled) return

        applySettings(
            settings = current.copy(isOneClickClosingPositionEnabled = isChecked)
        )
    }

    /**
     * Updates the flow with the full settings, then saves in a coroutine. For example, with
     * one-click trading pending, turning quick closing on shows both as on but saves one-click off
     * and quick closing on.
     */
    private fun applySettings(settings: TradingSettings) {
        _settings.update { settings }

        // One-click trading awaiting confirmation is not saved along with other changes.
        val toSave = if (confirmPending) settings.copy(isOneClickTradingEnabled = false) else settings

        viewModelScope.launch {
            updateTradingSettingsUseCase(toSave)
        }
    }
}
