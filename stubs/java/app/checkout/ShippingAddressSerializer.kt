// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** Writes a [PaypalShippingAddressDataResponse]; absent fields are left out. */
class ShippingAddressSerializer : qg0 {
    override fun a(t: pg0): JSONObject {
        val address = t as PaypalShippingAddressDataResponse
        return JSONObject()
            .putOpt("firstName", address.firstName)
            .putOpt("lastName", address.lastName)
            .putOpt("addressLine1", address.getAddressLine1())
            .putOpt("addressLine2", address.getAddressLine2())
            .putOpt("city", address.city)
            .putOpt("state", address.state)
            .putOpt("countryCode", address.countryCode)
            .putOpt("postalCode", address.postalCode)
    }
}
