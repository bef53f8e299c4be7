package di.support;

/**
 * Abstract and static-only, so it is never instantiated.
 */
public abstract class Preconditions {

  /**
   * Returns {@code t}, throwing {@link NullPointerException} if it is null.
   */
  public static <T> T checkNotNull(T t) {
    // Calling a method on t throws NullPointerException when t is null.
    t.getClass();
    return t;
  }

  /**
   * Returns {@code t}, throwing {@link NullPointerException} with {@code message} if it is null.
   */
  public static <T> T checkNotNull(T t, String message) {
    // An explicit test here, unlike the getClass form, lets the exception carry the given message.
    if (t == null) {
      throw new NullPointerException(message);
    }
    return t;
  }

  // Throws IllegalStateException naming the class when the object has not been set.
  public static <T> void checkBuilderRequirement(T object, Class<T> clazz) {
    if (object == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }
}
