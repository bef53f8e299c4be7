/*
 * Connects the Compose haptic feedback interface to an Android View. Each supported feedback type
 * becomes a View.performHapticFeedback call.
 */
package app.haptics;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import org.jetbrains.annotations.NotNull;

public final class AndroidHapticFeedback implements HapticFeedback {

    private final View view;

    public AndroidHapticFeedback(@NotNull View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback_CdsT49E(int hapticFeedbackType) {
        HapticFeedbackType.Companion companion = HapticFeedbackType.Companion;
        // Only the long-press and text-handle-move types are mapped. Any other type fails both
        // checks and produces no feedback.
        if (HapticFeedbackType.equals_impl0(hapticFeedbackType, companion.getLongPress_5zf0vsI())) {
            view.performHapticFeedback(0);
        } else if (HapticFeedbackType.equals_impl0(hapticFeedbackType, companion.getTextHandleMove_5zf0vsI())) {
            view.performHapticFeedback(9);
        }
    }
}
