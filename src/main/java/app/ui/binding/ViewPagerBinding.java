/*
 * Binds a screen with a RelativeLayout root that holds a ViewPager2, a nested RelativeLayout, a
 * progress bar and two image views. bind looks up the five children by id in order and constructs
 * the holder only when all are present. The first missing child is reported in a
 * NullPointerException with its resource name. The layout must already be inflated, because no
 * inflate method is provided.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmemex.direct.ResourceIds;

public final class ViewPagerBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final ImageView secondImageView;

  public final ViewPager2 viewPager;

  /**
   * A child found by ResourceIds.pageLayout, separate from the root even though both are
   * RelativeLayouts.
   */
  public final RelativeLayout pageLayout;

  /**
   * Filled from ResourceIds.pageProgressBar rather than the ResourceIds.progressBar that
   * ProgressBarBinding uses.
   */
  public final ProgressBar progressBar;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  private ViewPagerBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull ViewPager2 viewPager,
      @NonNull RelativeLayout pageLayout, @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.viewPager = viewPager;
    this.pageLayout = pageLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if only viewPager is missing, both image lookups succeed, id is left as
    // ResourceIds.viewPager, and pageLayout and the progress bar are never searched.
    missingId: {
      id = ResourceIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.pageLayout;
      RelativeLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = ResourceIds.pageProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all five lookups succeed.
      return new ViewPagerBinding((RelativeLayout) rootView, imageView, secondImageView,
          viewPager, pageLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
