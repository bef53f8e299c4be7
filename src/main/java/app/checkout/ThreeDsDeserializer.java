/*
 * Deserializes a PaypalCreateBillingAgreementDataResponse from JSON. The required tokenId string
 * is read first, so a missing key throws JSONException. JsonChecks.requireField then gets that
 * value with the "approvalUrl" key, and its result is the second argument.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreeDsDeserializer implements ng0 {

    @Override
    public final mg0 deserialize(final JSONObject json) throws JSONException {

        final String tokenId = json.getString("tokenId");

        return new PaypalCreateBillingAgreementDataResponse(
                tokenId,
                JsonChecks.requireField(
                        tokenId,
                        "t.getString(TOKEN_ID_FIELD)",
                        json,
                        "approvalUrl",
                        "t.getString(APPROVAL_URL_FIELD)"));
    }
}
