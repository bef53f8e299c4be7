package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.R;
import com.pelmemex.feature.trading_chart.presentation.screen.TouchyWebView;


/**
 * Binding of the merge layout chart_web_view: the chart's web view, the embed/fullscreen mode
 * button and the overlay shown while the chart is hidden, attached to the given parent.
 */
public final class ChartWebViewBinding implements ViewBinding {

  private final ViewGroup rootView;

  public final TouchyWebView webView;
  public final ImageView modeButton;
  public final View overlay;

  private ChartWebViewBinding(ViewGroup rootView, TouchyWebView webView, ImageView modeButton, View overlay) {
    this.rootView = rootView;
    this.webView = webView;
    this.modeButton = modeButton;
    this.overlay = overlay;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ChartWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout: its views are added to parent, which must be non-null.
    inflater.inflate(R.layout.chart_web_view, parent);
    int id = R.id.webView;
    TouchyWebView webView = (TouchyWebView) ViewBindings.findChildViewById(parent, id);
    if (webView != null) {
      id = R.id.modeButton;
      ImageView modeButton = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (modeButton != null) {
        id = R.id.overlay;
        View overlay = ViewBindings.findChildViewById(parent, id);
        if (overlay != null) {
          return new ChartWebViewBinding(parent, webView, modeButton, overlay);
        }
      }
    }
    String missingResourceName = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
