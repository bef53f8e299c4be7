/*
 * Builds SdkSessionInfo from session JSON. The nested "device" and "properties" objects are read
 * with deserializers taken by reflection from the static fields DeviceData.k and
 * CrashProperties.c, and each field's declared type is checked first. The rest come from required
 * strings, enum names, optional strings and the createdAt long, in constructor order.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkSessionDeserializer implements ng0 {

    @Override
    public final mg0 deserialize(final JSONObject jSONObject)
            throws IllegalAccessException, NoSuchFieldException, JSONException {

        // get(null) on this field only works because the field is static.
        Field declaredField = DeviceData.class.getDeclaredField("k");

        // The check needs the declared type to be exactly ng0, so a field declared as a subtype is
        // also rejected.
        if (!declaredField.getType().equals(ng0.class)) {
            throw new IllegalStateException(
                    "Deserializer is not of the type JSONDeserializer");
        }

        DeviceData deviceData = (DeviceData) NestedJson.deserializeField(jSONObject,
                "device", "t.getJSONObject(DEVICE_FIELD)", (ng0) declaredField.get(null));

        Field declaredField2 = CrashProperties.class.getDeclaredField("c");

        if (!declaredField2.getType().equals(ng0.class)) {
            throw new IllegalStateException(
                    "Deserializer is not of the type JSONDeserializer");
        }

        CrashProperties crashProperties = (CrashProperties) NestedJson.deserializeField(
                jSONObject, "properties",
                "t.getJSONObject(PROPERTIES_FIELD)",
                (ng0) declaredField2.get(null));

        // getString throws JSONException when "appIdentifier" is missing, before requireField
        // runs.
        String string = jSONObject.getString("appIdentifier");

        // requireField gets the app identifier and the "sdkSessionId" key, and its result becomes
        // the session id argument.
        String requiredField = JsonChecks.requireField(string,
                "t.getString(APP_IDENTIFIER_FIELD)",
                jSONObject,
                "sdkSessionId",
                "t.getString(SDK_SESSION_ID_FIELD)");
        // An unknown name in the integration type or payment handling string makes valueOf throw
        // IllegalArgumentException. Missing optional ids become null, and 2048 is passed as the
        // last argument.
        return new SdkSessionInfo(deviceData, crashProperties, string, requiredField,
                IntegrationType.valueOf(jSONObject.getString("sdkIntegrationType")),
                SessionSettings.PaymentHandling.valueOf(jSONObject.getString("sdkPaymentHandling")),
                jSONObject.getString("checkoutSessionId"),
                JsonUtils.getStringOrNull(jSONObject, "clientSessionId"),
                JsonUtils.getStringOrNull(jSONObject, "orderId"),
                JsonUtils.getStringOrNull(jSONObject, "primerAccountId"),
                JsonUtils.getStringOrNull(jSONObject, "analyticsUrl"),
                jSONObject.getLong("createdAt"),
                2048);
    }
}
