package di.support;

import com.google.android.datatransport.runtime.dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link Provider}, which it
 * delegates to for the first {@link #get()} invocation, but then returns the cached result for all
 * future invocations.
 */
public final class MemoizedProvider implements Provider, Lazy {
    /**
     * Private sentinel distinct from any delegate result, so a null result is cached like any
     * other.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider delegate;
    /**
     * Volatile lets the unlocked first read see a fully published value, making the double-checked
     * lock sound.
     */
    private volatile Object value = UNINITIALIZED;

    private MemoizedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Preconditions.checkNotNull(delegate);
        // An already memoized provider is returned as is rather than wrapped again.
        if (delegate instanceof MemoizedProvider) {
            return delegate;
        }
        return new MemoizedProvider(delegate);
    }

    /**
     * Returns {@code newValue}, throwing {@link IllegalStateException} if {@code currentValue} is
     * already initialized with a different instance.
     */
    public static Object reentrantCheck(Object currentValue, Object newValue) {
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                + "different results: "
                + currentValue
                + " & "
                + newValue
                + ". This is likely due to a "
                + "circular dependency.");
        }
        return newValue;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock because another thread may have stored the value while
                // this one waited.
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // synchronized is reentrant, so delegate.get() can re-enter get() on this
                    // thread and store a value first. reentrantCheck throws unless both calls
                    // returned the same instance.
                    value = reentrantCheck(value, result);
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can
                     * make it eligible for GC. */
                    delegate = null;
                }
            }
        }
        return result;
    }
}
