/*
 * Holds a ConstraintLayout root and the WebView inside it. bind casts the root once and stores it
 * as both root and container, then looks up the WebView by id. It throws a NullPointerException
 * with the id's resource name when the WebView is absent.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout container;

    private final ConstraintLayout root;

    public final WebView webView;

    private WebViewBinding(ConstraintLayout root, ConstraintLayout container, WebView webView) {
        this.container = container;
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException first; the same reference becomes both root and container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ResourceIds.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewBinding(container, container, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
