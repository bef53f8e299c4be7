/*
 * Writes a MerchantSessionInfo to JSON under snake_case keys for merchant account id, language,
 * currency code, phone number and reference. Other JsonWritable types fail the cast.
 * JSONObject.put with a null value removes the key, so null fields are absent from the result.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class MerchantInfoSerializer implements TimerTypeSerializer {
    @Override
    public JSONObject serialize(JsonWritable value) throws JSONException {
        MerchantSessionInfo sessionInfo = (MerchantSessionInfo) value;
        JSONObject json = new JSONObject();
        json.put("merchant_account_id", sessionInfo.getMerchantAccountId());
        json.put("language", sessionInfo.getLanguage());
        json.put("currency_code", sessionInfo.getCurrencyCode());
        json.put("phone_number", sessionInfo.getPhoneNumber());
        json.put("reference", sessionInfo.getReference());
        return json;
    }
}
