package lifecycle

import com.pelmemex.core.domain.arch.Clearable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs one delayed action at a time on the given dispatcher: a new action replaces the pending one,
 * and clear() drops it.
 */
class RefreshScheduler(dispatcher: CoroutineDispatcher) : Clearable {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    @Volatile
    private var pending: Job? = null

    fun setDelayedAction(delayMillis: Long, action: () -> Unit) {
        pending?.cancel()
        pending = scope.launch {
            delay(delayMillis)
            action()
        }
    }

    override fun clear() {
        pending?.cancel()
        pending = null
    }
}
