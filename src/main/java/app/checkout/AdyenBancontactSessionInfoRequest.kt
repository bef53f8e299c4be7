/*
 * Holds the fields for a Bancontact session info request; only locale, redirection URL and
 * platform go to the base constructor, and platform defaults to ANDROID.
 */
package app.checkout

internal data class AdyenBancontactSessionInfoRequest(
    val userAgent: String,
    val locale: String,
    val redirectionUrl: String,
    val platform: String = "ANDROID",
) : BaseSerializable(locale, redirectionUrl, platform) {

    companion object {
        /**
         * Exposes the serializer to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val serializer = AdyenBancontactSessionInfoSerializer()
    }
}
