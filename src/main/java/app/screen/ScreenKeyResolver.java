/*
 * A Router subclass that reports a string key for whatever screen the tracked activity is showing.
 * For navigation activities the key comes from the first visible fragment; otherwise it is the
 * activity's simple class name, and null when no activity is tracked.
 */
package app.screen;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.activitytracker.ActivityTracker;

import com.pelmemex.direct.core.BaseActivity;
import com.pelmemex.direct.core.NavigationActivity;

import java.util.Iterator;

import com.github.terrakok.cicerone.Router;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenKeyResolver extends Router {

    private final ActivityTracker activityProvider;

    public ScreenKeyResolver(@NotNull ActivityTracker activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Nullable
    public final String getCurrentScreenKey() {
        Activity activity = activityProvider.getCurrentActivity();

        // Inside a NavigationActivity with no visible fragment, the result is null, not the
        // activity's name.
        // BaseActivity is the navigation base of the activities that the build's Hilt bases give (AuthActivity, MainActivity).
        if (activity instanceof NavigationActivity || activity instanceof BaseActivity) {
            // Both activity types are cast to FragmentActivity, so they must extend it or this
            // throws ClassCastException.
            Iterable fragments = ((FragmentActivity) activity)
                    .getSupportFragmentManager().getFragments();
            Iterator iterator = fragments.iterator();
            Object visibleFragment
                    = null;
            // Find the first visible fragment
            while (true) {
                Object next;
                // Running out of fragments leaves visibleFragment null; null entries and hidden
                // fragments are skipped, and the fragment manager's list order decides which
                // visible one wins.
                if (!iterator.hasNext()) {
                    visibleFragment = null;
                    break;
                } else {
                    next = iterator.next();
                    Fragment fragment = (Fragment) next;
                    if (fragment != null && fragment.isVisible()) {
                        visibleFragment = next;
                        break;
                    }
                }
            }

            Fragment currentFragment = (Fragment) visibleFragment;
            // A fragment tag takes priority over the class name, so a fragment added with tag
            // "home" yields "home", while an untagged SettingsFragment yields "SettingsFragment".
            if (currentFragment != null && currentFragment.getTag() != null) {
                return currentFragment.getTag();
            } else {
                return currentFragment != null ? currentFragment.getClass().getSimpleName() : null;
            }
        } else {
            return activity != null ? activity.getClass().getSimpleName() : null;
        }
    }

}
