/*
 * Binds a selection screen whose views include a recycler view, a search widget, a progress bar, a
 * title, dividers and an included error section. inflate expands R.layout.g and passes its root to
 * bind. bind resolves the children in order and wraps the included error view in its own
 * ErrorLoadingLayoutBinding before continuing. Only when every lookup succeeds does the private
 * constructor receive the references, so an instance never holds a null field. A missing view
 * raises a NullPointerException naming its resource, and the root must be a RelativeLayout.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.SearchViewWidget;

public final class FragmentIdealBankSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the error section's own
   * children through it.
   */
  @NonNull
  public final ErrorLoadingLayoutBinding errorLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchViewWidget searchView;

  @NonNull
  public final Space spacer;

  /**
   * Private; bind is the only caller and supplies the nested errorLayout already bound.
   */
  private FragmentIdealBankSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull ErrorLoadingLayoutBinding errorLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ProgressBar progressBar,
      @NonNull SearchViewWidget searchView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.errorLayout = errorLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdealBankSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the exception below then reports its id.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the message after
    // the block.
    missingId: {
      id = R.id.e;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.R;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.S;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.T;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.U;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under this root and then bound
      // separately; a missing view here breaks out like any other lookup.
      id = R.id.g0;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Binding the included view happens before the later lookups, so any failure inside it
      // surfaces before R.id.Z0 onward are checked.
      ErrorLoadingLayoutBinding errorLayout = ErrorLoadingLayoutBinding.bind(errorView);

      id = R.id.Z0;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // R.id.o1, R.id.Z0 and R.id.b1 are also looked up by other bindings in this package; each
      // lookup is confined to its own root, so shared ids don't clash.
      id = R.id.o1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.B1;
      SearchViewWidget searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.J1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the top view to be a
      // RelativeLayout.
      return new FragmentIdealBankSelectionBinding((RelativeLayout) rootView, recyclerView,
          firstDivider, secondDivider, contentLayout, titleText, errorLayout, firstImage,
          secondImage, progressBar, searchView, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentIdealBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout root that bind expects;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
