/*
 * Buffers events until a receiver is attached, then passes both buffered and later events to it,
 * tagged with the EventType given at construction.
 */
package analytics3

import com.amplitude.eventbridge.EventReceiver
import java.util.concurrent.ArrayBlockingQueue

internal class EventDispatcher(private val bridge: EventType) {

    private val lock = Any()
    private var receiver: EventReceiver? = null
    private val pendingEvents = ArrayBlockingQueue<Event2>(512)


    fun sendEvent(event: Event2) {
        // Queuing happens under the lock so it cannot interleave with the drain in
        // setEventReceiver. offer returns false and skips the event once 512 are waiting.
        val receiverNow = synchronized(lock) {
            if (receiver == null) {
                pendingEvents.offer(event)
            }
            receiver
        }
        // Delivery runs outside the lock, so a slow receiver does not block other senders.
        receiverNow?.receive(bridge, event)
    }

    fun setEventReceiver(receiver: EventReceiver?) {
        val events = mutableListOf<Event2>()

        synchronized(lock) {
            // Once a receiver is set, later calls return without replacing it.
            if (this.receiver != null) {
                return
            }
            this.receiver = receiver
            pendingEvents.drainTo(events)
        }

        events.forEach {
            receiver?.receive(bridge, it)
        }
    }

    companion object
}
