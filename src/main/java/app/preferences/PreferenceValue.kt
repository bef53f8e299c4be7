package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * One typed entry of a preferences DataStore. A missing entry reads as null; flow() emits only
 * while the entry is present.
 */
class PreferenceValue<T>(
    private val store: DataStore<Preferences>,
    private val key: Preferences.Key<T>,
) {
    suspend fun get(): T? = store.data.first()[key]

    suspend fun set(value: T) {
        store.edit { it[key] = value }
    }

    suspend fun removeValue() {
        store.edit { it.remove(key) }
    }

    fun flow(): Flow<T> = store.data.mapNotNull { it[key] }
}
