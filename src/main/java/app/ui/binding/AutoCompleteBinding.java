/*
 * Wraps an inflated layout whose root is a TextInputLayout and exposes the AutoCompleteTextView
 * inside it. bind looks that child up by id and throws with the child's resource name if it is
 * absent; otherwise it casts the root and stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.textfield.TextInputLayout;

public final class AutoCompleteBinding implements ViewBinding {
  private final TextInputLayout rootLayout;

  public final AutoCompleteTextView autoCompleteView;

  public final TextInputLayout inputLayout;

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootLayout;
  }

  private AutoCompleteBinding(@NonNull TextInputLayout rootLayout,
      @NonNull AutoCompleteTextView autoCompleteView, @NonNull TextInputLayout inputLayout) {
    this.rootLayout = rootLayout;
    this.autoCompleteView = autoCompleteView;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static AutoCompleteBinding bind(@NonNull View rootView) {
    int id = ResourceIds.inputAutoCompleteView;
    // The search runs over rootView's children and their descendants, so the root itself can never
    // satisfy this lookup.
    AutoCompleteTextView autoCompleteView = ViewBindings.findChildViewById(rootView, id);
    if (autoCompleteView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inputLayout is the root itself, so it and getRoot() return the same object; the cast throws
    // ClassCastException if the root is not a TextInputLayout.
    TextInputLayout inputLayout = (TextInputLayout) rootView;
    return new AutoCompleteBinding((TextInputLayout) rootView, autoCompleteView,
        inputLayout);
  }
}
