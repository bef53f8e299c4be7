/*
 * Binds an inflated scroll-view layout to typed view references. bind looks up four required
 * descendants by id, in the order first text, list, button, second text, and stops at the first
 * one it cannot find. Only when all four are present are they and the root, cast to
 * NestedScrollView, passed to the private constructor, so a ButtonListBinding never holds a null
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView secondText;

  private ButtonListBinding(@NonNull NestedScrollView rootView, @NonNull TextView firstText,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton button,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.recyclerView = recyclerView;
    this.button = button;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it still names
    // the view that was not found.
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.button_list_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.button_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button_list_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_list_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ButtonListBinding((NestedScrollView) rootView, firstText, recyclerView, button,
          secondText);
    }
    // Example: with no view carrying R.id.button_list_recycler, id still holds that value here,
    // and the message ends in its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
