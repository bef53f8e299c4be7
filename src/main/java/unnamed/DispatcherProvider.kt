package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Gives the view models their coroutine dispatchers through injection.
 */
class DispatcherProvider @Inject constructor() {

    /** For blocking work: files, disk and network. */
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
