/*
 * Presents a multimap's keys as a set backed by its key-to-collection map. It keeps the multimap's
 * totalSize count in step whenever keys leave. Removing a key clears its value collection and
 * subtracts its size, and iteration goes through MultimapKeySetIterator, whose remove does the
 * same.
 */
package app.inference;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class MultimapKeySet extends MapBackedSet
{
	final MultimapBase multimap;

	MultimapKeySet(MultimapBase multimap, Map map)
	{
		super(map);
		this.multimap = multimap;
	}

	@Override
	public final void clear()
	{
		// Drains through this set's own iterator, whose remove lowers totalSize for every key
		// dropped.
		IteratorUtils.clear(iterator());
	}

	@Override
	public final boolean containsAll(Collection collection)
	{
		return this.backingMap.keySet().containsAll(collection);
	}

	@Override
	public final boolean equals(@CheckForNull Object obj)
	{
		// Compares as the backing key set would, so it equals any Set with the same keys.
		return obj == this || this.backingMap.keySet().equals(obj);
	}

	@Override
	public final int hashCode()
	{
		return this.backingMap.keySet().hashCode();
	}

	@Override
	public final Iterator iterator()
	{
		return new MultimapKeySetIterator(this, this.backingMap.entrySet().iterator());
	}

	@Override
	public final boolean remove(@CheckForNull Object obj)
	{
		Collection collection = (Collection) this.backingMap.remove(obj);
		if (collection != null) {
			// Size is read before clear; otherwise totalSize would drop by zero. A key with 3
			// values lowers it by 3 and returns true, while a key mapped to an empty collection is
			// removed yet returns false.
			int size = collection.size();
			collection.clear();
			this.multimap.totalSize -= size;
			if (size > 0) {
				return true;
			}
		}
		return false;
	}
}
