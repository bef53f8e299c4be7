package android.support.v4.media.session;

/**
 * The ML encoders' cast of the value they encode to its event class, which the build does not hold:
 * any value that reaches it is of another class.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
