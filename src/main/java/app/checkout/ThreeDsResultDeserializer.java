/*
 * Reads a 3-D Secure authentication result from JSON. Every field except responseCode is optional
 * and becomes null when absent. The skipped and declined reason codes are turned into ints by
 * their mappers, and become 0 when the code is missing.
 */
package app.checkout;

import threeds.ResponseCode;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreeDsResultDeserializer implements ng0 {

	@Override
	public final mg0 deserialize(final JSONObject jSONObject) throws JSONException {
		String acsReferenceNumber = JsonUtils.getStringOrNull(jSONObject, "acsReferenceNumber");
		String acsSignedContent = JsonUtils.getStringOrNull(jSONObject, "acsSignedContent");
		String acsTransactionId = JsonUtils.getStringOrNull(jSONObject, "acsTransactionId");
		// responseCode is required and must exactly match a ResponseCode constant name; a missing
		// key throws JSONException, and an unknown name throws IllegalArgumentException.
		ResponseCode responseCode = ResponseCode.valueOf(jSONObject.getString("responseCode"));
		String transactionId = JsonUtils.getStringOrNull(jSONObject, "transactionId");
		String acsOperatorId = JsonUtils.getStringOrNull(jSONObject, "acsOperatorId");
		String dsReferenceNumber = JsonUtils.getStringOrNull(jSONObject, "dsReferenceNumber");
		String dsTransactionId = JsonUtils.getStringOrNull(jSONObject, "dsTransactionId");
		String eci = JsonUtils.getStringOrNull(jSONObject, "eci");
		String protocolVersion = JsonUtils.getStringOrNull(jSONObject, "protocolVersion");
		String skippedReasonCode = JsonUtils.getStringOrNull(jSONObject, "skippedReasonCode");
		// Example: with no skippedReasonCode key the value is 0 and the mapper is not called; when
		// present, its string goes to ReasonCodeMapper.map.
		int reasonCode = skippedReasonCode != null ? ReasonCodeMapper.map(skippedReasonCode) : 0;
		String skippedReasonText = JsonUtils.getStringOrNull(jSONObject, "skippedReasonText");
		String declinedReasonCode = JsonUtils.getStringOrNull(jSONObject, "declinedReasonCode");
		int reasonCode2 = declinedReasonCode != null ? DeclinedReasonMapper.map(declinedReasonCode) : 0;
		String declinedReasonText = JsonUtils.getStringOrNull(jSONObject, "declinedReasonText");
		// Argument order matters here: each mapped reason int comes directly before its matching
		// text.
		return new AuthenticationDataResponse(
			acsReferenceNumber,
			acsSignedContent,
			acsTransactionId,
			responseCode,
			transactionId,
			acsOperatorId,
			dsReferenceNumber,
			dsTransactionId,
			eci,
			protocolVersion,
			reasonCode,
			skippedReasonText,
			reasonCode2,
			declinedReasonText);
	}
}
