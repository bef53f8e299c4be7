/*
 * Holds the account id and balance for a top-up request, with value equality over both fields.
 */
package app.trading.schema

class AccountTopUpInput(
    val accountId: String,
    val balance: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountTopUpInput) return false
        if (this.accountId != other.accountId) return false
        // compareTo treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which matches
        // Double.hashCode below.
        if (this.balance.compareTo(other.balance) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.accountId.hashCode()
        result = 31 * result + (this.balance.hashCode())
        return result
    }

    override fun toString(): String = "AccountTopUpInput(accountId=${this.accountId}, balance=${this.balance})"
}
