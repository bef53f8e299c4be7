package unnamed

/**
 * Builds the key maps of the generated components. Entries come as one flat array of
 * key, value, key, value ...
 */
object MapFactory {
    // Shared empty map for components that bind no entries.
    @JvmField
    val emptyMap: Map<Nothing, Nothing> = emptyMap()

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <K, V> createMap(size: Int, entries: Array<Any?>, unused: Any?): Map<K, V> {
        val map = LinkedHashMap<K, V>(size)
        var i = 0
        while (i + 1 < entries.size) {
            map[entries[i] as K] = entries[i + 1] as V
            i += 2
        }
        return map
    }

    /** A one-entry map (the parent field's key and its chosen value, as a payout dictionary request's filter). */
    @JvmStatic
    fun <K, V> of(key: K, value: V): Map<K, V> = mapOf(key to value)
}
