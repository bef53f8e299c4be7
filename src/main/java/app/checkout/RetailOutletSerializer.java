/*
 * Serializes a session info request into JSON with the platform, locale, redirection URL and
 * retail outlet.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class RetailOutletSerializer implements qg0 {
    @Override // io.primer.android.internal.qg0
    public final JSONObject a(pg0 request) throws JSONException {
        // Other request types throw ClassCastException, and any null value passed to put leaves
        // that key out of the JSON.
        MellaLiaSessionInfoDataRequest dataRequest = (MellaLiaSessionInfoDataRequest) request;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("platform", dataRequest.getPlatform());
        jSONObject.put("locale", dataRequest.getLocale());
        jSONObject.put("redirectionUrl", dataRequest.getRedirectionUrl());
        jSONObject.put("retailOutlet", dataRequest.getRetailOutlet());
        return jSONObject;
    }
}
