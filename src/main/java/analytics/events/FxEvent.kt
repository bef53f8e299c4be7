/*
 * Base analytics event: one name is copied into the Firebase, AppsFlyer and Amplitude names unless
 * a subclass overrides them, and equality and hashing use only that name plus the exact runtime
 * class.
 */
package analytics.events

open class FxEvent(
    private val eventName: String?,
) {
    open val firebase: String? = eventName
    open val appsFlyer: String? = eventName
    open val amplitude: String? = eventName

    override fun equals(other: Any?): Boolean {
        // Classes must match exactly, so a subclass never equals its parent or a sibling, even
        // when both names are null.
        if (this.javaClass == other?.javaClass) {
            val events = other as? FxEvent
            return eventName == events?.eventName
        }

        return false
    }

    /**
     * A null name hashes to 0.
     */
    override fun hashCode(): Int = eventName?.hashCode() ?: 0

    override fun toString(): String {
        return "FxEvent(firebase = $firebase, appsFlyer = $appsFlyer, amplitude = $amplitude )"
    }
}
