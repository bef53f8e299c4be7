package app.util3;

import android.app.Application;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public abstract class StringResUtilsKt {

    /**
     * Returns the string value of the given string resource, or an empty string if it can't be loaded.
     */
    @NotNull
    public static final String getString(@StringRes int resId) {
        String value = "";

        // Any failure, such as an unset app context or an unknown id, leaves the empty string in
        // place.
        try {
            Application appContext = AppContextHolder.getAppContext();
            value = appContext.getString(resId);
        } catch (Throwable e) {
        }

        return value;
    }
}
