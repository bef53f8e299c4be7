/*
 * Keeps the notification event list as one JSON string in a single preferences DataStore entry.
 * Each write decodes the whole stored list, changes it through an id-keyed map and encodes the
 * full list back. A mutex stops two writes on this instance from interleaving and losing an
 * update. Reads and the flow decode the stored string without taking the lock.
 */
package notification.event.local

import androidx.datastore.core.DataStore
import app.preferences.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import app.util.JsonSupport
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.direct.feature.user.notification_event.data.NotificationEventLocalDataSource
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import javax.inject.Inject

class DataStoreNotificationEventLocalDataSource @Inject constructor(
    @App private val dataStore: DataStore<Preferences>,
) : NotificationEventLocalDataSource {

    private val json
        get() = JsonSupport.defaultJson

    private val eventsPreference =
        PreferenceKeys.string(dataStore, "KEY_NOTIFICATION_EVENTS")

    // Serialises read-modify-write updates of the stored list
    private val writeMutex = Mutex()

    /**
     * Returns an empty list when nothing is stored; a stored string that fails to decode throws
     * from here.
     */
    private suspend fun readEvents(): List<NotificationEvent> {
        val raw = eventsPreference.get()
        return raw
            ?.let { decodeEvents(it) }
            .orEmpty()
    }

    // Events keyed by id, keeping their stored order
    private fun toEventMap(events: List<NotificationEvent>): MutableMap<String, NotificationEvent> =
        events.associateBy { it.id }.toMutableMap()

    private fun toEventList(events: Map<String, NotificationEvent>): List<NotificationEvent> =
        events.values.toList()

    private fun decodeEvents(raw: String): List<NotificationEvent> =
        json.decodeFromString(ListSerializer(NotificationEvent.serializer()), raw)

    override suspend fun delete(id: String) = writeMutex.withLock {
        val events = toEventMap(readEvents())
        // Removing an id that is not present leaves the map unchanged, but the list is still
        // written back.
        events.remove(id)
        eventsPreference
            .set(json.encodeToString(ListSerializer(NotificationEvent.serializer()), toEventList(events)))
    }

    override suspend fun getAllNotificationEvents(): List<NotificationEvent> = readEvents()


    /**
     * Each emission is decoded afresh, and a decode failure ends collection with that exception.
     */
    override val allNotificationEventsFlow: Flow<List<NotificationEvent>>
        get() = eventsPreference
            .flow()
            .map { raw -> decodeEvents(raw) }


    override suspend fun insert(event: NotificationEvent) = writeMutex.withLock {
        val events = toEventMap(readEvents())
        // An existing id is replaced in its current position and a new id is appended: with [a,
        // b], inserting b keeps [a, b] and inserting c gives [a, b, c].
        events[event.id] = event
        eventsPreference
            .set(json.encodeToString(ListSerializer(NotificationEvent.serializer()), toEventList(events)))
    }
}
