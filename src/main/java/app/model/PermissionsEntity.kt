/*
 * Holds one set of permission values keyed by an id, with value-based equality, hashing and text
 * form written out by hand over every field. Two instances are equal only when the id and all
 * eight nullable permission strings match, and the hash mixes the same fields in the same order,
 * so equal objects always hash alike.
 */
package app.model

/**
 * The id defaults to the literal "id" when a caller omits it, so such instances all share one id
 * and differ only by their permissions.
 */
class PermissionsEntity(
    val id: String = "id",
    val periodicUpdate: String?,
    val referralRewards: String?,
    val createRealTradingAccount: String?,
    val appropriatenessRetesting: String?,
    val makeDeposit: String?,
    val changeWalletCurrency: String?,
    val generateReferralInvitationLink: String?,
    val createWallet: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionsEntity) return false

        // The id is compared first, so a mismatch returns before any permission is checked.
        if (id != other.id) return false

        // Each branch returns false at the first differing field; null equals null, and null never
        // equals a non-null string.
        return when {
            periodicUpdate != other.periodicUpdate -> false
            referralRewards != other.referralRewards -> false
            createRealTradingAccount != other.createRealTradingAccount -> false
            appropriatenessRetesting != other.appropriatenessRetesting -> false
            makeDeposit != other.makeDeposit -> false
            changeWalletCurrency != other.changeWalletCurrency -> false
            generateReferralInvitationLink != other.generateReferralInvitationLink -> false
            createWallet != other.createWallet -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the field's hash, or 0 for null. With every
        // permission null, the result is id.hashCode() times 31 to the eighth power, wrapping on
        // Int overflow.
        var result = id.hashCode()
        result = 31 * result + (periodicUpdate?.hashCode() ?: 0)
        result = 31 * result + (referralRewards?.hashCode() ?: 0)
        result = 31 * result + (createRealTradingAccount?.hashCode() ?: 0)
        result = 31 * result + (appropriatenessRetesting?.hashCode() ?: 0)
        result = 31 * result + (makeDeposit?.hashCode() ?: 0)
        result = 31 * result + (changeWalletCurrency?.hashCode() ?: 0)
        result = 31 * result + (generateReferralInvitationLink?.hashCode() ?: 0)
        result = 31 * result + (createWallet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PermissionsEntity(id=$id, periodicUpdate=$periodicUpdate, " +
                "referralRewards=$referralRewards, createRealTradingAccount=$createRealTradingAccount, " +
                "appropriatenessRetesting=$appropriatenessRetesting, makeDeposit=$makeDeposit, " +
                "changeWalletCurrency=$changeWalletCurrency, " +
                "generateReferralInvitationLink=$generateReferralInvitationLink, " +
                "createWallet=$createWallet)"

    /**
     * An empty companion object lets extensions be declared on PermissionsEntity.Companion.
     */
    companion object
}
