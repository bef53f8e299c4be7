/*
 * Writes an error event to JSON, storing the message type and severity as their enum names.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes [ErrorEvent] instances.
 */
public final class ErrorEventSerializer implements qg0 {
    @Override
    public final JSONObject a(pg0 any) throws JSONException {
        ErrorEvent event = (ErrorEvent) any;
        JSONObject json = new JSONObject();
        json.put("messageType", event.getMessageType().name());
        // org.json's put with a null value removes the key, so a null message leaves no message
        // entry.
        json.put("message", event.getMessage());
        json.put("severity", event.getSeverity().name());
        // putOpt leaves diagnosticsId out when it is null.
        json.putOpt("diagnosticsId", event.getDiagnosticsId());
        return json;
    }
}
