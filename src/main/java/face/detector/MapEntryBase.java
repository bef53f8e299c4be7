package face.detector;

import java.util.Map;
import java.util.Objects;

/**
 * The parent of the map entries: equal and hashed by key and value, as Map.Entry defines it.
 */
public abstract class MapEntryBase implements Map.Entry {

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
