/*
 * Holds a user's account profile keyed by a non-null uuid, with hand-written value equality,
 * hashing and text form. Equality needs the uuid and all five nullable strings to match, and the
 * hash folds in the same fields in the same order.
 */
package app.model

class ProfileEntity(
    val uuid: String,
    val email: String?,
    val status: String?,
    val country: String?,
    val authority: String?,
    val appropriatenessStatus: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEntity) return false

        // The uuid is checked first; the string fields are compared only for the same uuid.
        if (uuid != other.uuid) return false

        return when {
            email != other.email -> false
            status != other.status -> false
            country != other.country -> false
            authority != other.authority -> false
            appropriatenessStatus != other.appropriatenessStatus -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // For example, with every field after the uuid null, each step adds 0, so the result is
        // uuid.hashCode() times 31 to the fifth power, wrapping on overflow.
        var result = uuid.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (authority?.hashCode() ?: 0)
        result = 31 * result + (appropriatenessStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ProfileEntity(uuid=$uuid, email=$email, status=$status, country=$country, " +
                "authority=$authority, appropriatenessStatus=$appropriatenessStatus)"
}
