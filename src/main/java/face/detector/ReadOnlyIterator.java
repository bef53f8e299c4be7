package face.detector;

import java.util.Iterator;

/**
 * An iterator which does not support {@link #remove}.
 */
public abstract class ReadOnlyIterator implements Iterator {

  /**
   * Subclasses can never re-enable removal, because remove is final and always throws.
   */
  protected ReadOnlyIterator() {}

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
