package face.detector;

import java.util.Arrays;

/**
 * Appends into an array that a built result may share; needsCopy records that sharing.
 */
abstract class GrowableArrayBuilder extends AbstractArrayBuilderBase {
    Object[] elements = new Object[4];
    int size = 0;
    boolean needsCopy;

    GrowableArrayBuilder(int capacity) {
    }

    /**
     * Makes room for minCapacity elements and unshares the array before any write.
     */
    private final void ensureCapacity(int minCapacity) {
        Object[] objects = this.elements;
        int oldCapacity = objects.length;
        if (oldCapacity < minCapacity) {
            // Grow by about half, or to the next power of two if that is still too small.
            int newCapacity = (oldCapacity + (oldCapacity >> 1)) + 1;
            if (newCapacity < minCapacity) {
                // With 4 slots and minCapacity 10, 7 is too small, highestOneBit(9) is 8, so 16.
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Doubling can overflow into a negative int, so clamp to the largest int.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objects, newCapacity);
            this.needsCopy = false;
        } else if (this.needsCopy) {
            // The array has been handed out, so copy it before writing again.
            this.elements = (Object[]) objects.clone();
            this.needsCopy = false;
        }
    }

    public final GrowableArrayBuilder add(Object element) {
        // Throws NullPointerException on null before size or the array changes.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        return this;
    }
}
