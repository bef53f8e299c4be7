/*
 * Builds an API error response from its JSON form, including the list of validation errors.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseDeserializer implements ng0 {

	@Override
	public final mg0 deserialize(JSONObject jSONObject) throws JSONException {
		// description and validationErrors are required and throw JSONException when missing,
		// while errorId and diagnosticsId simply become null.
		String description = jSONObject.getString("description");
		String errorId = JsonUtils.getStringOrNull(jSONObject, "errorId");
		String diagnosticsId = JsonUtils.getStringOrNull(jSONObject, "diagnosticsId");
		return new ApiErrorResponse(
			description,
			errorId,
			diagnosticsId,
			SequencesKt.toList(
				SequencesKt.map(
					JsonArrays.asSequence(
						jSONObject.getJSONArray("validationErrors")),
					DepositStartedEvent.VALIDATION_ERROR_MAPPER)));
	}
}
