/*
 * Holds the input for creating an account. Currency and platform are required, and leverage and
 * partnership default to absent. Equality and hashing cover all four fields.
 */
package app.trading.schema

import com.apollographql.apollo3.api.Optional

class AccountCreateInput(
    val currency: String,
    val leverage: Optional<Int?> = Optional.Absent,
    val partnership: Optional<String?> = Optional.Absent,
    val platform: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCreateInput) return false
        if (this.currency != other.currency) return false
        // Optional.Absent and Optional.Present(null) are different values, so an omitted leverage
        // is not equal to an explicit null one.
        if (this.leverage != other.leverage) return false
        if (this.partnership != other.partnership) return false
        if (this.platform != other.platform) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over the same fields that equals compares, so equal inputs
        // always hash alike.
        var result = this.currency.hashCode()
        result = 31 * result + (this.leverage.hashCode())
        result = 31 * result + (this.partnership.hashCode())
        result = 31 * result + (this.platform.hashCode())
        return result
    }

    override fun toString(): String = "AccountCreateInput(currency=${this.currency}, leverage=${this.leverage}," +
            " partnership=${this.partnership}, platform=${this.platform})"
}
