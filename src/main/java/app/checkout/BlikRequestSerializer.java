/*
 * Writes the platform, locale, redirection URL and code of a BlikSessionInfoDataRequest to a new
 * JSON object.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class BlikRequestSerializer implements qg0 {
  @Override
  public final JSONObject a(pg0 nc) throws JSONException {
    final BlikSessionInfoDataRequest blikDataRequest = (BlikSessionInfoDataRequest) nc;
    final JSONObject jSONObject = new JSONObject();
    // org.json put with a null value removes the key, so a null field is absent from the output.
    // Non-finite numbers would make put throw JSONException.
    jSONObject.put("platform", blikDataRequest.getPlatform());
    jSONObject.put("locale", blikDataRequest.getLocale());
    jSONObject.put("redirectionUrl", blikDataRequest.getRedirectionUrl());
    jSONObject.put("blikCode", blikDataRequest.getBlikCode());
    return jSONObject;
  }
}
