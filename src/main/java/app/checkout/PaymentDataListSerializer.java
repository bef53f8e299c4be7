/*
 * Serializes a PaymentDataList as a JSON object with a single "data" array. Each item is
 * serialized by the TimerTypeSerializer held in PaymentMethodBase's static field "c", found by
 * reflection, and appended to that array in list order. A field whose declared type is not exactly
 * TimerTypeSerializer stops serialization with IllegalStateException.
 */
package app.checkout;

import io.primer.android.internal.JsonWritable;
import io.primer.android.internal.TimerTypeSerializer;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentDataListSerializer implements TimerTypeSerializer {

    @Override
    public final JSONObject serialize(JsonWritable jsonSerializable)
            throws IllegalAccessException, NoSuchFieldException, JSONException {
        PaymentDataList toJson = (PaymentDataList) jsonSerializable;
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonItems = new JSONArray();

        Iterable toJsonItems = toJson.getItems();
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toJsonItems, 10));

        for (Object item : toJsonItems) {
            PaymentMethodBase itemSerializer = (PaymentMethodBase) item;
            // The field is looked up and checked again for every item; get(null) reads it as a
            // static field.
            Field declaredField = PaymentMethodBase.class.getDeclaredField("c");
            if (!declaredField.getType().equals(TimerTypeSerializer.class)) {
                throw new IllegalStateException("Serializer is not of the type JSONSerializer");
            }
            destination.add(jsonItems.put(((TimerTypeSerializer) declaredField.get(null)).serialize(itemSerializer)));
        }
        Unit unit = Unit.INSTANCE;
        // An empty item list still produces {"data": []}.
        jsonObject.put("data", jsonItems);
        return jsonObject;
    }
}
