/*
 * Writes a Java value tree made of maps, lists, booleans, Integer, Long, Double, strings and
 * RawJsonValue into an Apollo JsonWriter, recursing through containers; a value of any other type
 * fails.
 */
package app.json;

import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JsonWriters {

    /**
     * Example: a map {"a": [1, true]} becomes beginObject, name "a", beginArray, value 1, value
     * true, endArray, endObject, and a null at any depth becomes a JSON null.
     */
    public static final void writeAny(@NotNull JsonWriter writer, @Nullable final Object value) {
        try {
            if (value == null) {
                writer.nullValue();
                return;
            }
            if (value instanceof Map) {
                writer.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    final Object key = entry.getKey();
                    final Object value2 = entry.getValue();
                    // Keys go through String.valueOf, so a null key is written as the name "null"
                    // and a numeric key such as 7 as "7".
                    writer.name(String.valueOf(key));
                    writeAny(writer, value2);
                }
                writer.endObject();
                return;
            }
            if (value instanceof List) {
                writer.beginArray();
                for (final Object element : (List<?>) value) {
                    writeAny(writer, element);
                }
                writer.endArray();
                return;
            }
            if (value instanceof Boolean) {
                writer.value((boolean) value);
                return;
            }
            // Only these three boxed number types are accepted; a Float, Short or BigDecimal
            // reaches the throw below.
            if (value instanceof Integer) {
                writer.value(((Number) value).intValue());
                return;
            }
            if (value instanceof Long) {
                writer.value(((Number) value).longValue());
                return;
            }
            if (value instanceof Double) {
                writer.value(((Number) value).doubleValue());
                return;
            }
            if (value instanceof RawJsonValue) {
                // The raw text is wrapped in a JsonNumber so the writer emits it unquoted as a
                // number token.
                writer.value(new JsonNumber(((RawJsonValue) value).getValue()));
                return;
            }
            if (value instanceof String) {
                writer.value((String) value);
                return;
            }
            throw new IllegalStateException(("Cannot write " + value + " to Json").toString());
        } catch (Throwable thrown) {
            // Every failure, including the IllegalStateException above, is rethrown as the same
            // object; the outer throw exists only so this path needs no return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the writer's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
