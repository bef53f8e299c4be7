/*
 * Binds a ConstraintLayout screen that holds a TabLayout, two MaterialButtons, a ViewPager2 and a
 * title TextView. bind finds them in that order and throws a NullPointerException that names the
 * first one missing. Otherwise it builds a holder whose public final fields give callers the five
 * views, with the root available through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * A ViewPager2, so code driving it must use the ViewPager2 API rather than the older ViewPager.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind once all five views are found, so no field is null.
   */
  private PagerTabsBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull MaterialButton firstButton, @NonNull ViewPager2 pager,
      @NonNull MaterialButton secondButton, @NonNull TextView titleText) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.firstButton = firstButton;
    this.pager = pager;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = ResourceIds.pagerTabLayout;
      // findChildViewById returns null when no view below the root carries this id, which triggers
      // the break.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The title is looked up last, so it is searched only when the tabs, both buttons and the
      // pager exist.
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless rootView is a ConstraintLayout.
      return new PagerTabsBinding((ConstraintLayout) rootView, tabLayout, firstButton, pager,
          secondButton, titleText);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
