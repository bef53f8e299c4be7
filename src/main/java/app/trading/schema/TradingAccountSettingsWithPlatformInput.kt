/*
 * Holds the input for requesting trading account settings. The real-or-demo flag is required,
 * while the partnership and the skip-validation flag default to absent. Equality and hashing cover
 * all three fields.
 */
package app.trading.schema

import com.apollographql.apollo3.api.Optional

class TradingAccountSettingsWithPlatformInput(
    val isReal: Boolean,
    val partnership: Optional<String?> = Optional.Absent,
    val skipPartnershipValidation: Optional<Boolean?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradingAccountSettingsWithPlatformInput) return false
        if (this.isReal != other.isReal) return false
        if (this.partnership != other.partnership) return false
        // An absent flag, a present null and a present false are three different values here.
        if (this.skipPartnershipValidation != other.skipPartnershipValidation)
                return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the three fields in their declared order with multiplier 31, matching the fields
        // that equals compares.
        var result = this.isReal.hashCode()
        result = 31 * result + (this.partnership.hashCode())
        result = 31 * result + (this.skipPartnershipValidation.hashCode())
        return result
    }

    override fun toString(): String = "TradingAccountSettingsWithPlatformInput(isReal=${this.isReal}," +
            " partnership=${this.partnership}, skipPartnershipValidation=${this.skipPartnershipValidation})"
}
