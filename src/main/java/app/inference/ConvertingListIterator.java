/*
 * Iterates a ConvertingList through its underlying list iterator, with transform mapping each
 * element by the converter held on that list.
 */
package app.inference;

import java.util.ListIterator;

final class ConvertingListIterator extends ForwardingListIterator {

    final ConvertingList list;

    ConvertingListIterator(ConvertingList convertingList, ListIterator listIterator) {
        super(listIterator);
        this.list = convertingList;
    }

    @Override // app.inference.ForwardingListIterator
    final Object transform(Object obj) {
        return this.list.converter.zza(obj);
    }
}
