/*
 * Abstract JsonWritable base. The constructor passes its three strings to EventLogger.logEvent,
 * interleaved with the names locale, redirectionUrl and platform. The static field a holds one
 * shared ProfileSerializer.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

public abstract class BaseSerializable implements JsonWritable {
  // Looked up by name through reflection.
  public static final TimerTypeSerializer a = new ProfileSerializer();

  public BaseSerializable(String str, String str2, String str3) {
    EventLogger.logEvent(str, "locale", str2, "redirectionUrl", str3, "platform");
  }
}
