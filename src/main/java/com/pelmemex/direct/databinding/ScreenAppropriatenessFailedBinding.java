/*
 * Gives typed access to three children of a LinearLayout root. bind looks them up by id in field
 * order, then either returns the holder or throws naming the first id it did not find.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds screen_appropriateness_failed: the two check boxes and the next button. All views are
 * required.
 */
public final class ScreenAppropriatenessFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox acknowledgeCheckBox;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The constructor is private, so a holder exists only after bind has found all three views
   * non-null.
   */
  private ScreenAppropriatenessFailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox acknowledgeCheckBox, @NonNull AppCompatCheckBox agreementCheckBox,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.acknowledgeCheckBox = acknowledgeCheckBox;
    this.agreementCheckBox = agreementCheckBox;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppropriatenessFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.acknowledgeCheckBox;
      AppCompatCheckBox acknowledgeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckBox == null) {
        break missingId;
      }

      // Reached only when acknowledgeCheckBox was found; if both boxes are missing, the message
      // names acknowledgeCheckBox.
      id = R.id.agreementCheckBox;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails this cast after the lookups.
      return new ScreenAppropriatenessFailedBinding((LinearLayout) rootView, acknowledgeCheckBox,
          agreementCheckBox, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the id's package:type/name form
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
