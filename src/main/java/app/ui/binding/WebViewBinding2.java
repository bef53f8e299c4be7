/*
 * Binds a panel with a ConstraintLayout root that holds a close button, a title and a WebView.
 * bind finds the three children by id, reuses the root as contentLayout, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;

public final class WebViewBinding2 implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  /**
   * Refers to the root itself, so contentLayout and getRoot() return the same object.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final WebView contentWeb;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  private WebViewBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull WebView contentWeb) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.contentWeb = contentWeb;
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException after closeButton is found but before titleText is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The WebView is looked up like any other view; nothing here configures it, so its settings
      // are left to the caller.
      id = ResourceIds.contentWeb;
      WebView contentWeb = ViewBindings.findChildViewById(rootView, id);
      if (contentWeb == null) {
        break missingId;
      }

      // The root is cast again here, and this cast cannot fail because the earlier one already
      // succeeded.
      return new WebViewBinding2((ConstraintLayout) rootView, closeButton, contentLayout, titleText, contentWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
