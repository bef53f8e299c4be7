package app.util3;

import android.app.AlarmManager;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

public abstract class AlarmUtilsKt {

    /**
     * Checks whether the application can schedule exact alarms.
     *
     * Below Android 12 (API 31) this always returns true, otherwise it delegates to
     * [AlarmManager.canScheduleExactAlarms].
     */
    public static final boolean safeCanScheduleExactAlarms(@NotNull AlarmManager alarmManager) {
        // canScheduleExactAlarms exists only from API 31, so the version check must short-circuit
        // before the call.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) || alarmManager.canScheduleExactAlarms();
    }
}
