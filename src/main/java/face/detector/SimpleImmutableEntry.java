/*
 * Serializable key-value pair fixed at construction; getKey and getValue return the stored
 * references, and setValue always throws UnsupportedOperationException, so the pairing cannot
 * change.
 */
package face.detector;

import java.io.Serializable;

final class SimpleImmutableEntry extends MapEntryBase implements Serializable {
    final Object key;
    final Object value;

    SimpleImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
