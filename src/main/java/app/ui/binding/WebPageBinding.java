/*
 * Binds a FrameLayout-rooted page holding a WebView, a TextView, a RelativeLayout, an ImageView
 * and a ConstraintLayout, looked up by id in that order. The first absent one leaves the labeled
 * block with its id, which is then reported by resource name in a NullPointerException. When all
 * five exist, the root is cast and they are passed to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;

public final class WebPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private WebPageBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull TextView textView, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read the last id tried.
    int id;
    // Any missing view leaves this block with its id still set.
    missingId: {
      id = R.id.web_page_web_view;
      // The WebView is the first lookup, so a layout without it fails before any other child is
      // checked.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_page_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.web_page_relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.web_page_image;
      // Typed as the platform ImageView, and the generic lookup is cast at this assignment, so a
      // subclass such as AppCompatImageView under this id also matches.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.web_page_constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all five children
      // have been found.
      return new WebPageBinding((FrameLayout) rootView, webView, textView, relativeLayout,
          imageView, constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
