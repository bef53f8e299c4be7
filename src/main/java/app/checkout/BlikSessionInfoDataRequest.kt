/*
 * Holds a BLIK code with locale, redirection URL and platform, and exposes a shared serializer for
 * it.
 */
package app.checkout

data class BlikSessionInfoDataRequest(
        val blikCode: String,
        val locale: String,
        val redirectionUrl: String,
        val platform: String = "ANDROID"
) : BaseSerializable(
        locale, redirectionUrl, platform
)
 {
    companion object {
        @JvmField
        val serializer = BlikRequestSerializer()
    }
}
