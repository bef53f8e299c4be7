/*
 * Inflates or binds the wallet screen, giving typed access to a ComposeView, a RecyclerView and a
 * nested panel binding. inflate builds the view tree from screen_wallet and hands its root to
 * bind. bind checks three ids in order and wraps the panel view in its own WalletPanelBinding
 * before building the instance; getRoot returns the LinearLayout root.
 */
package com.pelmemex.direct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_wallet (WalletFragment). All views are required.
 */
public final class ScreenWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WalletPanelBinding panel;

  private ScreenWalletBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView, @NonNull WalletPanelBinding panel) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns this layout's root rather than
    // the parent, which is the view bind must cast; attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.panel;
      // Only presence is checked here, as a plain View; typed access to the panel's children comes
      // from WalletPanelBinding.bind.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // The field keeps this nested binding rather than the raw view, so callers reach the panel's
      // children through panel.
      WalletPanelBinding binding_panel = WalletPanelBinding.bind(panel);

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenWalletBinding((LinearLayout) rootView, composeView, recyclerView, binding_panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
