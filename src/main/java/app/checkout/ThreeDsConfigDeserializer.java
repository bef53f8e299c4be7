/*
 * Builds a ThreeDsConfig from JSON. It converts the optional certificates array into a list,
 * mapping each element through CertificateMappers.FROM_JSON, and reads an optional license key
 * string.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThreeDsConfigDeserializer implements ng0 {
    @Override
    public final mg0 deserialize(JSONObject jSONObject) throws JSONException {
        List list;
        // optJSONArray yields null when the key is absent or does not hold an array. That case
        // leads to a null list, not an empty one.
        JSONArray optJSONArray = jSONObject.optJSONArray("threeDSecureIoCertificates");
        if (optJSONArray != null) {
            Sequence jSONArraySequence = JsonArrays.asSequence(optJSONArray);
            if (jSONArraySequence != null) {
                Sequence map = SequencesKt.map(jSONArraySequence, CertificateMappers.FROM_JSON);
                if (map != null) {
                    // toList forces the lazy sequence, so every element is converted here and any
                    // mapper error surfaces from deserialize.
                    list = SequencesKt.toList(map);
                    String opt = JsonUtils.getStringOrNull(jSONObject, "albedorLicenseKey");
                    return new ThreeDsConfig(opt, list);
                }
            }
        }
        // Fallback when any step above returned null. The license key is still read, so an object
        // without certificates still produces a config with whatever JsonUtils.getStringOrNull
        // returns.
        list = null;
        String opt = JsonUtils.getStringOrNull(jSONObject, "albedorLicenseKey");
        return new ThreeDsConfig(opt, list);
    }
}
