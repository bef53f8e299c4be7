/*
 * Wraps an inflated LinearLayout root and the MaterialButton inside it. bind finds the button by
 * id and throws a NullPointerException naming the missing resource when the button is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class ButtonLinearBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final MaterialButton actionButton;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  private ButtonLinearBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ButtonLinearBinding bind(@NonNull View rootView) {
    int id = ResourceIds.actionButton;
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the button is found, so a missing button is reported before a wrong
    // root type, which fails with ClassCastException.
    return new ButtonLinearBinding((LinearLayout) rootView, actionButton);
  }
}
