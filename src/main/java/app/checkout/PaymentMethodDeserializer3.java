/*
 * Deserializes a payment method token from JSON. Scalar fields are read directly. Each of the
 * three optional nested objects is handed to a deserializer held in a static field of its target
 * class; that field is found by reflection and checked to be declared as ng0 before it is used.
 */
package app.checkout;

import instrument.PaymentInstrumentData;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodDeserializer3 implements ng0 {
    @Override
    public final mg0 deserialize(JSONObject jSONObject) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // id, paymentInstrumentType and isVaulted are required and throw JSONException when
        // missing; paymentMethodType may be null.
        String id = jSONObject.getString("id");
        String paymentMethodType = JsonUtils.getStringOrNull(jSONObject, "paymentMethodType");
        String paymentInstrumentType = jSONObject.getString("paymentInstrumentType");
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, so either case yields a null instrument rather than an error.
        JSONObject instrumentDataJson = jSONObject.optJSONObject("paymentInstrumentData");
        PaymentInstrumentData instrumentData;
        if (instrumentDataJson != null) {
            // A missing field throws NoSuchFieldException; get(null) reads the field as a static
            // field.
            Field declaredField = PaymentInstrumentData.class.getDeclaredField("t");
            // The declared type is compared exactly, so a field declared with any other type, even
            // one implementing ng0, is rejected.
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            instrumentData = (PaymentInstrumentData) ((ng0) declaredField.get(null)).deserialize(instrumentDataJson);
        } else {
            instrumentData = null;
        }
        JSONObject vaultDataJson = jSONObject.optJSONObject("vaultData");
        VaultDataResponse vaultDataResponse;
        if (vaultDataJson != null) {
            // Same lookup and type check as for the instrument data, against VaultDataResponse's
            // field.
            Field declaredField = VaultDataResponse.class.getDeclaredField("b");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            vaultDataResponse = (VaultDataResponse) ((ng0) declaredField.get(null)).deserialize(vaultDataJson);
        } else {
            vaultDataResponse = null;
        }
        JSONObject threeDsJson = jSONObject.optJSONObject("threeDSecureAuthentication");
        ThreeDsAuthenticationData threeDsData;
        if (threeDsJson != null) {
            // Same lookup and type check again, against ThreeDsAuthenticationData's field.
            Field declaredField = ThreeDsAuthenticationData.class.getDeclaredField("f");
            if (!declaredField.getType().equals(ng0.class)) {
                throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
            }
            threeDsData = (ThreeDsAuthenticationData) ((ng0) declaredField.get(null)).deserialize(threeDsJson);
        } else {
            threeDsData = null;
        }
        boolean isVaulted = jSONObject.getBoolean("isVaulted");
        return new PaymentMethodTokenResponse(id, paymentMethodType, paymentInstrumentType, instrumentData, vaultDataResponse, threeDsData, isVaulted);
    }
}
