/*
 * Builds the JSON body for a BeginAuthDataRequest. Scalar fields are written directly, while the
 * nested device, customer, billing address and shipping address objects are each written by the
 * TimerTypeSerializer held in a static field of their class, found by reflection and type-checked
 * before use.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRequestSerializer implements TimerTypeSerializer {
    @Override
    public final JSONObject serialize(JsonWritable jsonSerializable)
            throws IllegalAccessException, NoSuchFieldException, JSONException {
        // The cast throws ClassCastException for any other JsonWritable.
        BeginAuthDataRequest beginAuthWithApayaRequest = (BeginAuthDataRequest) jsonSerializable;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("maxProtocolVersion", beginAuthWithApayaRequest.getMaxProtocolVersion());
        // challengePreference must be non-null because name() is called on it; the enum constant's
        // name is what gets written.
        jsonObject.put("challengePreference", beginAuthWithApayaRequest.getChallengePreference().name());
        // putOpt skips a null value, so a missing amount, currency code or order id leaves its key
        // out rather than writing JSON null.
        jsonObject.putOpt("amount", beginAuthWithApayaRequest.getAmount());
        jsonObject.putOpt("currencyCode", beginAuthWithApayaRequest.getCurrencyCode());
        jsonObject.putOpt("orderId", beginAuthWithApayaRequest.getOrderId());
        Field deviceField = DeviceData.class.getDeclaredField("g");
        // equals requires the declared type to be exactly TimerTypeSerializer; a field declared as
        // an implementing class fails this check.
        if (!deviceField.getType().equals(TimerTypeSerializer.class)) {
            throw new IllegalStateException("Serializer is not of the type JSONSerializer");
        }
        // Unlike customer and the addresses, the device entry has no null check and is always
        // passed to its serializer.
        jsonObject.put("device",
                ((TimerTypeSerializer) deviceField.get(null)).serialize(beginAuthWithApayaRequest.getDevice()));
        Customer customer = beginAuthWithApayaRequest.getCustomer();
        if (customer != null) {
            Field customerField = Customer.class.getDeclaredField("f");
            if (!customerField.getType().equals(TimerTypeSerializer.class)) {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer");
            }
            jsonObject.put("customer", ((TimerTypeSerializer) customerField.get(null)).serialize(customer));
        }
        Address billingAddress = beginAuthWithApayaRequest.getBillingAddress();
        if (billingAddress != null) {
            // Billing and shipping addresses share the serializer in Address's field "l", looked
            // up separately for each present address; for example a request with only a shipping
            // address gets a shippingAddress key and no billingAddress key.
            Field addressField = Address.class.getDeclaredField("l");
            if (!addressField.getType().equals(TimerTypeSerializer.class)) {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer");
            }
            jsonObject.put("billingAddress", ((TimerTypeSerializer) addressField.get(null)).serialize(billingAddress));
        }
        Address shippingAddress = beginAuthWithApayaRequest.getShippingAddress();
        if (shippingAddress != null) {
            Field addressField = Address.class.getDeclaredField("l");
            if (!addressField.getType().equals(TimerTypeSerializer.class)) {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer");
            }
            jsonObject.put("shippingAddress", ((TimerTypeSerializer) addressField.get(null)).serialize(shippingAddress));
        }
        return jsonObject;
    }
}
