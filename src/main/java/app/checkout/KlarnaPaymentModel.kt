/*
 * Serializable model carrying Klarna session details, with equality, hashing and text form written
 * by hand over all five values.
 */
package app.checkout

import java.io.Serializable

internal class KlarnaPaymentModel(
    val webViewTitle: String,
    val redirectUrl: String,
    val sessionId: String,
    val clientToken: String
) : Serializable {

    companion object {

        /**
         * Fixed version stamp for Java serialization; changing it stops previously stored streams
         * from deserializing.
         */
        const val serialVersionUID = 1L
    }

    /**
     * Every instance holds pay_now here, so this field never separates two models in equals or
     * hashCode.
     */
    val paymentCategory: String = "pay_now"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KlarnaPaymentModel) return false
        return webViewTitle == other.webViewTitle &&
            redirectUrl == other.redirectUrl &&
            sessionId == other.sessionId &&
            clientToken == other.clientToken &&
            paymentCategory == other.paymentCategory
    }

    override fun hashCode(): Int {
        // Builds ((h1*31+h2)*31+h3)... over the five fields, wrapping on Int overflow.
        var result = webViewTitle.hashCode()
        result = result * 31 + redirectUrl.hashCode()
        result = result * 31 + sessionId.hashCode()
        result = result * 31 + clientToken.hashCode()
        result = result * 31 + paymentCategory.hashCode()
        return result
    }

    override fun toString(): String =
        "KlarnaPaymentModel(webViewTitle=$webViewTitle, redirectUrl=$redirectUrl, " +
            "sessionId=$sessionId, clientToken=$clientToken, paymentCategory=$paymentCategory)"
}
