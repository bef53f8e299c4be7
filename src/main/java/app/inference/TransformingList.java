/*
 * Presents a list whose elements are the delegate's elements passed through transformer,
 * recomputed on every read rather than stored. Size, emptiness, clear and remove go to the
 * delegate, while set and add fall back to AbstractList and throw UnsupportedOperationException.
 */
package app.inference;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

final class TransformingList extends AbstractList implements RandomAccess, Serializable {

    final List delegate;
    final zzu transformer;

    TransformingList(List list, zzu function) {
        // getClass() throws NullPointerException for a null list or function before either is
        // stored.
        list.getClass();
        this.delegate = list;
        function.getClass();
        this.transformer = function;
    }

    public final void clear() {
        this.delegate.clear();
    }

    public final Object get(int i) {
        return this.transformer.zza(this.delegate.get(i));
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final Iterator iterator() {
        return listIterator();
    }

    public final ListIterator listIterator(int i) {
        return new TransformingListIterator(this, this.delegate.listIterator(i));
    }

    /**
     * Removes the element from the delegate and returns it in transformed form.
     */
    public final Object remove(int i) {
        return this.transformer.zza(this.delegate.remove(i));
    }

    public final int size() {
        return this.delegate.size();
    }
}
