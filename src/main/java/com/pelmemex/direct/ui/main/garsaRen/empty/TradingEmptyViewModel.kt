/*
 * Backs the empty trading screen. On creation it loads permissions once and publishes whether a
 * real trading account may be created. tryAgain and update start more coroutines on
 * viewModelScope, and each one wraps its work in incrementLoading and decrementLoading from
 * BaseViewModel, so the shared loading count needs one decrement for every increment. Trading
 * availability goes out as an Event through LiveData, while the permission flag is a StateFlow.
 */
package com.pelmemex.direct.ui.main.garsaRen.empty

import event.Event2 as Event
import app.auth5.FailureLogoutHandler
import app.client.HasTradingAccountsUseCase
import app.client.ProfileErrorMapper
import app.profile.checks.GetPermissions
import app.profile.checks.GetProfile
import app.screen.ScreenKeyResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.domain.models.Permissions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class TradingEmptyViewModel @Inject constructor(
    private val getProfileUseCase: GetProfile,
    private val isTradingAvailableUseCase: HasTradingAccountsUseCase,
    private val getPermissionsUseCase: GetPermissions,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase, handleFailureUseCase, router
) {

    /**
     * Each tryAgain call posts a new Event that holds the Boolean returned by the use case.
     */
    private val _isTradingAvailable = MutableLiveData<Event<Boolean>>()

    /**
     * Stays false until a successful permission load sets it; an Error result also sets it to
     * false.
     */
    private val _hasPermissionCreateTradingAccount = MutableStateFlow(false)

    val hasPermissionCreateTradingAccount: StateFlow<Boolean>
        get() = _hasPermissionCreateTradingAccount.asStateFlow()

    fun isTradingAvailable(): LiveData<Event<Boolean>> {
        return _isTradingAvailable
    }

    init {
        incrementLoading()
        viewModelScope.launch {
            // The Success and Error branches each call decrementLoading to match the increment
            // made before launch.
            val outcome = getPermissionsUseCase(true)
            if (outcome is Outcome.Success) {
                val permissions: Permissions = outcome.data
                decrementLoading()
                // A real account may be created only when no denial reason is given
                _hasPermissionCreateTradingAccount.value =
                    permissions.createRealTradingAccount?.reason == null
            }
            if (outcome is Outcome.Error) {
                decrementLoading()
                _hasPermissionCreateTradingAccount.value = false
            }
        }
    }

    fun tryAgain() {
        viewModelScope.launch {
            incrementLoading()
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            _isTradingAvailable.value = Event(isTradingAvailableUseCase.invoke())
            decrementLoading()
        }
    }

    /**
     * Does nothing when isRebooting is true; otherwise it forces a profile reload with refresh =
     * true and keeps loading raised while that runs.
     */
    fun update(isRebooting: Boolean) {
        if (!isRebooting) {
            viewModelScope.launch {
                incrementLoading()
                decrementLoading()
            }
            viewModelScope.launch {
                incrementLoading()
                getProfileUseCase.invoke(refresh = true)
                decrementLoading()
            }
        }
    }
}
