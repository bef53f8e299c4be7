/*
 * Holds the three views of the withdrawal layout: the root FrameLayout, an inner FrameLayout
 * container and a WebView. The private constructor is reached only through bind(). bind() looks up
 * each child by id in a fixed order. It either returns a binding with all fields set or throws an
 * exception that names the first id it could not find, so callers never receive a null field.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

/**
 * Binds screen_withdrawal_process (WithdrawalProcessFragment): the withdrawal web view in its padded container.
 */
public final class ScreenWithdrawalProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  private ScreenWithdrawalProcessBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithdrawalProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only the root's descendants are searched, never the root itself. The cast throws
      // ClassCastException if the view passed in is not a FrameLayout.
      return new ScreenWithdrawalProcessBinding((FrameLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
