// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ThreeDsConfigDeserializer, which reads them from the checkout's configuration).
package app.checkout

import io.primer.android.internal.mg0
import org.json.JSONObject

/** The checkout's 3-D Secure settings: the 3-D Secure SDK's key and its certificates (none when the key is absent). */
data class ThreeDsConfig(val licenseKey: String?, val certificates: List<JSONObject>?) : mg0

/** How the 3-D Secure settings' certificates are read: each is kept as its JSON (no file reads a field of one). */
object CertificateMappers {
    @JvmField
    val FROM_JSON: (JSONObject) -> JSONObject = { it }
}
