/*
 * Live view of the values stored under one key in a StringFieldsParcel's map, which keeps the
 * parcel's totalSize in step with every change in size. Operations call refreshDelegate first, so
 * a stale empty delegate is swapped for the map's current collection. Growing from empty calls
 * syncWithMap to put the delegate back in the map, and shrinking to empty calls removeIfEmpty to
 * drop the key. Sub-views link to a parent, and only the root of that chain touches the map.
 */
package face.detector;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

abstract class WrappedCollection extends AbstractCollection {
   final StringFieldsParcel owner;
   final Object key;
   /**
    * Not final, because refreshDelegate may replace it with the collection the map currently
    * holds.
    */
   Collection delegate;
   final WrappedCollection parent;
   /**
    * The parent's delegate at construction time; refreshDelegate compares against it to detect a
    * parent that has since switched collections.
    */
   final Collection originalDelegate;

   WrappedCollection(StringFieldsParcel owner, Object key, Collection delegate, WrappedCollection parent) {
      this.owner = owner;
      this.key = key;
      this.delegate = delegate;
      this.parent = parent;
      Collection parentDelegate;
      if(parent == null) {
         parentDelegate = null;
      } else {
         parentDelegate = parent.delegate;
      }

      this.originalDelegate = parentDelegate;
   }

   /**
    * Only the root writes to the map: it re-inserts its delegate under the key, which is needed
    * after removeIfEmpty dropped an empty collection.
    */
   final void syncWithMap() {
      if(this.parent != null) {
         this.parent.syncWithMap();
      } else {
         this.owner.map.put(this.key, this.delegate);
      }

   }

   public final boolean add(Object element) {
      // Refreshing first adopts any collection another view has since stored under the key, so the
      // element does not land in a detached collection.
      this.refreshDelegate();
      boolean wasEmpty = this.delegate.isEmpty();
      boolean changed = this.delegate.add(element);
      if(changed) {
         // Counts only a real insertion, so a set that already holds the element leaves totalSize
         // alone.
         ++this.owner.totalSize;
         if(wasEmpty) {
            this.syncWithMap();
            changed = true;
         }

         return changed;
      } else {
         return false;
      }
   }

   public final boolean addAll(Collection elements) {
      boolean changed = false;
      if(!elements.isEmpty()) {
         // size() also refreshes the delegate. The difference in size counts only elements really
         // added: for a set {a, b} given {b, c}, the size goes from 2 to 3, so totalSize rises by
         // 1.
         int oldSize = this.size();
         boolean added = this.delegate.addAll(elements);
         changed = added;
         if(added) {
            int newSize = this.delegate.size();
            this.owner.totalSize = newSize - oldSize + this.owner.totalSize;
            // A view that was empty may have had its key removed, so the root re-registers it.
            if(oldSize == 0) {
               this.syncWithMap();
               changed = true;
               return changed;
            }

            changed = added;
         }
      }

      return changed;
   }

   /**
    * Defers to the root, which drops the key only when its own delegate is empty.
    */
   final void removeIfEmpty() {
      if(this.parent != null) {
         this.parent.removeIfEmpty();
      } else {
         if(this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
         }

      }
   }

   public final void clear() {
      int oldSize = this.size();
      // Clearing an already empty view is skipped, leaving the map and totalSize untouched.
      if(oldSize != 0) {
         this.delegate.clear();
         this.owner.totalSize -= oldSize;
         this.removeIfEmpty();
      }

   }

   public final boolean contains(@CheckForNull Object o) {
      this.refreshDelegate();
      return this.delegate.contains(o);
   }

   public final boolean containsAll(Collection elements) {
      this.refreshDelegate();
      return this.delegate.containsAll(elements);
   }

   public final boolean equals(@CheckForNull Object o) {
      boolean result;
      if(o == this) {
         result = true;
      } else {
         this.refreshDelegate();
         result = this.delegate.equals(o);
      }

      return result;
   }

   public final int hashCode() {
      this.refreshDelegate();
      return this.delegate.hashCode();
   }

   public final Iterator iterator() {
      this.refreshDelegate();
      return new WrappedIterator(this);
   }

   public final boolean remove(@CheckForNull Object o) {
      this.refreshDelegate();
      boolean removed = this.delegate.remove(o);
      if(removed) {
         --this.owner.totalSize;
         this.removeIfEmpty();
      }

      return removed;
   }

   public final boolean removeAll(Collection elements) {
      boolean changed = false;
      if(!elements.isEmpty()) {
         int oldSize = this.size();
         boolean removed = this.delegate.removeAll(elements);
         changed = removed;
         if(removed) {
            int newSize = this.delegate.size();
            this.owner.totalSize = newSize - oldSize + this.owner.totalSize;
            this.removeIfEmpty();
            changed = removed;
         }
      }

      return changed;
   }

   public final boolean retainAll(Collection elements) {
      // Forces a NullPointerException for a null argument before anything is changed.
      elements.getClass();
      int oldSize = this.size();
      boolean changed = this.delegate.retainAll(elements);
      if(changed) {
         int newSize = this.delegate.size();
         this.owner.totalSize = newSize - oldSize + this.owner.totalSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   public final int size() {
      this.refreshDelegate();
      return this.delegate.size();
   }

   public final String toString() {
      this.refreshDelegate();
      return this.delegate.toString();
   }

   /**
    * A child refreshes its ancestors first, then throws ConcurrentModificationException if its
    * parent now holds a different collection than when the child was made. The root, when it is
    * empty, adopts whatever collection the map holds for the key, if there is one.
    */
   final void refreshDelegate() {
      if(this.parent != null) {
         this.parent.refreshDelegate();
         if(this.parent.delegate != this.originalDelegate) {
            throw new ConcurrentModificationException();
         }
      } else if(this.delegate.isEmpty()) {
         Collection current = (Collection)this.owner.map.get(this.key);
         if(current != null) {
            this.delegate = current;
         }
      }

   }
}
