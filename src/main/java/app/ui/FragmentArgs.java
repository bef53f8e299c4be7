/*
 * Reads values from a fragment's arguments bundle by key, casting them unchecked to the caller's
 * type. Both args overloads return unsynchronized lazy values, so the bundle is read on first
 * access and not when the lazy is created. One overload requires the bundle to exist, and the
 * other falls back to a default. arg reads at once and gives null when there is no bundle or no
 * such key.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import app.util3.ContextUtilsKt;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentArgs {
    @NotNull
    public static final <T> Lazy<T> args(@NotNull final Fragment $this$args, @NotNull final String argName) {
        // requireArguments throws IllegalStateException when no bundle is set, but a missing key
        // still yields null.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> requireArg($this$args, argName));
    }

    @NotNull
    public static final <T> Lazy<T> args(@NotNull final Fragment $this$args, @NotNull final String argName, final T defaultValue) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getArgOrDefault($this$args, argName, defaultValue));
    }

    public static final <T> T arg(@NotNull Fragment $this$args, @NotNull String argName) {
        BaseBundle arguments = $this$args.getArguments();
        T res = null;
        if (arguments != null) {
            res = (T) arguments.get(argName);
        }
        return res;
    }

    private static final <T> T requireArg(@NotNull Fragment $this$requireArg, String argName) {
        T value = (T) $this$requireArg.requireArguments().get(argName);
        return value;
    }

    private static final <T> T getArgOrDefault(@NotNull Fragment $this$getArgOrDefault, String argName, T defValue) {
        BaseBundle arguments = $this$getArgOrDefault.getArguments();
        if (arguments != null) {
            T value = (T) arguments.get(argName);
            // A stored null counts as absent, so the default is returned.
            if (value != null) {
                defValue = value;
            }
        }

        return defValue;
    }

    public static final int getColor(@NotNull Fragment $this$color, @ColorRes int colorId) {
        return ContextUtilsKt.getCompatColor($this$color.requireContext(), colorId);
    }
}
