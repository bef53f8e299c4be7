/*
 * Map entry with a fixed key and value, either of which may be null, set once in the constructor.
 * setValue always throws UnsupportedOperationException, so the pair cannot change after creation.
 */
package app.inference;

import face.detector.MapEntryBase;

import java.io.Serializable;

final class ImmutableEntry extends MapEntryBase implements Serializable {
    final Object key;
    final Object value;

    ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
