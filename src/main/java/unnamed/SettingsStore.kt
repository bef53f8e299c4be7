package unnamed

/**
 * The user's stored settings for a feature; load() (re)reads them into the store.
 */
interface SettingsStore {
    fun load()

    /** Keeps the newer profile menu's choice; a store that keeps none ignores it. */
    suspend fun save(enabled: Boolean) {}
}
