/*
 * Hands out one registry per instance name from a process-wide map, and each registry owns its own
 * SynchronizedEventBridge.
 */
package analytics3

import com.amplitude.eventbridge.EventBridge

class EventBridgeRegistry {
    val eventBridge: EventBridge = SynchronizedEventBridge()

    companion object {
        private val lock = Any()
        private val instances = mutableMapOf<String, EventBridgeRegistry>()

        @JvmStatic
        fun getInstance(instanceName: String): EventBridgeRegistry {
            // Lookup and insert happen under one lock, so concurrent callers asking for the same
            // new name share a single registry.
            synchronized(lock) {
                var instance = instances[instanceName]
                if (instance == null) {
                    instance = EventBridgeRegistry()
                    instances[instanceName] = instance
                }
                return instance
            }
        }
    }
}
