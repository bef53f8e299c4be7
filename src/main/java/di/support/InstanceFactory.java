package di.support;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * A {@link Factory} implementation that just returns an instance every time {@link #get()} is
 * called.
 */
public final class InstanceFactory implements Factory, Lazy {
  private final Object instance;
  /**
   * Holds null by going through the private constructor, bypassing the check that create applies.
   */
  private static final InstanceFactory NULL_INSTANCE = new InstanceFactory(null);

  private InstanceFactory(Object instance) {
    this.instance = instance;
  }

  public static <T> Factory<T> create(T instance) {
    // Rejects null, so every instance built here returns a non-null object.
    return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public Object get() {
    // Returns the same instance on every call; nothing is created.
    return instance;
  }
}
