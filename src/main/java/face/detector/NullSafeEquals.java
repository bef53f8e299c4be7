package face.detector;

import javax.annotation.CheckForNull;

public abstract class NullSafeEquals extends NullSafeEqualsBase {

    /**
     * Returns true if both arguments are the same reference, or if the first is
     * non-null and equal to the second.
     */
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        // Two nulls are equal; otherwise the first argument's equals method decides.
        return a == b || (a != null && a.equals(b));
    }
}
