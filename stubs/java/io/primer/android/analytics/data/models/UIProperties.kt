// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's UI analytics event
// (AnalyticsUIEventRequest), which reads its JSON writer from the static field "g" and its reader from "h"; the fields
// are what the tree's screens track (app.checkout.AnalyticsEvent): what the user did to which element on which screen,
// and what it showed or chose: the page's host (a web page), the bank's id (a bank chosen in the list).
package io.primer.android.analytics.data.models

import app.checkout.ElementType2
import app.checkout.PaymentScreen
import app.checkout.UserActionType
import app.checkout.WebPageHost
import core.BankSelectedPayload
import io.primer.android.core.data.serialization.json.JSONObjectDeserializer
import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import org.json.JSONObject

data class UIProperties(
    val action: UserActionType,
    val objectType: ElementType2,
    val place: PaymentScreen,
    val objectId: Int,
    val context: Any?,
) {
    companion object {
        @JvmField
        val g = JSONObjectSerializer<UIProperties> {
            JSONObject().put("action", it.action.name).put("objectType", it.objectType.name).put("place", it.place.name)
                .put("objectId", it.objectId).put("context", when (val context = it.context) {
                    is WebPageHost -> JSONObject().put("url", context.host)
                    is BankSelectedPayload -> JSONObject().put("id", context.bankId)
                    else -> null
                })
        }

        @JvmField
        val h = JSONObjectDeserializer<UIProperties> {
            UIProperties(UserActionType.valueOf(it.getString("action")), ElementType2.valueOf(it.getString("objectType")),
                PaymentScreen.valueOf(it.getString("place")), it.getInt("objectId"),
                it.optJSONObject("context")?.let { context ->
                    if (context.has("url")) WebPageHost(context.getString("url")) else BankSelectedPayload(context.getString("id"))
                })
        }
    }
}
