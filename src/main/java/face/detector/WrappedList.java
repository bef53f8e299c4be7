/*
 * List form of the keyed collection view. Index-based reads and writes go to the List delegate
 * after refreshDelegate. Adds and removes by index also adjust the parcel's totalSize and, when
 * the list crosses empty, call syncWithMap or removeIfEmpty. List iterators are
 * WrappedListIterator instances, and sub-lists are wrapped through the parcel.
 */
package face.detector;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.CheckForNull;

class WrappedList extends WrappedCollection implements List {
   /**
    * Same parcel as the inherited owner; the index methods update totalSize through it.
    */
   final StringFieldsParcel owner2;

   public final ListIterator listIterator() {
      this.refreshDelegate();
      return new WrappedListIterator(this);
   }

   /**
    * Refresh must come first, because the iterator constructor opens a list iterator on the
    * current delegate.
    */
   public final ListIterator listIterator(int index) {
      this.refreshDelegate();
      return new WrappedListIterator(this, index);
   }

   WrappedList(StringFieldsParcel owner, Object key, List delegate, WrappedCollection parent) {
      super(owner, key, delegate, parent);
      this.owner2 = owner;
   }

   public final void add(int index, Object element) {
      this.refreshDelegate();
      // Read before inserting, so the step from empty to non-empty, which needs syncWithMap, is
      // caught.
      boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, element);
      StringFieldsParcel parcel = this.owner2;
      ++parcel.totalSize;
      if(wasEmpty) {
         this.syncWithMap();
      }

   }

   public final boolean addAll(int index, Collection elements) {
      if(elements.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = ((List)this.delegate).addAll(index, elements);
         if(changed) {
            int newSize = this.delegate.size();
            this.owner2.totalSize = newSize - oldSize + this.owner2.totalSize;
            // For example, an empty list given two elements adds 2 to totalSize and re-registers
            // the key.
            if(oldSize == 0) {
               this.syncWithMap();
               changed = true;
               return changed;
            }
         }

         return changed;
      }
   }

   public final Object get(int index) {
      this.refreshDelegate();
      return ((List)this.delegate).get(index);
   }

   public final int indexOf(@CheckForNull Object o) {
      this.refreshDelegate();
      return ((List)this.delegate).indexOf(o);
   }

   public final int lastIndexOf(@CheckForNull Object o) {
      this.refreshDelegate();
      return ((List)this.delegate).lastIndexOf(o);
   }

   public final Object remove(int index) {
      this.refreshDelegate();
      Object removed = ((List)this.delegate).remove(index);
      StringFieldsParcel parcel = this.owner2;
      // A remove(int) that returns has taken out exactly one element; an index out of range throws
      // before totalSize is touched.
      --parcel.totalSize;
      this.removeIfEmpty();
      return removed;
   }

   /**
    * Replacing an element keeps the size, so no bookkeeping is needed.
    */
   public final Object set(int index, Object element) {
      this.refreshDelegate();
      return ((List)this.delegate).set(index, element);
   }

   public final List subList(int fromIndex, int toIndex) {
      this.refreshDelegate();
      StringFieldsParcel parcel = this.owner2;
      Object listKey = this.key;
      List subList = ((List)this.delegate).subList(fromIndex, toIndex);
      // Uses this view's parent if there is one, otherwise this view, so a sub-list of a sub-list
      // names the outer wrapper and not the intermediate view.
      WrappedCollection ancestor = this.parent;
      if(ancestor == null) {
         ancestor = this;
      }

      return parcel.wrapSubList(listKey, subList, ancestor);
   }
}
