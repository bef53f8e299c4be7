/*
 * Binds the main screen, whose root must be a DrawerLayout, to 24 child-view fields. bind walks
 * the ids in a fixed order. Eighteen required views break out of the labelled block when missing,
 * while six optional ones (guideline, firstLabel, group, constraintPanel, includedRow and
 * rightLayout) are stored as null when absent. The included row is not kept as a raw view but
 * wrapped in its own ProgressBarBinding. After the last lookup, everything is passed to the
 * private constructor, and the fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.ResourceIds;
import com.pelmemex.direct.core.ui.NotificationViewGroup;

public final class DrawerMainBinding implements ViewBinding {
  /**
   * The DrawerLayout given to bind; private, so it is exposed only through getRoot.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * Null when no view below the root has this id; readers must check before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ComposeView composeView;

  /**
   * Optional like guideline, unlike secondLabel, which is required.
   */
  @Nullable
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NotificationViewGroup notificationGroup;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView counterText;

  /**
   * Optional: null when the layout lacks a view with this id.
   */
  @Nullable
  public final Group group;

  @Nullable
  public final ConstraintLayout constraintPanel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final View dividerView;

  /**
   * Holds a binding over the included row rather than the row view itself, so its inner views are
   * reached through this object. It is null when the row is absent.
   */
  @Nullable
  public final ProgressBarBinding includedRow;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Optional, while leftLayout is required; code using both sides must handle a missing right
   * side.
   */
  @Nullable
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView endText;

  /**
   * The parameters are positional and many share a type. Swapping two TextView arguments in bind
   * would still compile but would store the wrong views in the fields.
   */
  private DrawerMainBinding(@NonNull DrawerLayout root, @NonNull TextView titleView,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitleView,
      @Nullable Guideline guideline, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout mainFrame, @NonNull ConstraintLayout constraintContent,
      @NonNull ComposeView composeView, @Nullable TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull NotificationViewGroup notificationGroup,
      @NonNull ImageView iconView, @NonNull TextView counterText, @Nullable Group group,
      @Nullable ConstraintLayout constraintPanel, @NonNull LinearLayout footerLayout,
      @NonNull TextView hintText, @NonNull EditText inputField, @NonNull View dividerView,
      @Nullable ProgressBarBinding includedRow, @NonNull TextView actionText,
      @NonNull LinearLayout leftLayout, @Nullable LinearLayout rightLayout,
      @NonNull TextView endText) {
    this.root = root;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.guideline = guideline;
    this.fragmentContainer = fragmentContainer;
    this.mainFrame = mainFrame;
    this.constraintContent = constraintContent;
    this.composeView = composeView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.notificationGroup = notificationGroup;
    this.iconView = iconView;
    this.counterText = counterText;
    this.group = group;
    this.constraintPanel = constraintPanel;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.inputField = inputField;
    this.dividerView = dividerView;
    this.includedRow = includedRow;
    this.actionText = actionText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.endText = endText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The first three views are required; each failed lookup breaks out with id still naming
      // that view.
      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // No null check here, so a missing guideline is stored as null. The next step overwrites id,
      // so an absent optional view never appears in a failure message.
      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = ResourceIds.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = ResourceIds.composeView;
      // A ComposeView is looked up like any other child; its content is not set here.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ResourceIds.firstLabel;
      // Optional; a null result is passed on to the field unchanged.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.notificationGroup;
      NotificationViewGroup notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ResourceIds.group;
      // group and constraintPanel are both optional, so the lookups continue whether or not they
      // are found.
      Group group = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.constraintPanel;
      ConstraintLayout constraintPanel = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      // Declared as plain View, so a view of any class with this id satisfies the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.includedRow;
      // The row is fetched as a plain View first, and ProgressBarBinding.bind is called only when
      // it is present. A missing row therefore yields a null field here instead of an exception.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      ProgressBarBinding includedRow1;
      if (includedRow == null) {
        includedRow1 = null;
      } else {
        includedRow1 = ProgressBarBinding.bind(includedRow);
      }

      id = ResourceIds.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ResourceIds.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = ResourceIds.rightLayout;
      // Optional; its absence does not stop the final required lookup of endText.
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeded. Casting the root throws
      // ClassCastException if it is not a DrawerLayout.
      return new DrawerMainBinding((DrawerLayout) rootView, titleView, contentLayout, subtitleView,
          guideline, fragmentContainer, mainFrame, constraintContent, composeView, firstLabel,
          secondLabel, notificationGroup, iconView, counterText, group, constraintPanel,
          footerLayout, hintText, inputField, dividerView, includedRow1, actionText, leftLayout,
          rightLayout, endText);
    }
    // Example: if hintText is missing, sixteen lookups have already run and id still holds
    // hintText's id. The remaining seven lookups are skipped, and the message names hintText's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
