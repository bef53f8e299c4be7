/*
 * Reads IME and navigation-bar insets to report whether the soft keyboard is shown and how tall
 * its visible part is in pixels; the View overload fetches the root window insets and defers to
 * the insets overload.
 */
package app.util3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;

public abstract class KeyboardInsetsKt {

    public static final boolean isKeyboardVisible(@NotNull WindowInsetsCompat insets) {
        return insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public static final int getVisibleKeyboardHeight(@NotNull WindowInsetsCompat insets) {
        int keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        // Subtracting the navigation-bar inset leaves the height above that bar: ime 900 and nav
        // 126 give 774, and no IME inset gives 0.
        return keyboardInsets > 0 ? keyboardInsets - navigationBarsInsets : 0;
    }

    public static final int getVisibleKeyboardHeight(@NotNull View view) {
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
        // A view with no root insets yields 0.
        return windowInsets != null ? KeyboardInsetsKt.getVisibleKeyboardHeight(windowInsets) : 0;
    }
}
