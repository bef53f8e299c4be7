/*
 * Null-tolerant equality: the same reference, including both null, counts as equal; otherwise a
 * non-null obj1's equals method decides.
 */
package app.barcode;

import javax.annotation.CheckForNull;

public abstract class Equality extends ProtoBase {
    public static boolean equalsNullable(@CheckForNull Object obj1, @CheckForNull Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}
