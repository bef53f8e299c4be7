/*
 * A base for immutable sets that supplies set equality and hashing, plus a list view that is built
 * lazily. The list view is built once from toArray and then reused, so it reflects the set's
 * elements in toArray order.
 */
package app.barcode;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedImmutableSet extends AbstractImmutableCollection implements Set {
    /**
     * Transient, so it is not serialized and is rebuilt on first use after deserialization.
     */
    private transient ImmutableList2 immutableListCache;

    CachedImmutableSet() {
    }

    ImmutableList2 createAsList() {
        return ImmutableList2.fromArray(this.toArray());
    }

    @Override
    public final boolean equals(@CheckForNull Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                // A foreign set may throw on containsAll when it meets null or an element of an
                // incompatible type. Either case counts as not equal.
                return this.size() == set.size() && this.containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    public final ImmutableList2 asImmutableList() {
        // Lazy cache with no locking. Two threads may each build a list, and the last write wins.
        ImmutableList2 result = this.immutableListCache;
        if(result == null)
        {
            result = this.createAsList();
            this.immutableListCache = result;
        }

        return result;
    }
}
