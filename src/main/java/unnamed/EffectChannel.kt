package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One-shot effects for the screen: [send] queues an effect from [scope], and each effect reaches exactly
 * one collector of this flow.
 */
class EffectChannel<T>(
    private val scope: CoroutineScope,
    private val channel: Channel<T> = Channel(Channel.BUFFERED),
) : Flow<T> by channel.receiveAsFlow() {

    fun send(effect: T) {
        scope.launch { channel.send(effect) }
    }

    fun emit(effect: T) = send(effect)
}
