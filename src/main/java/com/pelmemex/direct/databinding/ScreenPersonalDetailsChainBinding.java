/*
 * Holds typed references to two images, a progress bar and a ViewPager2 under a LinearLayout root.
 * bind resolves them in that order and throws on the first one missing, so a successful holder has
 * all four present. getRoot exposes the root, and the public fields give the screen direct access
 * to the pager and the progress indicator.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_personal_details_chain (PersonalDetailsChainFragment): imageView, secondImageView, progressBar, viewPager. All views are required.
 */
public final class ScreenPersonalDetailsChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ScreenPersonalDetailsChainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPersonalDetailsChainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenPersonalDetailsChainBinding((LinearLayout) rootView, imageView, secondImageView, progressBar, viewPager);
    }
    // Only reached by breaking out of the block; id still names the required child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
