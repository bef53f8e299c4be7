/*
 * Holds references to the button, text view and extra view of one layout with a ConstraintLayout
 * root. inflate creates that layout and passes the new root to bind. bind looks up the three
 * children in a fixed order and either builds the holder or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.LayoutIds;
import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding2 implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final MaterialButton button;

  public final TextView textView;

  public final View infoView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  private ButtonTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton button,
      @NonNull TextView textView, @NonNull View infoView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.textView = textView;
    this.infoView = infoView;
  }

  @NonNull
  public static ButtonTextBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the first missing view is reported: if both textView and infoView are absent, id still
    // equals ResourceIds.textView when the block exits.
    missingId: {
      id = ResourceIds.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      return new ButtonTextBinding2((ConstraintLayout) rootView, button, textView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters, but adding the
    // view is left to the branch below.
    View root = inflater.inflate(LayoutIds.buttonText, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
