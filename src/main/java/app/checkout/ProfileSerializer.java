/*
 * This class is the serializer held in BaseSerializable.a, so PaymentMethodSerializer reaches it
 * for nested session info. Requests are tested against RedirectSessionInfoRequest,
 * ExtendedSessionInfoRequest, BlikSessionInfoDataRequest, MellaLiaSessionInfoDataRequest and
 * AdyenBancontactSessionInfoRequest, in that order.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/** Serializes a session info request with the serializer of its concrete type. */
public final class ProfileSerializer implements TimerTypeSerializer {
  @Override
  public JSONObject serialize(JsonWritable obj)
      throws IllegalAccessException, NoSuchFieldException, JSONException {
    BaseSerializable request = (BaseSerializable) obj;
    // The first instanceof match wins, so if one of these classes extends another, the subclass
    // must be tested before its parent.
    if (request instanceof RedirectSessionInfoRequest) {
      return RedirectSessionInfoRequest.serializer.serialize(request);
    }
    if (request instanceof ExtendedSessionInfoRequest) {
      return ExtendedSessionInfoRequest.serializer.serialize(request);
    }
    if (request instanceof BlikSessionInfoDataRequest) {
      return BlikSessionInfoDataRequest.serializer.serialize(request);
    }
    if (request instanceof MellaLiaSessionInfoDataRequest) {
      return MellaLiaSessionInfoDataRequest.serializer.serialize(request);
    }
    if (request instanceof AdyenBancontactSessionInfoRequest) {
      return AdyenBancontactSessionInfoRequest.serializer.serialize(request);
    }
    // A BaseSerializable subclass with no branch above ends here, and the exception message names
    // the request.
    throw new IllegalArgumentException("Missing serializer declaration for " + request);
  }
}
