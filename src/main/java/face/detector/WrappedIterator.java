/*
 * Iteration passes through to a delegate iterator, and a check runs before each hasNext and each
 * next.
 */
package face.detector;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a WrappedCollection: it fails once the collection's backing collection has been
 * replaced, and a removal through it keeps the owner's totalSize and map current.
 */
class WrappedIterator implements Iterator {
    final WrappedCollection collection;
    final Iterator delegate;
    final Collection originalDelegate;

    /**
     * When the backing collection is a List, the iterator comes from listIterator; any other
     * collection gives its plain iterator.
     */
    WrappedIterator(WrappedCollection collection) {
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator() : collection.delegate.iterator());
    }

    WrappedIterator(WrappedCollection collection, Iterator delegate) {
        this.collection = collection;
        this.delegate = delegate;
        // originalDelegate fixes the backing collection as it was when the iterator was made.
        // validateIterator compares against it by identity.
        this.originalDelegate = collection.delegate;
    }

    final void validateIterator() {
        // refreshDelegate runs first, so the comparison sees the collection's current backing
        // collection.
        collection.refreshDelegate();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validateIterator();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        validateIterator();
        return delegate.next();
    }

    @Override
    public final void remove() {
        // remove runs no validateIterator. The owner's count drops by one only after the
        // delegate's removal succeeds, and removeIfEmpty runs after that.
        delegate.remove();
        --collection.owner.totalSize;
        collection.removeIfEmpty();
    }
}
