/*
 * Abstract Set base that supplies value equality with any Set, a hash delegated to SetHashes, and
 * a list view that is built lazily and cached after first use.
 */
package face.detector;

import java.util.Set;

import com.google.common.collect.ImmutableList;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends GetTransferAccountsUseCase implements Set {

    private transient ImmutableList cachedAsList;

    ImmutableSetBase() {
    }

    ImmutableList createAsList() {
        return ImmutableList.copyOf(toArray());
    }

    @Override
    public final boolean equals(@CheckForNull Object o) {
        // Equal when both have the same size and this contains every element of o. For example,
        // {1,2} and {2,1} match, while {1,2} against {1,2,3} fails on size before containsAll
        // runs. If the element check throws NullPointerException or ClassCastException, the sets
        // count as unequal.
        boolean z = true;
        if (o != this) {
            if (o instanceof Set) {
                Set set = (Set) o;
                try {
                    if (!(size() == set.size() && containsAll(set))) {
                        z = false;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return SetHashes.hashCodeOf(this);
    }

    public final ImmutableList asList() {
        // The copy is made once through createAsList and kept in a transient field, so it is not
        // serialized and is rebuilt on first use afterwards.
        ImmutableList cachedAsList = this.cachedAsList;
        if (cachedAsList != null) {
            return cachedAsList;
        }
        ImmutableList createAsList = createAsList();
        this.cachedAsList = createAsList;
        return createAsList;
    }
}
