/*
 * Binds a LinearLayout root to a RecyclerView for the survey options and two buttons, all
 * required. bind looks them up in that order and throws, naming the first absent one. Otherwise it
 * returns the holder through which callers attach an adapter to the list and handlers to the
 * buttons.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_close_survey (SettingsCloseSurveyFragment): surveyOptionsList, continueButton, cancelButton. All views are required.
 */
public final class ScreenSettingsCloseSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView surveyOptionsList;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button cancelButton;

  private ScreenSettingsCloseSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView surveyOptionsList,
      @NonNull Button continueButton,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.surveyOptionsList = surveyOptionsList;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsCloseSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.surveyOptionsList;
      RecyclerView surveyOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (surveyOptionsList == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenSettingsCloseSurveyBinding((LinearLayout) rootView, surveyOptionsList, continueButton, cancelButton);
    }
    // Only reached through a break; the stored id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
