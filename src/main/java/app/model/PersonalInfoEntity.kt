/*
 * Holds a user's personal details keyed by a non-null uuid, with equality, hashing and text form
 * written out over every field. Two instances are equal only when the uuid and all five nullable
 * fields match, and the hash mixes those same fields.
 */
package app.model

class PersonalInfoEntity(
    val uuid: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val birthDate: String?,
    val riskDisclosureNotice: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalInfoEntity) return false

        // A different uuid ends the comparison before any detail is checked.
        if (uuid != other.uuid) return false

        return when {
            firstName != other.firstName -> false
            lastName != other.lastName -> false
            phone != other.phone -> false
            birthDate != other.birthDate -> false
            // A null notice flag equals only another null, never false.
            riskDisclosureNotice != other.riskDisclosureNotice -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The hash starts from the uuid; each nullable field then adds 31 times the running value
        // plus its hash, with null counting as 0.
        var result = uuid.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (riskDisclosureNotice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PersonalInfoEntity(uuid=$uuid, firstName=$firstName, lastName=$lastName, " +
                "phone=$phone, birthDate=$birthDate, riskDisclosureNotice=$riskDisclosureNotice)"
}
