/*
 * Retail outlet session request whose platform defaults to ANDROID; @JvmField exposes the
 * serializer as a static Java field.
 */
package app.checkout

internal data class MellaLiaSessionInfoDataRequest(
    val retailOutlet: String,
    val locale: String,
    val redirectionUrl: String,
    val platform: String = "ANDROID"
) : BaseSerializable(locale, redirectionUrl, platform) {

    companion object {

        @JvmField
        val serializer = RetailOutletSerializer()
    }
}
