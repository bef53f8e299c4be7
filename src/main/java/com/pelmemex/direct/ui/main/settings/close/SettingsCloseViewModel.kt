/*
 * Runs the account-closing flow: it loads the close options, stores survey answers, submits or
 * cancels the close request, and logs out. Each request runs in viewModelScope. incrementLoading
 * is paired with either decrementLoading or decrementFailure, and each outcome is published
 * wrapped in Event on its own LiveData. init and continueSurvey must both succeed before
 * submitClose sends anything. logout reads the same stored answers for analytics.
 */
package com.pelmemex.direct.ui.main.settings.close

import analytics.sendEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.CloseAccountOptionsUseCase
import app.client.CloseAccountStatusUseCase
import app.client.CloseAccountUseCase
import app.client.CloseState
import app.client.ProfileErrorMapper
import app.client.ProfileSyncer
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.CloseAccountOptions
import com.pelmemex.direct.data.SurveyAnswer
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.events.ProfileAccountClosedEvent
import analytics.events.DeleteAccountEventsKt.mapDeleteAccountReasonKeyToEventParameter
import javax.inject.Inject
import kotlinx.coroutines.launch
import event.Event2 as Event
import logout.LogoutUseCase
import app.screen.ScreenKeyResolver

@HiltViewModel
class SettingsCloseViewModel @Inject constructor(
    private val getCloseAccountOptionsUseCase: CloseAccountOptionsUseCase,
    private val submitCloseAccountUseCase: CloseAccountUseCase,
    private val cancelCloseAccountUseCase: CloseAccountStatusUseCase,
    private val finishLoginUseCase: ProfileSyncer,
    private val logoutInteractor: LogoutUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val _options = MutableLiveData<Event<CloseAccountOptions>>()
    private val _closeResult = MutableLiveData<Event<Boolean>>()
    /**
     * Holds the latest answers from continueSurvey. It is null until then and is reset to null by
     * each successful init, so answers from an earlier survey never go out with newly loaded
     * options.
     */
    private val surveyAnswers = MutableLiveData<List<SurveyAnswer>>()
    private val _cancelResult = MutableLiveData<Event<CloseState>>()
    private val _logoutResult = MutableLiveData<Event<Boolean>>()

    val options: LiveData<Event<CloseAccountOptions>> get() = _options
    val closeResult: LiveData<Event<Boolean>> get() = _closeResult
    val cancelResult: LiveData<Event<CloseState>> get() = _cancelResult
    val logoutResult: LiveData<Event<Boolean>> get() = _logoutResult

    fun cancelRequest() {
        incrementLoading()
        viewModelScope.launch {
            // On failure only decrementFailure runs and nothing is published. On success
            // finishLoginUseCase is awaited before cancelResult receives the CloseState.
            cancelCloseAccountUseCase().suspendEither({ failure ->
                decrementFailure(failure)

            }, { closeState ->
                // The cancel result is published whether or not finishing the login succeeds
                finishLoginUseCase().either({ _ ->
                    decrementLoading()
                    _cancelResult.value = Event(closeState)

                }, { _ ->
                    decrementLoading()
                    _cancelResult.value = Event(closeState)
                })

            }
            )
        }

    }

    fun continueSurvey(answers: List<SurveyAnswer>) {
        surveyAnswers.value = answers
    }

    fun init() {
        incrementLoading()
        viewModelScope.launch {
            getCloseAccountOptionsUseCase().suspendEither({ failure ->
                decrementFailure(failure)

            }, { opts ->
                decrementLoading()
                surveyAnswers.value = null
                _options.value = Event(opts)
            }
            )
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Logout finishes before the analytics event is sent, and this path never touches the
            // loading counter.
            logoutInteractor()
            val event = ProfileAccountClosedEvent()
            val params =
                surveyAnswers.value?.map {
                    mapDeleteAccountReasonKeyToEventParameter(
                        it.key
                    )
                } ?: emptyList()

            event.sendEvent(params)

            // logoutResult only ever carries true, and only after the event has been sent.
            _logoutResult.value = Event(true)
        }
    }

    fun submitClose(confirmed: Boolean) {
        incrementLoading()
        // The options are only checked for presence here; the request itself carries just the
        // confirmed flag and the answers.
        val options = _options.value?.peekContent()
        val answers = surveyAnswers.value
        if (options != null && answers != null) {
            viewModelScope.launch {
                // On success the Boolean status from the use case goes to closeResult; on failure
                // nothing is published.
                submitCloseAccountUseCase(CloseAccountUseCase.CloseAccountRequest(confirmed, answers)).suspendEither({ failure ->
                    decrementFailure(failure)

                }, { status ->
                    decrementLoading()
                    _closeResult.value = Event(status)
                }
                )
            }
        } else {
            // If options or answers are missing, the loading count is restored at once and no
            // closeResult is emitted, so observers get no signal.
            decrementLoading()
        }
    }
}
