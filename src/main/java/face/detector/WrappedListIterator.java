/*
 * List iterator over a WrappedList that calls validateIterator before each step. It also mirrors
 * insertions into the parcel's totalSize and re-registers the key when the list was empty.
 */
package face.detector;

import java.util.List;
import java.util.ListIterator;

final class WrappedListIterator extends WrappedIterator implements ListIterator {
   final WrappedList owner;

   WrappedListIterator(WrappedList list) {
      super(list);
      this.owner = list;
   }

   public WrappedListIterator(WrappedList list, int index) {
      // Opens the underlying list iterator at index on the list's current delegate.
      super(list, ((List)list.delegate).listIterator(index));
      this.owner = list;
   }

   public final void add(Object element) {
      // Emptiness is read before the insert, so the case of an empty list becoming non-empty can
      // call syncWithMap afterwards.
      boolean wasEmpty = this.owner.isEmpty();
      this.validateIterator();
      ((ListIterator)this.delegate).add(element);
      StringFieldsParcel parcel = this.owner.owner2;
      ++parcel.totalSize;
      if(wasEmpty) {
         this.owner.syncWithMap();
      }

   }

   public final boolean hasPrevious() {
      this.validateIterator();
      return ((ListIterator)this.delegate).hasPrevious();
   }

   public final int nextIndex() {
      this.validateIterator();
      return ((ListIterator)this.delegate).nextIndex();
   }

   public final Object previous() {
      this.validateIterator();
      return ((ListIterator)this.delegate).previous();
   }

   public final int previousIndex() {
      this.validateIterator();
      return ((ListIterator)this.delegate).previousIndex();
   }

   public final void set(Object element) {
      // Replacing an element keeps the size, so totalSize is left as it is.
      this.validateIterator();
      ((ListIterator)this.delegate).set(element);
   }
}
