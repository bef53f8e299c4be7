/*
 * Serializable key-value pair fixed at construction, with no null checks on either part. setValue
 * always throws UnsupportedOperationException, so the entry cannot change.
 */
package app.barcode;

import face.detector.MapEntryBase;

import java.io.Serializable;

final class SimpleEntry extends MapEntryBase implements Serializable {
    final Object key;
    final Object value;
    
    SimpleEntry(Object k, Object v) {
        this.key = k;
        this.value = v;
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
