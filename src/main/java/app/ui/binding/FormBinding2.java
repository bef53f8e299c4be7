/*
 * Binds a form layout whose root is a FrameLayout to eight children: two check boxes, a row
 * layout, an auto-complete field, two text views, a submit button and a text input layout. bind
 * looks each child up by id in a fixed order and builds the holder only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing resource. There is no
 * inflate method, so the caller must supply a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding2 implements ViewBinding {
  private final FrameLayout rootLayout;

  /**
   * firstCheckBox and secondCheckBox share the type AppCompatCheckBox, so the constructor cannot
   * tell them apart; only bind's argument order decides which view each field holds.
   */
  public final AppCompatCheckBox firstCheckBox;

  public final LinearLayout rowLayout;

  public final AutoCompleteTextView autoCompleteView;

  public final TextView labelText;

  public final MaterialButton submitButton;

  /**
   * A child found by ResourceIds.inputLayout, not the root. The auto-complete view is looked up
   * separately, and bind does not check that it sits inside this layout.
   */
  public final TextInputLayout inputLayout;

  public final AppCompatCheckBox secondCheckBox;

  public final TextView hintText;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  private FormBinding2(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatCheckBox firstCheckBox, @NonNull LinearLayout rowLayout,
      @NonNull AutoCompleteTextView autoCompleteView, @NonNull TextView labelText,
      @NonNull MaterialButton submitButton, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatCheckBox secondCheckBox, @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.firstCheckBox = firstCheckBox;
    this.rowLayout = rowLayout;
    this.autoCompleteView = autoCompleteView;
    this.labelText = labelText;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.secondCheckBox = secondCheckBox;
    this.hintText = hintText;
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: a layout that has the first check box and the row but no autoCompleteView leaves
    // the block with id equal to ResourceIds.autoCompleteView, and the five later views are never
    // searched.
    missingId: {
      id = ResourceIds.firstCheckBox;
      AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteView;
      AutoCompleteTextView autoCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteView == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.secondCheckBox;
      AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a layout with all children but a different root type
      // throws ClassCastException rather than the missing-view error.
      return new FormBinding2((FrameLayout) rootView, firstCheckBox, rowLayout, autoCompleteView,
          labelText, submitButton, inputLayout, secondCheckBox, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
