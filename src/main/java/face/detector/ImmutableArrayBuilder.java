package face.detector;

/**
 * Builds an ImmutableList2 that shares its array; an add after build copies the array first.
 */
public final class ImmutableArrayBuilder extends GrowableArrayBuilder {
    public ImmutableArrayBuilder() {
        super(4);
    }

    /**
     * Null is rejected by add; returns this typed for chaining.
     */
    public final ImmutableArrayBuilder addElement(Object obj) {
        super.add(obj);
        return this;
    }

    public final ImmutableList2 build() {
        // The array is shared with the result, so later additions must copy it first.
        needsCopy = true;
        return ImmutableList2.of(elements, size);
    }
}
