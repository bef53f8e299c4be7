/*
 * Rebuilds an AnalyticsSessionEventRequest from JSON. The nested device and properties objects are
 * decoded with deserializers read from static fields of DeviceData and SessionProperties. Enum
 * fields are parsed by constant name, and the other fields are copied as strings or as a long
 * timestamp.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionDeserializer implements ng0 {

    @Override
    public mg0 deserialize(JSONObject input) throws IllegalAccessException, NoSuchFieldException, JSONException {
        // Nested deserializers are read reflectively from static fields.
        Field factoryField = DeviceData.class.getDeclaredField("k");
        // The field must be declared exactly as ng0, and get(null) requires it to be static; a
        // missing field throws NoSuchFieldException from the lookup above.
        if (!factoryField.getType().equals(ng0.class)) {
            throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
        }
        ng0 deviceFactory = (ng0) factoryField.get(null);
        DeviceData device = (DeviceData) JsonObjectReader.readObject(input, "device", "t.getJSONObject(DEVICE_FIELD)", deviceFactory);

        // The same exact-type and static checks apply here, for the properties deserializer.
        Field propertiesFactoryField = SessionProperties.class.getDeclaredField("h");
        if (!propertiesFactoryField.getType().equals(ng0.class)) {
            throw new IllegalStateException("Deserializer is not of the type JSONDeserializer");
        }
        ng0 propertiesFactory = (ng0) propertiesFactoryField.get(null);
        SessionProperties properties = (SessionProperties) JsonObjectReader.readObject(input, "properties", "t.getJSONObject(PROPERTIES_FIELD)", propertiesFactory);

        String appIdentifier = input.getString("appIdentifier");
        // appIdentifier is read before this call and passed into it together with the input and
        // the sdkSessionId key.
        String sdkSessionId = JsonStringReader.readString(appIdentifier, "t.getString(APP_IDENTIFIER_FIELD)", input, "sdkSessionId", "t.getString(SDK_SESSION_ID_FIELD)");

        String integrationName = input.getString("sdkIntegrationType");
        // valueOf throws IllegalArgumentException when the name matches no constant, and the same
        // holds for sdkPaymentHandling below.
        SdkIntegrationType sdkIntegrationType = SdkIntegrationType.valueOf(integrationName);

        String paymentHandlingName = input.getString("sdkPaymentHandling");
        settings.PaymentHandling sdkPaymentHandling = settings.PaymentHandling.valueOf(paymentHandlingName);

        // checkoutSessionId is required, so getString throws JSONException if it is absent; the
        // next four fields go through getStringOrNull instead.
        String checkoutSessionId = input.getString("checkoutSessionId");
        String clientSessionId = JsonUtils.getStringOrNull(input, "clientSessionId");
        String orderId = JsonUtils.getStringOrNull(input, "orderId");
        String primerAccountId = JsonUtils.getStringOrNull(input, "primerAccountId");
        String analyticsUrl = JsonUtils.getStringOrNull(input, "analyticsUrl");

        // createdAt is required; getLong throws JSONException when it is missing.
        long createdAt = input.getLong("createdAt");

        return new AnalyticsSessionEventRequest(
                device,
                properties,
                appIdentifier,
                sdkSessionId,
                sdkIntegrationType,
                sdkPaymentHandling,
                checkoutSessionId,
                clientSessionId,
                orderId,
                primerAccountId,
                analyticsUrl,
                createdAt,
                2048
        );
    }
}
