package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] only while the owner is at least STARTED. Collection is cancelled on stop and
 * starts again from scratch on the next start.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, function: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { function(it) }
        }
    }
}
