/*
 * Binds a scroll-view layout holding one RecyclerView and four TextViews, checking the list first
 * and then the texts in order. The first id that finds nothing is turned into a
 * NullPointerException. Otherwise the root is cast to NestedScrollView and all five children go to
 * the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class ListSummaryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ListSummaryBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSummaryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can name the last id tried.
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      // The list is checked before any text, so a layout missing the recycler fails without
      // looking up the four texts.
      id = R.id.list_summary_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_summary_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.list_summary_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.list_summary_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.list_summary_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new ListSummaryBinding((NestedScrollView) rootView, recyclerView, firstText,
          secondText, thirdText, fourthText);
    }
    // Example: if only list_summary_third_text is absent, three lookups succeed first and the
    // message names that text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
