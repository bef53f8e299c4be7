/*
 * Runs a suspending block only while a lifecycle is at or above a given state. It restarts the
 * block each time that state is reached again and returns once the lifecycle is destroyed. The
 * public extensions check the state, then hop to the main dispatcher. The private helper registers
 * an observer that launches and cancels the block in the caller's scope. It stays suspended until
 * ON_DESTROY, and its finally step cancels any running block and removes the observer.
 */
package app.util3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // An INITIALIZED target has no start event, so the block could never run; require throws
    // IllegalArgumentException instead.
    require(state != Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }

    if (currentState == Lifecycle.State.DESTROYED) {
        // Nothing to do once the lifecycle is destroyed
        return
    }
    // Observe the lifecycle on the main thread, launching work in the caller's scope
    coroutineScope {
        withContext(Dispatchers.Main.immediate) {
            // Passing the coroutineScope lets each launched block run as its child, so cancelling
            // the caller also cancels the block.
            repeatOnLifecycle(this@repeatOnLifecycle, state, this@coroutineScope, block)
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycle = this.lifecycle
    lifecycle.repeatOnLifecycle(state, block)
}

// Suspends until the lifecycle is destroyed, starting and cancelling the block as the state is crossed
private suspend fun repeatOnLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    parentJob: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // This is checked again here because the state may have changed while switching to the main
    // dispatcher.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }

    var launchedJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(state)
            // For STARTED these are ON_START and ON_STOP. For CREATED the cancel event is
            // ON_DESTROY itself, so on destruction the block is cancelled and then the suspension
            // resumes.
            val cancelWorkEvent = Lifecycle.Event.downFrom(state)
            observer = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    // Start the block
                    launchedJob = parentJob.launch { block() }
                    return@LifecycleEventObserver
                }

                if (event == cancelWorkEvent) {
                    // Cancel any ongoing work
                    launchedJob?.cancel()
                    launchedJob = null
                }

                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            // A newly added observer is sent the events up to the current state right away, so a
            // lifecycle already past the target state starts the block at once.
            lifecycle.addObserver(observer!!)
        }
    } finally {
        // This runs both after ON_DESTROY and when the caller is cancelled, so no block or
        // observer outlives this call.
        launchedJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}
