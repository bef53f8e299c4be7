// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ResultEventEmitter, which emits the device's network type on its events through the static accessor getEvents).
package app.checkout

import kotlinx.coroutines.flow.MutableSharedFlow

/** The device's network state as analytics events, one NetworkTypeProperties for each change. */
class NetworkStateViewModel {
    val events = MutableSharedFlow<BaseTimerProperties>(extraBufferCapacity = 64)

    companion object {
        @JvmStatic
        fun getEvents(viewModel: NetworkStateViewModel): MutableSharedFlow<BaseTimerProperties> = viewModel.events
    }
}
