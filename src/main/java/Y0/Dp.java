package Y0;

/**
 * Density-independent pixel values for Java callers: a dp value is held as its plain float, so
 * constructor_impl returns the number of dp it is given.
 */
public final class Dp {
    private Dp() {
    }

    public static float constructor_impl(float value) {
        return value;
    }
}
