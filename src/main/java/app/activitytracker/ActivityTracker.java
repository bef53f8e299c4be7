/*
 * Keeps a reference to the activity most recently created, started or resumed, fed by the
 * application's lifecycle callbacks and read through getCurrentActivity. The reference is cleared
 * only when that same activity is destroyed, so pausing or stopping an activity leaves it in
 * place.
 */
package app.activitytracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Nullable
    private Activity currentActivity;

    @Nullable
    public final Activity getCurrentActivity() {
        return this.currentActivity;
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        // Compared by identity, so destroying an older activity does not clear a newer one that
        // has already been recorded.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }

    }
}
