/*
 * Growable object array behind an ElementSink: slots from zero up to size hold elements, add
 * stores one non-null value at the end, and addAll copies in bulk when the source is an
 * AbstractImmutableCollection. Every write path goes through ensureCapacity first. That method
 * grows the array when needed and, while shared is set, swaps in a private copy before any write,
 * then clears the flag.
 */
package app.barcode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

abstract class ElementArrayBuilder extends ElementSink {
    Object[] elements;
    boolean shared;
    int size;

    ElementArrayBuilder(int i) {
        // Starting capacity is four slots; ensureCapacity enlarges it on demand.
        this.elements = new Object[4];
        this.size = 0;
    }

    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Grows by half plus one: length 4 becomes 7, and 7 becomes 11.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                // If that is still short, uses the smallest power of two not below i: i = 20 gives
                // highestOneBit(19) = 16, doubled to 32.
                int i3 = i - 1;
                i2 = Integer.highestOneBit(i3) + Integer.highestOneBit(i3);
            }
            // An int overflow in the sum gives a negative length, so it is clamped to
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            // A freshly copied array is referenced nowhere else, so the flag can be cleared.
            this.shared = false;
            return;
        }
        // The array is big enough but flagged shared, so it is cloned before this write lands in
        // it.
        if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
    }


    public final ElementArrayBuilder add(Object obj) {
        // Throws NullPointerException for a null element before size or the array change.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }

    public final ElementSink addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            // Sizes the array once for the whole collection before any element is copied.
            ensureCapacity(this.size + ((Collection) iterable).size());
            if (iterable instanceof AbstractImmutableCollection) {
                // copyInto fills from index size onward, and its return value becomes the new
                // size.
                this.size = ((AbstractImmutableCollection) iterable).copyInto(this.elements, this.size);
                return this;
            }
        }
        // Other iterables, and collections of other types, go through append one element at a
        // time.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            append(it.next());
        }
        return this;
    }
}
