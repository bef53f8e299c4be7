/*
 * Walks a TransformingList through the delegate's list iterator, with transform mapping each
 * element by that list's transformer, just as get does.
 */
package app.inference;

import java.util.ListIterator;

final class TransformingListIterator extends ForwardingListIterator {

    final TransformingList list;

    TransformingListIterator(TransformingList transformingList, ListIterator listIterator) {
        super(listIterator);
        this.list = transformingList;
    }

    @Override // app.inference.ForwardingListIterator
    final Object transform(Object obj) {
        return this.list.transformer.zza(obj);
    }
}
