package app.inference;

import javax.annotation.CheckForNull;

/** A read-only map as ImmutableKeySet asks it: a value by key, and the number of entries. */
abstract class ImmutableMapBase {
    @CheckForNull
    abstract Object get(@CheckForNull Object key);

    abstract int size();
}
