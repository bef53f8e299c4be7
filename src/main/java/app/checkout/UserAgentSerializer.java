/*
 * Writes a UserAgentInfo as one JSON key, userAgent; any other argument type fails the cast.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes [UserAgentInfo] instances.
 */
public final class UserAgentSerializer implements qg0 {
    @Override
    public final JSONObject a(pg0 userAgentInfo) throws JSONException {
        UserAgentInfo info = (UserAgentInfo) userAgentInfo;
        JSONObject json = new JSONObject();
        // put with a null value removes the key, which would leave an empty object.
        json.put("userAgent", UserAgentInfo.userAgentOf(info));
        return json;
    }
}
