/*
 * Serializes a locale data request into a JSON object holding the country, currency and locale
 * codes.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyLocaleSerializer implements qg0 {
    @Override // io.primer.android.internal.qg0
    public final JSONObject a(pg0 request) throws JSONException {
        // Any other request type throws ClassCastException.
        LocaleDataRequest dataRequest = (LocaleDataRequest) request;
        JSONObject jSONObject = new JSONObject();
        locale.CountryCode countryCode = dataRequest.getCountryCode();
        // putOpt skips a null country, so the key is absent rather than null; otherwise the enum
        // constant's name is written.
        jSONObject.putOpt("countryCode", countryCode != null ? countryCode.name() : null);
        // org.json put with a null value removes the key, so a null currency or locale code is
        // also left out.
        jSONObject.put("currencyCode", dataRequest.getCurrencyCode());
        jSONObject.put("localeCode", dataRequest.getLocaleCode());
        return jSONObject;
    }
}
