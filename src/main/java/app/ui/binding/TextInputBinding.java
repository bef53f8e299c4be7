/*
 * Binds a layout whose root is a TextInputLayout holding one AppCompatEditText. The root is
 * exposed both through getRoot() and as inputLayout, and the edit text is found by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatEditText editText;

  private TextInputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      // This cast runs before the lookup, so a root that is not a TextInputLayout throws
      // ClassCastException, and a missing edit text is reported only for a root of the right type.
      TextInputLayout inputLayout = (TextInputLayout) rootView;
      id = R.id.text_input_edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Casting again cannot fail here, because the same cast already succeeded above.
      return new TextInputBinding((TextInputLayout) rootView, inputLayout, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
