/*
 * Binds a form layout under a FrameLayout root: two edit texts with their input layouts, an image,
 * a scroll view, five texts and a button. bind checks twelve children by id, takes the root itself
 * as the container field, and then checks the content layout, leaving the labeled block at the
 * first view it cannot find. The root ends up in both rootView and container, so getRoot() and
 * container return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * hintText, labelText and titleText are filled from the ids form_first_text, form_second_text
   * and form_third_text, so the field names and resource ids do not match word for word.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Private, and container and rootView are passed separately even though bind supplies the same
   * view for both.
   */
  private FormBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RelativeLayout contentLayout, @NonNull MaterialButton button,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull AppCompatImageView imageView, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextView hintText, @NonNull TextView labelText, @NonNull TextView titleText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.hintText = hintText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can still name the last id assigned.
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      // Lookup order differs from field order. The button is checked first and contentLayout
      // last, and missing views are reported in that order.
      id = R.id.form_button;
      // A view under this id whose class is not MaterialButton fails at this assignment with
      // ClassCastException, not with the missing-view message.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Both edit texts are checked before the TextInputLayouts, so a layout missing an edit text
      // and an input layout reports the edit text.
      id = R.id.form_first_edit_text;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.form_second_edit_text;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.form_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.form_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.form_first_input_layout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.form_second_input_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.form_first_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.form_second_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.form_third_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.form_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.form_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // container is the root itself, not a child. This cast sits between lookups, so a root that
      // is not a FrameLayout throws ClassCastException before contentLayout is checked. A missing
      // contentLayout is therefore reported only for a FrameLayout root.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.form_relative_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time; that cast already succeeded for container,
      // so this one cannot fail.
      return new FormBinding((FrameLayout) rootView, container, contentLayout, button,
          firstInput, secondInput, imageView, scrollView, firstInputLayout,
          secondInputLayout, hintText, labelText, titleText, fourthText, fifthText);
    }
    // Example: a layout lacking both form_button and form_relative_layout reports form_button,
    // because the block is left at the very first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
