/*
 * Binds a form rooted in a ScrollView with one text input, a title, a message text and two
 * Material buttons. bind looks up each child by id and throws a NullPointerException naming the
 * first id that is not found. Otherwise it passes the views, with the root cast to ScrollView, to
 * the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormScrollBinding implements ViewBinding {
  /**
   * A plain android.widget.ScrollView, not the NestedScrollView used by the other form bindings
   * here, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A TextInputEditText found by R.id.input_field; this class binds no TextInputLayout.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView titleView;

  /**
   * The two buttons share a type, so the constructor takes them in a fixed order, primary then
   * secondary; swapped arguments would compile and mislabel them.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView messageView;

  private FormScrollBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText inputField, @NonNull TextView titleView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if R.id.secondary_button is absent, the input,
    // title and primary button are found, message_view is never searched, and the exception names
    // secondary_button.
    int id;
    missingId: {
      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new FormScrollBinding((ScrollView) rootView, inputField, titleView, primaryButton,
          secondaryButton, messageView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
