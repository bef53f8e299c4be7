/*
 * Loads the GalleNex list through GalleNexUseCase and exposes it to the screen as read-only
 * LiveData. Nothing loads until getGalleNex is called, and each call runs one request in
 * viewModelScope. Loading state and failure handling come from BaseViewModel through
 * incrementLoading, decrementLoading and handleFailure.
 */
package com.pelmemex.direct.ui.main.settings.legalInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.client.GalleNexUseCase
import app.client.ProfileErrorMapper
import app.screen.ScreenKeyResolver
import app.auth5.FailureLogoutHandler
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.GalleNex
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsGalleNexViewModel @Inject constructor(
        private val getGalleNexUseCase: GalleNexUseCase,
        router: ScreenKeyResolver,
        convertExceptionToFailureUseCase: ProfileErrorMapper,
        handleFailureUseCase: FailureLogoutHandler,
) :
        BaseViewModel(
                convertExceptionToFailureUseCase = convertExceptionToFailureUseCase, 
                handleFailureUseCase = handleFailureUseCase,
                router = router
        ) {

    /**
     * Mutable only inside the view model; observers get the read-only galleNex.
     */
    private val galleNexLiveData = MutableLiveData<List<GalleNex>>()
    val galleNex: LiveData<List<GalleNex>>
        get() = galleNexLiveData

    fun getGalleNex() {
        // Counted before the coroutine starts, so the loading indicator shows at once.
        incrementLoading()
        viewModelScope.launch {
            val galleNexResult: Either<Failure, List<GalleNex>> = getGalleNexUseCase.invoke()
            // The Failure side goes to handleFailure; the lambda runs only for a successful list.
            galleNexResult.suspendEither(::handleFailure) { galleNex ->
                decrementLoading()
                // Direct value assignment works because viewModelScope runs on the main thread;
                // each success replaces the whole list.
                galleNexLiveData.value = galleNex
            }
        }
    }
}
