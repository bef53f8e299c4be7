/*
 * Holds the two haptic feedback type values as wrapped constants and serves them through a single
 * shared instance.
 */
package app.haptics;

public final class HapticFeedbackTypes {

    public static final HapticFeedbackTypes INSTANCE = new HapticFeedbackTypes();

    /**
     * Wraps 0 and 9, the same integers that AndroidHapticFeedback forwards to
     * View.performHapticFeedback for these two types.
     */
    private static final int LONG_PRESS = HapticFeedbackType.constructor_impl(0);

    private static final int TEXT_HANDLE_MOVE = HapticFeedbackType.constructor_impl(9);

    private HapticFeedbackTypes() {
    }

    public final int getLongPress_5zf0vsI() {
        return LONG_PRESS;
    }

    public final int getTextHandleMove_5zf0vsI() {
        return TEXT_HANDLE_MOVE;
    }
}
