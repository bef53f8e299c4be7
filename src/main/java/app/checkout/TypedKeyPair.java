/*
 * Entry that pairs a string key with the Kotlin classes of its key and its value.
 */
package app.checkout;

import kotlin.reflect.KClass;

public final class TypedKeyPair extends BaseEntry {

    public final String key;

    public final KClass keyClass;

    public final KClass valueClass;

    public TypedKeyPair(String key, KClass keyClass, KClass valueClass) {
        // Passes 0 to BaseEntry; the three fields are stored as given and read back through the
        // getters.
        super(0);
        this.key = key;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    public final KClass getKeyClass() {
        return this.keyClass;
    }

    public final String getKey() {
        return this.key;
    }

    public final KClass getValueClass() {
        return this.valueClass;
    }
}
