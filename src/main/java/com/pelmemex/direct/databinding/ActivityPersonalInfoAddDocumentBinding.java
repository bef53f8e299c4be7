/*
 * Gives typed access to a layout's views: bind looks up each required child of the root by id,
 * then either builds the holder or throws naming the first id it could not find. The root is a
 * DrawerLayout and also serves as the drawerLayout field.
 */
package com.pelmemex.direct.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds activity_personal_info_add_document (PersonalInfoAddDocumentActivity): drawerLayout, debugMenuView. All views are required.
 */
public final class ActivityPersonalInfoAddDocumentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComposeView debugMenuView;

  private ActivityPersonalInfoAddDocumentBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ComposeView debugMenuView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.debugMenuView = debugMenuView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoAddDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.debugMenuView;
      ComposeView debugMenuView = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuView == null) {
        break missingId;
      }

      return new ActivityPersonalInfoAddDocumentBinding((DrawerLayout) rootView, drawerLayout, debugMenuView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
