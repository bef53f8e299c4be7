/*
 * Helpers that read and write JSON and map values keyed by a payment method field's string name.
 */
package app.checkout;

import java.util.Map;

import org.json.JSONObject;

public abstract class JsonFieldUtils {
    public static final void putString(JSONObject $this$putString, PaymentMethodFields.PaymentMethodType field,
            String value) {
        try {
            $this$putString.put(field.getField(), value);
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; rethrowing it unchecked lets callers skip a
            // throws clause while the original exception still propagates.
            throw sneakyThrow(thrown);
        }
    }

    public static final String getString(JSONObject $this$getString, PaymentMethodFields.PaymentMethodType field) {

        // optString returns "" for a missing key, so an absent field reaches trimString as an
        // empty string rather than null.
        return StringUtils.trimString($this$getString.optString(field.getField()));
    }

    public static final Boolean getBoolean(Map $this$getBoolean, PaymentMethodFields.PaymentMethodType key) {

        // A null map yields null. Otherwise a missing key yields null, and a non-Boolean value
        // throws ClassCastException.
        return $this$getBoolean != null ? (Boolean) $this$getBoolean.get(key.getField()) : null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
