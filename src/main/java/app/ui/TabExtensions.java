/*
 * Dims tabs at the given indexes and stops them taking clicks, or restores every tab to clickable
 * and fully opaque. disableItems leaves other tabs untouched, while enableItems undoes it for
 * every tab at once.
 */
package app.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class TabExtensions {
    public static final void disableItems(@NotNull TabLayout $this$disableItems, @NotNull List<Integer> indexes) {
        Iterator<Integer> iterator = indexes.iterator();

        while (iterator.hasNext()) {
            Number index = iterator.next();
            // getTabAt returns null for an index outside the tab range, so such indexes are
            // skipped instead of failing.
            TabLayout.Tab tabAt = $this$disableItems.getTabAt(index.intValue());
            View tab;
            if (tabAt != null) {
                tab = tabAt.view;
            } else {
                tab = null;
            }

            if (tab != null) {
                tab.setClickable(false);
            }

            if (tab != null) {
                // Half alpha marks the tab as disabled; enableItems sets it back to 1.
                tab.setAlpha(0.5F);
            }
        }

    }

    public static final void enableItems(@NotNull TabLayout $this$enableItems) {
        int index = 0;

        for (int tabCount = $this$enableItems.getTabCount(); index < tabCount; ++index) {
            TabLayout.Tab tabAt = $this$enableItems.getTabAt(index);
            View tab;
            if (tabAt != null) {
                tab = tabAt.view;
            } else {
                tab = null;
            }

            if (tab != null) {
                tab.setClickable(true);
            }

            if (tab != null) {
                tab.setAlpha(1.0F);
            }
        }

    }
}
