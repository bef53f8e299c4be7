package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the open screens when every API host has failed, so they can show the "all domains
 * unavailable" dialog.
 */
class AzureHostFailoverHandler @Inject constructor() {

    private val allDomainsUnavailableFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val allDomainsUnavailable: SharedFlow<Unit> = allDomainsUnavailableFlow.asSharedFlow()

    fun onAllDomainsUnavailable() {
        allDomainsUnavailableFlow.tryEmit(Unit)
    }
}
