/*
 * ArrayBuilder subclass whose build sets elementsShared before passing the buffer and count to
 * ImmutableList2.asImmutableList, so a later append copies the array instead of writing into it.
 */
package app.inference;

public final class ObjectArrayBuilder extends ArrayBuilder {
    public ObjectArrayBuilder() {
        super(4);
    }

    ObjectArrayBuilder(int i) {
        super(4);
    }

    public final ObjectArrayBuilder appendElement(Object obj) {
        super.append(obj);
        return this;
    }

    public final ImmutableList2 build() {
        this.elementsShared = true;
        return ImmutableList2.asImmutableList(this.elements, this.size);
    }
}
