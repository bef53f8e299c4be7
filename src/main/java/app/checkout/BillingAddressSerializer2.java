/*
 * Writes a CustomerContact's name, email and home, mobile and work phone numbers to a new JSON
 * object.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingAddressSerializer2 implements qg0 {
  @Override
  public final JSONObject a(pg0 nc) throws JSONException {
    // The input must be a CustomerContact, or the cast throws.
    final CustomerContact address = (CustomerContact) nc;
    final JSONObject json = new JSONObject();
    // putOpt skips null values, so absent fields are left out rather than written as null.
    json.putOpt("name", address.getName());
    json.putOpt("email", address.getEmail());
    json.putOpt("homePhone", address.getHomePhone());
    json.putOpt("mobilePhone", address.getMobilePhone());
    json.putOpt("workPhone", address.getWorkPhone());
    return json;
  }
}
