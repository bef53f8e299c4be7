// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONArray
import org.json.JSONObject

/** Writes a [ClientSessionActionsDataRequest]: each action as ActionJsonSerializer writes it, in order. */
class ClientSessionActionsDataRequestFactory : qg0 {
    override fun a(t: pg0): JSONObject {
        val actions = JSONArray()
        (t as ClientSessionActionsDataRequest).actions.forEach { actions.put(ActionJsonSerializer().a(it as ClientSessionAction)) }
        return JSONObject().put("actions", actions)
    }
}
