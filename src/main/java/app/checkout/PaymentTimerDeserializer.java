/*
 * Rebuilds TimerProperties from JSON. id and timerType are required strings converted with
 * valueOf, so an unknown name throws IllegalArgumentException. The optional analyticsContext
 * object is decoded by the Factory2 in AnalyticsContext's static field g, read by reflection. When
 * that key is absent, the context stays null.
 */
package app.checkout;

import io.primer.android.internal.Serializable2;
import io.primer.android.internal.Factory2;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentTimerDeserializer implements Factory2 {
  @Override
  public Serializable2 deserialize(JSONObject data)
      throws IllegalAccessException, NoSuchFieldException, JSONException {
    TimerId timerId = TimerId.valueOf(data.getString("id"));
    TimerType timerType = TimerType.valueOf(data.getString("timerType"));
    JSONObject optJSONObject = data.optJSONObject("analyticsContext");
    AnalyticsContext analyticsContext = null;
    if (optJSONObject != null) {
      Field declaredField = AnalyticsContext.class.getDeclaredField("g");
      // g must be declared exactly as Factory2; otherwise the IllegalStateException is thrown.
      if (declaredField.getType().equals(Factory2.class)) {
        Factory2 factory2 = (Factory2) declaredField.get(null);
        analyticsContext = (AnalyticsContext) factory2.deserialize(optJSONObject);
      } else {
        throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
      }
    }
    return new TimerProperties(timerId, timerType, analyticsContext);
  }
}
