/*
 * Holds typed references to the views of one inflated layout whose root is a ScrollView, so
 * callers reach them as fields instead of looking each one up. inflate builds the view tree from
 * R.layout.q and hands it to bind; a caller can also pass an existing tree straight to bind. bind
 * looks up six child ids in a fixed order, and the private constructor stores them. A binding is
 * returned only when every lookup succeeded, so all fields are non-null afterwards.
 */
package io.primer.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.primer.android.R;

public final class FragmentSessionCompleteBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is the same object as contentScrollView,
   * because bind uses rootView for both.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView footerText;

  private FragmentSessionCompleteBinding(@NonNull ScrollView rootScrollView,
      @NonNull TextView titleText, @NonNull MaterialButton primaryButton,
      @NonNull ScrollView contentScrollView, @NonNull MaterialButton secondaryButton,
      @NonNull TextView messageText, @NonNull ImageView statusIcon, @NonNull TextView footerText) {
    this.rootScrollView = rootScrollView;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.contentScrollView = contentScrollView;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentSessionCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup assigns id before it searches, so when a null result breaks out, id still names
    // the view that was not found. For example, if the two lookups before it succeed but R.id.C1
    // gives null, the error reports C1's resource name.
    missingId: {
      id = R.id.c1;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d1;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root itself is used for this field rather than a child lookup, so the root must be a
      // ScrollView or the cast throws ClassCastException.
      ScrollView contentScrollView = (ScrollView) rootView;

      id = R.id.C1;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.G1;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.H1;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentSessionCompleteBinding((ScrollView) rootView, titleText, primaryButton,
          contentScrollView, secondaryButton, messageText, statusIcon, footerText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSessionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while parent still supplies layout parameters. The root is then added manually,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.q, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
