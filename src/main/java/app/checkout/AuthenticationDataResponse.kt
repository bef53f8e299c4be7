/*
 * Immutable holder for one authentication response in which every field except responseCode may be
 * null. It implements mg0 and exposes a single ThreeDsResultDeserializer as its companion FACTORY
 * for building instances.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

internal data class AuthenticationDataResponse(
    val acsReferenceNumber: String?,
    val acsSignedContent: String?,
    val acsTransactionId: String?,
    val responseCode: ResponseCode,
    val transactionId: String?,
    val acsOperatorId: String?,
    val dsReferenceNumber: String?,
    val dsTransactionId: String?,
    val eci: String?,
    val protocolVersion: String?,
    val skippedReasonCode: SkippedReasonCode?,
    val skippedReasonText: String?,
    val declinedReasonCode: DeclinedReasonCode?,
    val declinedReasonText: String?
) : mg0 {

    /**
     * Written out by hand in the same layout a data class would generate, so a newly added
     * property only shows up in logs once it is also added to this string.
     */
    override fun toString(): String {
        return "AuthenticationDataResponse(" +
            "acsReferenceNumber=$acsReferenceNumber, " +
            "acsSignedContent=$acsSignedContent, " +
            "acsTransactionId=$acsTransactionId, " +
            "responseCode=$responseCode, " +
            "transactionId=$transactionId, " +
            "acsOperatorId=$acsOperatorId, " +
            "dsReferenceNumber=$dsReferenceNumber, " +
            "dsTransactionId=$dsTransactionId, " +
            "eci=$eci, " +
            "protocolVersion=$protocolVersion, " +
            "skippedReasonCode=$skippedReasonCode, " +
            "skippedReasonText=$skippedReasonText, " +
            "declinedReasonCode=$declinedReasonCode, " +
            "declinedReasonText=$declinedReasonText)"
    }

    companion object {
        @JvmField
        internal val FACTORY: ng0 = ThreeDsResultDeserializer()
    }
}
