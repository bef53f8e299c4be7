/*
 * Tracks nested loading with a counter and reports failures as one-shot events for subclasses.
 * Exceptions are mapped to a Failure, passed to FailureLogoutHandler, then published on failure.
 * handleFailure sets values directly and forces loading off, while decrementFailure posts them and
 * lowers the counter by one.
 */
package com.pelmemex.direct.core.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import app.client.ProfileErrorMapper
import event.Event2 as Event
import app.auth5.FailureLogoutHandler
import timber.log.Timber
import app.screen.ScreenKeyResolver
import java.util.concurrent.atomic.AtomicInteger

open class BaseViewModel(
    private val convertExceptionToFailureUseCase: ProfileErrorMapper,
    private val handleFailureUseCase: FailureLogoutHandler,
    protected val router: ScreenKeyResolver
) : ViewModel() {
    private val loadingCounter = AtomicInteger(0)

    private val _loading = MutableLiveData<Boolean>()
    val mLoading: MutableLiveData<Boolean>
        get() = _loading
    val loading: LiveData<Boolean>
        get() = _loading

    private val _failure = MutableLiveData<Event<Failure>>()
    protected val mFailure: MutableLiveData<Event<Failure>>
        get() = _failure
    val failure: LiveData<Event<Failure>>
        get() = _failure

    protected suspend fun handleException(exception: Exception) {
        val failure = convertExceptionToFailureUseCase.invoke(exception)
        handleFailure(failure)
    }

    protected fun incrementLoading(hasData: Boolean = false) {
        // Only the first of nested calls (counter 0 to 1) shows loading, and hasData true counts
        // the call but shows nothing. Two increments and then one decrement leave the counter at
        // 1, so loading stays on.
        if (loadingCounter.getAndIncrement() == 0 && !hasData) _loading.postValue(true)
    }

    fun decrementLoading() {
        // This check keeps unmatched decrements from pushing the counter below zero.
        if (loadingCounter.get() > 0) {
            if (loadingCounter.decrementAndGet() == 0) _loading.postValue(false)
        }
    }

    suspend fun decrementException(exception: Exception) {
        val failure = convertExceptionToFailureUseCase.invoke(exception)
        decrementFailure(failure)
    }

    suspend fun handleFailure(failure: Failure) {
        handleFailureUseCase.invoke(failure)
        // Setting value must happen on the main thread, unlike the postValue calls in
        // decrementFailure.
        _failure.value = Event(failure)
        _loading.value = false
    }

    suspend fun decrementFailure(failure: Failure) {
        handleFailureUseCase.invoke(failure)
        _failure.postValue(Event(failure))
        Timber.Forest.d(failure.toString())
        decrementLoading()
    }
}
