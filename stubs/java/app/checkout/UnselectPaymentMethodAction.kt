// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** The client-session action that unselects the payment method; [UnselectPaymentMethodSerializer] writes it. */
class UnselectPaymentMethodAction : pg0

/** The unselect action's parameters, which carry no value; its serializer writes an empty object. */
class UnselectParams : pg0 {
    companion object {
        @JvmField
        val a: qg0 = object : qg0 {
            override fun a(t: pg0): JSONObject = JSONObject()
        }
    }
}
