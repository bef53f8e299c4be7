// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DeserializeFunction, which reads it through its static deserializer field `d`).
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2
import org.json.JSONObject

/** A payment method's options as the server sends them, kept as their JSON. */
class PaymentMethodOptionResponse(val options: JSONObject) : Serializable2 {
    companion object {
        @JvmField
        val d: Factory2 = object : Factory2 {
            override fun deserialize(data: JSONObject): Serializable2 = PaymentMethodOptionResponse(data)
        }
    }
}
