package face.detector;

/** A read-only map kept as keys and values side by side: key i at 2i, its value at 2i + 1. */
final class RegularImmutableMap {
    final transient Object[] alternatingKeysAndValues;
    final transient int size;

    RegularImmutableMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }
}
