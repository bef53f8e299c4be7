/*
 * Turns a billing address into a JSON object whose keys match the ones the deserializer reads. The
 * argument is cast first, so any other pg0 implementation fails with ClassCastException.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes [BillingAddressData] instances.
 */
public final class BillingAddressSerializer implements qg0 {
    @Override
    public final JSONObject a(pg0 billingAddressData) throws JSONException {
        BillingAddressData billingAddress = (BillingAddressData) billingAddressData;
        JSONObject json = new JSONObject();
        // putOpt skips null values, so a null field is left out of the output instead of being
        // written as JSON null.
        json.putOpt("addressLine1", billingAddress.getAddressLine1());
        json.putOpt("addressLine2", billingAddress.getAddressLine2());
        json.putOpt("addressLine3", billingAddress.getAddressLine3());
        json.putOpt("city", billingAddress.getCity());
        json.putOpt("countryCode", billingAddress.getCountryCode());
        json.putOpt("email", billingAddress.getEmail());
        json.putOpt("firstName", billingAddress.getFirstName());
        json.putOpt("lastName", billingAddress.getLastName());
        json.putOpt("phoneNumber", billingAddress.getPhoneNumber());
        json.putOpt("postalCode", billingAddress.getPostalCode());
        json.putOpt("state", billingAddress.getState());
        json.putOpt("state", billingAddress.getTitle());
        return json;
    }
}
