/*
 * Binds a LinearLayout root that holds a ViewPager and a TabLayout. bind looks up the pager first,
 * then the tabs, and throws a NullPointerException that names whichever is missing first.
 * Otherwise it builds a holder that exposes both views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The ViewPager from androidx.viewpager, not ViewPager2, so it needs that widget's adapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private TabPagerBinding(@NonNull LinearLayout root, @NonNull ViewPager viewPager,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Searched only when the pager was found.
      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless rootView is a LinearLayout.
      return new TabPagerBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
    // getResourceName converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
