package lifecycle

import com.pelmemex.core.domain.arch.Clearable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The callbacks to run when a session is cleared, starting with the given ones. command() hands
 * each registered callback, then each of the given extra ones, to the block.
 */
class ClearCallbackRegistry(callbacks: Array<Clearable>) {

    private val callbacks = CopyOnWriteArrayList(callbacks)

    fun add(callback: Clearable) {
        callbacks.add(callback)
    }

    fun command(extra: Array<Clearable>, block: (Clearable) -> Unit) {
        callbacks.forEach(block)
        extra.forEach(block)
    }
}
