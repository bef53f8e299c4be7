/*
 * One analytics key with a non-null value, convertible back to a Pair.
 */
package analytics.events2

data class EventParameter(val key: String, val value: Any) {
    fun toPair() = key to value
}
