/*
 * Binds a FrameLayout root to four required children: an outer linear container, a close image, an
 * inner frame and a web view. bind looks them up in that order and throws, naming the first one it
 * cannot find. Otherwise it builds the holder, and callers then reach the nested containers and
 * the web view through its public fields and the root through getRoot.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_payment_process (wallet.process and wallet.hiddenpayment PaymentProcessFragment): a close
 * button over the payment web view, inside the containers the fragments pad for the keyboard.
 */
public final class ScreenPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final WebView contentWeb;

  private ScreenPaymentProcessBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView closeButton, @NonNull FrameLayout contentContainer, @NonNull WebView contentWeb) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.contentWeb = contentWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentWeb;
      WebView contentWeb = ViewBindings.findChildViewById(rootView, id);
      if (contentWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if all four
      // children resolved.
      return new ScreenPaymentProcessBinding((FrameLayout) rootView, contentLayout, closeButton, contentContainer, contentWeb);
    }
    // Reached only through a break; getResourceName converts the stored id to a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
