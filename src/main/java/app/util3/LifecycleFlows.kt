/*
 * Ties Flow and LiveData observation to a LifecycleOwner. Each flow helper launches in
 * lifecycleScope, and repeatOnLifecycle cancels collection when the owner falls below the given
 * state and starts a fresh collection when it returns.
 */
package app.util3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T, F : Flow<T>> LifecycleOwner.observe(
    flow: F,
    lifeState: Lifecycle.State = Lifecycle.State.STARTED,
    latest: Boolean = true,
    action: suspend (T) -> Unit
) =
    lifecycleScope.launch {
        this@observe.repeatOnLifecycle(lifeState) {
            if (latest) {
                // collectLatest cancels a still-running action once a newer value arrives, while
                // collect waits for each action to finish.
                flow.collectLatest(action)
            } else {
                flow.collect(action)
            }
        }
    }

fun <T, F : Flow<T>> LifecycleOwner.observeNullable(flow: F, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        this@observeNullable.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Fixed to STARTED with latest-value collection, the same as observe with its
            // defaults.
            flow.collectLatest(action)
        }
    }
}

/**
 * The LiveData form: every value, null too, reaches action, as app.ui.observe delivers it.
 */
fun <T> LifecycleOwner.observeNullable(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this, Observer(action))
}
