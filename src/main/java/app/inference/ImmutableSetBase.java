package app.inference;

import java.util.AbstractSet;

/** The read-only set base that ImmutableKeySet extends: it copies its elements into an array. */
abstract class ImmutableSetBase extends AbstractSet {
    /** Copies the elements into destination from offset on; returns the index after the last. */
    abstract int copyInto(Object[] destination, int offset);
}
