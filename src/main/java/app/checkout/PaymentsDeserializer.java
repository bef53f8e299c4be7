/*
 * Reads the data array of a JSON response and maps each element with JsonMappers.PAYMENT_TOKEN
 * into the list of a PaymentMethodTokenResponse.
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

public final class PaymentsDeserializer implements ng0 {

    @Override
    public mg0 deserialize(JSONObject source) throws JSONException {
        JSONArray jsonArray = source.getJSONArray("data");

        Sequence sequence =
                SequencesKt.map(JsonArrays.asSequence(jsonArray), JsonMappers.PAYMENT_TOKEN);

        // toList forces the lazy mapping. An empty array gives an empty list, while a missing data
        // key has already thrown JSONException.
        List items =
                SequencesKt.toList(sequence);

        return new PaymentMethodTokenResponse(items);
    }
}
