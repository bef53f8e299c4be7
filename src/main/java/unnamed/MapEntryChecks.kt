package unnamed

/**
 * Null checks for the entries of generated multibinding maps.
 */
object MapEntryChecks {
    @JvmStatic
    fun checkEntryNotNull(key: Any, value: Any?) {
        if (value == null) {
            throw NullPointerException("Multibinding map entry for $key is null")
        }
    }
}
