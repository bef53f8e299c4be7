package unnamed

/**
 * The user's stored settings for a feature; load() (re)reads them into the store.
 */
interface SettingsStore {
    fun load()
}
