/*
 * Serializes a payment instrument by handing it to the serializer of its concrete type. The
 * instanceof checks run in a fixed order and the first match wins, so a model that matches more
 * than one check is serialized by the earliest one. A type outside the chain throws
 * IllegalStateException naming the model.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataSerializer implements qg0 {

    @Override
    public final JSONObject a(final pg0 t)
            throws IllegalAccessException, NoSuchFieldException, JSONException {

        // A value that is not a PaymentInstrumentData fails here with ClassCastException before
        // any branch is checked.
        PaymentInstrumentData model = (PaymentInstrumentData) t;

        JSONObject json;

        if (model instanceof ExternalInstrumentRequest) {
            json = ExternalInstrumentRequest.SERIALIZER.a(model);
        } else if (model instanceof DetailedInstrumentRequest) {
            json = DetailedInstrumentRequest.SERIALIZER.a(model);
        } else if (model instanceof AlternativeInstrumentRequest) {
            json = AlternativeInstrumentRequest.SERIALIZER.a(model);
        } else if (model instanceof BasicInstrumentRequest) {
            json = BasicInstrumentRequest.SERIALIZER.a(model);
        } else if (model instanceof PaypalVaultPaymentInstrumentDataRequest) {
            // The PayPal vault and card types are reached through their companion objects rather
            // than a SERIALIZER field.
            json = PaypalVaultPaymentInstrumentDataRequest.Companion.a(model);
        } else if (model instanceof GooglePayPaymentInstrumentRequest) {
            json = GooglePayPaymentInstrumentRequest.SERIALIZER.a(model);
        } else if (model instanceof CardPaymentInstrumentDataRequest) {
            json = CardPaymentInstrumentDataRequest.companion.a(model);
        } else {
            // The message appends the model's toString, so the error shows which unmapped instance
            // arrived.
            throw new IllegalStateException("Missing serializer mapping for " + model);
        }
        return json;
    }
}
