/*
 * Rebuilds an EmailInput from JSON by reading the email key with getString. A missing key throws
 * JSONException.
 */
package app.checkout;

import io.primer.android.internal.Serializable2;
import io.primer.android.internal.Factory2;

import org.json.JSONException;
import org.json.JSONObject;

import input.EmailInput;

public final class EmailDeserializer implements Factory2 {

  @Override
  public Serializable2 deserialize(JSONObject data)
      throws JSONException {
    return new EmailInput(data.getString("email"));
  }
}
