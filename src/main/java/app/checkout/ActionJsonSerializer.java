/*
 * Serializes a client session action into a JSON object holding its name and a nested object built
 * from its parameters.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionJsonSerializer implements qg0 {
    @Override
    public final JSONObject a(pg0 data) throws JSONException {
        // Any other pg0 implementation passed here fails this cast with ClassCastException.
        ClientSessionAction action = (ClientSessionAction) data;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("name", action.getName());
        jSONObject.put("params", new JSONObject(action.getParams()));
        return jSONObject;
    }
}
