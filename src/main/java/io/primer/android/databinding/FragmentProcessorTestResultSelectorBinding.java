/*
 * Gives typed access to the fragment_processor_test_result_selector layout: a pay button, two
 * image views, three radio buttons, their radio group and a title. inflate builds the layout and
 * delegates to bind, which looks up all eight children in order. bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding, and the
 * resulting object only stores these final references.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.primer.android.R;
import io.primer.android.ui.components.PayButton;

public final class FragmentProcessorTestResultSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the processor_test_pay_button id.
   */
  @NonNull
  public final PayButton payButton;

  /**
   * Filled from the primer_alert_image_view_3 id.
   */
  @NonNull
  public final ImageView primerAlertImageView;

  /**
   * Filled from the trailing_image_view id.
   */
  @NonNull
  public final ImageView primerAlertImageView2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * Looked up on its own, like the buttons; bind does not check that the three radio buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTextView;

  private FragmentProcessorTestResultSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayButton payButton, @NonNull ImageView primerAlertImageView,
      @NonNull ImageView primerAlertImageView2, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.primerAlertImageView = primerAlertImageView;
    this.primerAlertImageView2 = primerAlertImageView2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order starting with the pay button. For example, if radio_button_2 is
   * missing, the first four lookups succeed, the fifth returns null, and the exception message
   * ends with the resource name of radio_button_2.
   */
  @NonNull
  public static FragmentProcessorTestResultSelectorBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives a break and identifies the missing view.
    int id;
    missingId: {
      id = R.id.processor_test_pay_button;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.primer_alert_image_view_3;
      ImageView primerAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView == null) {
        break missingId;
      }

      id = R.id.trailing_image_view;
      ImageView primerAlertImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (primerAlertImageView2 == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast assumes a ConstraintLayout
      // root.
      return new FragmentProcessorTestResultSelectorBinding((ConstraintLayout) rootView, payButton,
          primerAlertImageView, primerAlertImageView2, radioButton1, radioButton2, radioButton3,
          radioGroup, titleTextView);
    }
    // Runs only after a break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProcessorTestResultSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false returns the layout root with params from parent, which bind
    // then receives directly.
    View root = inflater.inflate(R.layout.fragment_processor_test_result_selector, parent, false);
    // A true flag requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
