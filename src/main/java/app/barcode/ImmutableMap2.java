package app.barcode;

import javax.annotation.CheckForNull;

/** A read-only map as ValuesView asks it: a value by key, and the number of entries. */
abstract class ImmutableMap2 {
    @CheckForNull
    abstract Object get(@CheckForNull Object key);

    abstract int size();
}
