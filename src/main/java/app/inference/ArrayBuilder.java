/*
 * Growable array buffer. append rejects null through getClass, then has ensureCapacity make room,
 * then stores the element at index size. After a subclass hands out the buffer and sets
 * elementsShared, the next append writes into a fresh copy.
 */
package app.inference;

import java.util.Arrays;

abstract class ArrayBuilder extends ArrayBuilderBase {
    boolean elementsShared;
    Object[] elements = new Object[4];
    int size = 0;

    ArrayBuilder(int i) {
    }

    /**
     * Grows by about 1.5x. For example, length 4 and need 5 gives 4+2+1=7. Need 20 gives 32, twice
     * highestOneBit(19). An overflowed size is capped at Integer.MAX_VALUE.
     */
    private final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            int i2 = (length >> 1) + length + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.elementsShared = false;
            return;
        }
        if (this.elementsShared) {
            this.elements = (Object[]) objArr.clone();
            this.elementsShared = false;
        }
    }

    public final ArrayBuilder append(Object obj) {
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        return this;
    }
}
