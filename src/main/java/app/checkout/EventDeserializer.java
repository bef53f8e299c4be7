/*
 * Rebuilds an analytics event from JSON by reading its eventType name and handing the whole object
 * to the static deserializer of the matching request class. Each of the seven branches casts its
 * result to PaymentMethodBase.
 */
package app.checkout;

import io.primer.android.internal.mg0;
import io.primer.android.internal.ng0;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDeserializer implements ng0 {

    @Override
    public mg0 deserialize(JSONObject source) throws IllegalAccessException, NoSuchFieldException, JSONException {
        String eventTypeString = source.getString("eventType");
        // getString throws JSONException when eventType is absent, and valueOf throws
        // IllegalArgumentException for a name that is not an AnalyticsEventType constant.
        AnalyticsEventType eventType = AnalyticsEventType.valueOf(eventTypeString);

        PaymentMethodBase result;

        // Each event type is handled by its class's static deserializer.
        switch (eventType.ordinal()) {
            // Branches are chosen by ordinal, so reordering the AnalyticsEventType constants sends
            // events to a different deserializer without any error. Any constant past the seventh
            // reaches the default branch.
            case 0:
                ng0 factory = AnalyticsUiEventRequest.eventParamsFactory;
                result = (PaymentMethodBase) factory.deserialize(source);
                break;

            case 1:
                result = (PaymentMethodBase) AnalyticsActionEventRequest.DESERIALIZER.deserialize(source);
                break;

            case 2:
                result = (PaymentMethodBase) AnalyticsNetworkEventRequest.DESERIALIZER.deserialize(source);
                break;

            case 3:
                result = (PaymentMethodBase) AnalyticsSessionEventRequest.DESERIALIZER.deserialize(source);
                break;

            case 4:
                result = (PaymentMethodBase)
                        AnalyticsTimerEventRequest.deserializer.deserialize(source);
                break;

            case 5:
                result = (PaymentMethodBase)
                        AnalyticsMessageEventRequest.jsonEncoder.deserialize(source);
                break;

            case 6:
                result = (PaymentMethodBase) AnalyticsErrorEventRequest.DESERIALIZER.deserialize(source);
                break;

            default:
                // Reached only by an ordinal of seven or more.
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
