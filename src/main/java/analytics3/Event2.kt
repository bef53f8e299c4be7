/*
 * Holds one analytics event: a type name plus four optional maps for event, user, group and
 * group-level properties. Equality, hashing and the string form all cover the same five fields.
 */
package analytics3

class Event2(
    private val eventType: String,
    private val eventProperties: Map<String, Any?>?,
    private val userProperties: Map<String, Any?>?,
    private val groups: Map<String, Any?>?,
    private var groupProperties: Map<String, Any?>?
) {
    /**
     * Two events are equal only when the type and all four maps match. Maps are compared with
     * Map.equals, so entry order is ignored and two null maps count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Event2) {
            return false
        }

        if (this.eventType != other.eventType) {
            return false
        }
        if (this.eventProperties != other.eventProperties) {
            return false
        }
        if (this.userProperties != other.userProperties) {
            return false
        }
        if (this.groups != other.groups) {
            return false
        }
        if (this.groupProperties != other.groupProperties) {
            return false
        }

        return true
    }

    /**
     * Folds the five fields with the usual multiply-by-31 scheme, with a null map adding 0, so
     * equal events hash alike. For example, with every map null the result is eventType.hashCode()
     * * 31^4.
     */
    override fun hashCode(): Int {
        var result = this.eventType.hashCode()
        result = 31 * result + (if (this.eventProperties != null) this.eventProperties.hashCode() else 0)
        result = 31 * result + (if (this.userProperties != null) this.userProperties.hashCode() else 0)
        result = 31 * result + (if (this.groups != null) this.groups.hashCode() else 0)
        result = 31 * result + (if (this.groupProperties != null) this.groupProperties.hashCode() else 0)
        return result
    }

    /**
     * Prints every field, with null maps as "null", under the label Event.
     */
    override fun toString(): String = "Event(eventType=${this.eventType}, eventProperties=${this.eventProperties}, " +
        "userProperties=${this.userProperties}, groups=${this.groups}, groupProperties=${this.groupProperties})"
}
