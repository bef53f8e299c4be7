/*
 * Wraps an optional partnership value as query input, with equality and hashing based on that
 * single field.
 */
package app.trading.schema

import com.apollographql.apollo3.api.Optional

class AvailablePartnershipsInput(
    val partnership: Optional<String?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailablePartnershipsInput) return false
        // An absent partnership and a present null partnership are unequal, so the two inputs are
        // treated as distinct.
        if (this.partnership != other.partnership) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.partnership.hashCode()
        return result
    }

    override fun toString(): String = "AvailablePartnershipsInput(partnership=${this.partnership})"
}
