// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ProfileSerializer names these requests and their serializers; the fields are the ones BaseSerializable is given).
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

data class RedirectSessionInfoRequest(
    val locale: String,
    val redirectionUrl: String,
    val platform: String = "ANDROID",
) : BaseSerializable(locale, redirectionUrl, platform) {
    companion object {
        @JvmField
        val serializer = SessionInfoSerializer()
    }
}

data class ExtendedSessionInfoRequest(
    val locale: String,
    val redirectionUrl: String,
    val platform: String = "ANDROID",
) : BaseSerializable(locale, redirectionUrl, platform) {
    companion object {
        @JvmField
        val serializer = SessionInfoSerializer()
    }
}

/** Writes a redirect or extended session info request. */
class SessionInfoSerializer : qg0 {
    override fun a(t: pg0): JSONObject = when (t) {
        is RedirectSessionInfoRequest -> sessionInfo(t.platform, t.locale, t.redirectionUrl)
        is ExtendedSessionInfoRequest -> sessionInfo(t.platform, t.locale, t.redirectionUrl)
        else -> throw IllegalArgumentException("Not a session info request: $t")
    }
}

/** Writes an Adyen Bancontact session info request. */
class AdyenBancontactSessionInfoSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val request = t as AdyenBancontactSessionInfoRequest
        return sessionInfo(request.platform, request.locale, request.redirectionUrl).put("userAgent", request.userAgent)
    }
}

private fun sessionInfo(platform: String, locale: String, redirectionUrl: String): JSONObject =
    JSONObject().put("platform", platform).put("locale", locale).put("redirectionUrl", redirectionUrl)
