/*
 * Holds the result of a single composition load as Compose snapshot state, so composables reading
 * value, error or the status flags recompose when the load finishes. complete or
 * completeExceptionally stores the outcome both in state and in a deferred that await suspends on.
 * Only the first of those two calls takes effect. The four flags are derived from value and error.
 */
package app.lottie.state

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred

class LottieCompositionState : LottieCompositionResult {
    private val deferred = CompletableDeferred<LottieComposition>()

    private val valueState = mutableStateOf<LottieComposition?>(value = null)
    override val value by valueState
    private fun setValue(value: LottieComposition) {
        valueState.value = value
    }

    private val errorState = mutableStateOf<Throwable?>(value = null)
    override val error by errorState
    private fun setError(error: Throwable) {
        errorState.value = error
    }

    /**
     * Suspends until one of the completion calls runs; after completeExceptionally it throws that
     * error.
     */
    override suspend fun await() = deferred.await()

    @Synchronized
    internal fun complete(composition: LottieComposition) {
        // isComplete turns true once value or error is set, so any later completion of either kind
        // returns here and the state and the deferred keep the same outcome.
        if (isComplete) {
            return
        }
        // State is written before the deferred completes, so code resumed from await already sees
        // value set.
        this.setValue(composition)
        deferred.complete(value = composition)
    }

    @Synchronized
    internal fun completeExceptionally(error: Throwable) {
        if (isComplete) {
            return
        }
        this.setError(error)
        deferred.completeExceptionally(error)
    }

    private val loadingState = derivedStateOf { value == null && error == null }
    override val isLoading: Boolean by loadingState

    private val completeState = derivedStateOf { value != null || error != null }
    override val isComplete: Boolean by completeState

    private val failureState = derivedStateOf { error != null }
    override val isFailure: Boolean by failureState

    private val successState = derivedStateOf { value != null }
    override val isSuccess: Boolean by successState
}
