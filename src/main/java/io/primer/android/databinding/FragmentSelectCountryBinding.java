/*
 * Wraps the fragment_select_country layout, whose root is a LinearLayout, exposing its image
 * views, an inner linear layout, a recycler view, a search widget and four title text views.
 * inflate creates the view tree and passes its root to bind. bind looks up nine children by id in
 * order and throws on the first missing one, naming it by resource name, so the binding holds
 * either every view or none. The fields are final and never reassigned.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.SearchViewWidgetV2;

public final class FragmentSelectCountryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because this layout's root is cast to that type in bind, unlike the
   * ConstraintLayout roots of the other bindings here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the primer_alert_image_view id.
   */
  @NonNull
  public final ImageView primerAlertImageView;

  /**
   * Filled from the primer_alert_image_view_2 id.
   */
  @NonNull
  public final ImageView primerAlertImageView2;

  /**
   * A LinearLayout found by id under the root; getRoot returns the root passed to bind, not this
   * field.
   */
  @NonNull
  public final LinearLayout primerCheckoutSelectCountryFragmentLinearLayout;

  /**
   * The recycler view is only referenced here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView primerCheckoutSelectCountryFragmentRecyclerView;

  /**
   * Filled from the primer_search_view id.
   */
  @NonNull
  public final SearchViewWidgetV2 primerSearchView;

  @NonNull
  public final TextView primerTextViewTitle;

  @NonNull
  public final TextView primerTextViewTitle2;

  @NonNull
  public final TextView primerTextViewTitle3;

  @NonNull
  public final TextView primerTextViewTitle4;

  private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView primerAlertImageView, @NonNull ImageView primerAlertImageView2,
      @NonNull LinearLayout primerCheckoutSelectCountryFragmentLinearLayout,
      @NonNull RecyclerView primerCheckoutSelectCountryFragmentRecyclerView,
      @NonNull SearchViewWidgetV2 primerSearchView, @NonNull TextView primerTextViewTitle,
      @NonNull TextView primerTextViewTitle2, @NonNull TextView primerTextViewTitle3,
      @NonNull TextView primerTextViewTitle4) {
    this.rootView = rootView;
    this.primerAlertImageView = primerAlertImageView;
    this.primerAlertImageView2 = primerAlertImageView2;
    this.primerCheckoutSelectCountryFragmentLinearLayout = primerCheckoutSelectCountryFragmentLinearLayout;
    this.primerCheckoutSelectCountryFragmentRecyclerView = primerCheckoutSelectCountryFragmentRecyclerView;
    this.primerSearchView = primerSearchView;
    this.primerTextViewTitle = primerTextViewTitle;
    this.primerTextViewTitle2 = primerTextViewTitle2;
    this.primerTextViewTitle3 = primerTextViewTitle3;
    this.primerTextViewTitle4 = primerTextViewTitle4;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root's layout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Performs nine lookups in declaration order. For example, if primer_text_view_title3 is
   * missing, the first seven succeed, the eighth returns null, and the exception reports that id's
   * resource name. A root that is not a LinearLayout fails at the cast after all lookups pass.
   */
  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = R.id.primer_alert_image_view;
      ImageView primerAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView == null) {
        break missingId;
      }

      id = R.id.primer_alert_image_view_2;
      ImageView primerAlertImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView2 == null) {
        break missingId;
      }

      id = R.id.primer_checkout_select_country_fragment_linear_layout;
      LinearLayout primerCheckoutSelectCountryFragmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (primerCheckoutSelectCountryFragmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.primer_checkout_select_country_fragment_recycler_view;
      RecyclerView primerCheckoutSelectCountryFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (primerCheckoutSelectCountryFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.primer_search_view;
      SearchViewWidgetV2 primerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (primerSearchView == null) {
        break missingId;
      }

      id = R.id.primer_text_view_title;
      TextView primerTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (primerTextViewTitle == null) {
        break missingId;
      }

      id = R.id.primer_text_view_title2;
      TextView primerTextViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (primerTextViewTitle2 == null) {
        break missingId;
      }

      id = R.id.primer_text_view_title3;
      TextView primerTextViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (primerTextViewTitle3 == null) {
        break missingId;
      }

      id = R.id.primer_text_view_title4;
      TextView primerTextViewTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (primerTextViewTitle4 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only type check on the root itself.
      return new FragmentSelectCountryBinding((LinearLayout) rootView, primerAlertImageView,
          primerAlertImageView2, primerCheckoutSelectCountryFragmentLinearLayout,
          primerCheckoutSelectCountryFragmentRecyclerView, primerSearchView, primerTextViewTitle,
          primerTextViewTitle2, primerTextViewTitle3, primerTextViewTitle4);
    }
    // Runs only after a break; id is the first id whose view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    // attachToParent true requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failure leaves the root already added to parent.
    return bind(root);
  }
}
