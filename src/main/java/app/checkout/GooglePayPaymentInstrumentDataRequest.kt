/*
 * Request value carrying a Google Pay merchant id, an encrypted payload and a flow. Equality,
 * hashing and text output are written out by hand over exactly these three fields.
 */
package app.checkout

internal class GooglePayPaymentInstrumentDataRequest(
    val merchantId: String,
    val encryptedPayload: String,
    val flow: GooglePayFlow
) : BaseRequest() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePayPaymentInstrumentDataRequest) return false

        if (merchantId != other.merchantId) return false
        if (encryptedPayload != other.encryptedPayload) return false
        if (flow != other.flow) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiplier of 31, in the same order as
        // `equals`, so equal requests hash equally.
        var result = merchantId.hashCode()
        result = 31 * result + encryptedPayload.hashCode()
        result = 31 * result + flow.hashCode()
        return result
    }

    override fun toString(): String {
        return "GooglePayPaymentInstrumentDataRequest(" +
                "merchantId=$merchantId, " +
                "encryptedPayload=$encryptedPayload, " +
                "flow=$flow" +
                ")"
    }

    companion object {

        @JvmField
        val SERIALIZER: GooglePayRequestSerializer = GooglePayRequestSerializer()
    }
}
