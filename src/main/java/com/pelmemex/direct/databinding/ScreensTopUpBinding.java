/*
 * Holds the views of the top-up layout: a root LinearLayout, a TextView, a Stripe
 * CardMultilineWidget for card entry and a Button. bind() checks title, then cardWidget, then
 * button, and stops at the first one that is absent. When it succeeds, every public field is
 * non-null, so callers can read card input from cardWidget and attach a click handler to button
 * without null checks.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.stripe.android.view.CardMultilineWidget;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screens_top_up (TopUpFragment): the other-methods link, the Stripe card form and the pay button.
 */
public final class ScreensTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardMultilineWidget cardWidget;

  @NonNull
  public final Button button;

  private ScreensTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CardMultilineWidget cardWidget, @NonNull Button button) {
    this.rootView = rootView;
    this.title = title;
    this.cardWidget = cardWidget;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreensTopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cardWidget;
      CardMultilineWidget cardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardWidget == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ScreensTopUpBinding((LinearLayout) rootView, title, cardWidget, button);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if only the button is absent, id is R.id.button and getResourceName turns it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
