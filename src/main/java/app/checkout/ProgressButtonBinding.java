/*
 * Inflates the progress button layout into a parent and binds its submit button and circular
 * progress indicator. It fails fast when either child view is missing.
 */
package app.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import resources.Layouts;
import resources.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ProgressButtonBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final MaterialButton submitButton;
  public final CircularProgressIndicator progressIndicator;

  public ProgressButtonBinding(ConstraintLayout rootView,
                               MaterialButton submitButton,
                               CircularProgressIndicator progressIndicator){
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false and then added explicitly. The parent must therefore be
    // non-null, and the view stays attached even if binding throws afterwards.
    View rootView = inflater.inflate(Layouts.progressButton, parent, false);
    parent.addView(rootView);
    // id tracks the view being looked up. The button is checked before the indicator, so on
    // failure id names whichever child was missing first.
    int id;
    id = ViewIds.submitButton;
    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (submitButton != null) {
      id = ViewIds.progressIndicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator != null) {
        // The layout's root view must be a ConstraintLayout, or this cast throws.
        return new ProgressButtonBinding((ConstraintLayout) rootView, submitButton, progressIndicator);
			}
		}
    // Reached only when a lookup returned null. The message carries the full resource name of the
    // missing id.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
