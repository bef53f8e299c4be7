/*
 * Abstract payment method model whose instances fit the pg0 input of qg0 serializers and the mg0
 * output of ng0 deserializers. Subclasses supply the payment details and a copy. Each instance
 * records the current VersionCodes value and a fixed release name when it is built. Shared static
 * serializer, deserializer and parser objects handle conversion for all subclasses.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;
import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import settings.SessionSettings;

public abstract class PaymentMethodBase implements pg0, mg0 {
  /**
   * These static instances are created once, when the class loads, and every subclass shares them.
   */
  public static final qg0 SERIALIZER = new PaymentMethodSerializer();

  public static final ng0 DESERIALIZER = new EventDeserializer();

  public static final PaymentMethodParser DEFAULT_PARSER = new PaymentMethodParser();

  /**
   * Captured when each instance is constructed, not when it is serialized.
   */
  public final int version = VersionCodes.current();

  public final String versionName;

  /**
   * The int argument is ignored, so both constructors give the same field values.
   */
  public PaymentMethodBase(int marker) {
    this();
  }

  public PaymentMethodBase() {
    versionName = "2.17.0-RC1";
  }

  public abstract PaymentMethodBase copy();

  public abstract String getCurrencyCode();

  public abstract String getCountryCode();

  public abstract String getOrderId();

  public abstract String getCustomerId();

  public abstract long getAmount();

  public abstract DeviceData getSettings();

  public abstract PaymentMetadata getMetadata();

  public abstract String getLocale();

  public abstract String getPaymentMethodType();

  public abstract PaymentMethodDescriptor getPaymentMethod();

  public abstract SessionSettings getSession();

  public abstract String getDescription();

  public final int getVersion() {
    return this.version;
  }

  public final String getVersionName() {
    return this.versionName;
  }
}
