package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide stream of "a share target was picked" events from the referral share sheet; one
 * instance is shared by the publisher (ReferralShareTargetPickedReceiver) and its listeners.
 */
class ReferralShareEvents {
    val events = Events<Unit>()

    class Events<T> {
        private val mutableFlow = MutableSharedFlow<T>(extraBufferCapacity = 1)
        val flow: SharedFlow<T> = mutableFlow.asSharedFlow()

        fun publish(event: T) {
            mutableFlow.tryEmit(event)
        }
    }
}
