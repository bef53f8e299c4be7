/*
 * Holds typed references to a screen rooted in a FrameLayout with twenty-five named descendants.
 * These are two material buttons, a ComposeView, three plain Views, three HintMaskEditText fields,
 * two image buttons, an icon, a progress bar, a scroll view, nine text views, a linear container
 * and an overlay frame. bind resolves them in exactly that order, one id at a time, and builds the
 * instance only when all are present. The first absent id ends the search and is reported in a
 * NullPointerException. Every field is final and non-null once bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.core.common.views.HintMaskEditText;
import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class MainContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Declared as plain View, so bind accepts any view type under first_divider; the same holds for
   * the next two fields.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * bind only requires that the views under these three ids be instances of HintMaskEditText.
   */
  @NonNull
  public final HintMaskEditText firstEditText;

  @NonNull
  public final HintMaskEditText secondEditText;

  @NonNull
  public final HintMaskEditText thirdEditText;

  @NonNull
  public final ImageButton firstIconButton;

  @NonNull
  public final ImageButton secondIconButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headerText;

  /**
   * Found under main_subtitle_text, an id distinct from the subtitle ids used by the card and row
   * bindings.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  /**
   * Located by id like the other children, so unlike ItemRowBinding's contentLayout it is a
   * descendant, not the root.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Takes all twenty-five views in field order; it is private, so bind is the only way to obtain
   * an instance.
   */
  private MainContentBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton primaryButton, @NonNull final MaterialButton secondaryButton,
      @NonNull final ComposeView composeView, @NonNull final View firstDivider,
      @NonNull final View secondDivider, @NonNull final View thirdDivider,
      @NonNull final HintMaskEditText firstEditText,
      @NonNull final HintMaskEditText secondEditText, @NonNull final HintMaskEditText thirdEditText,
      @NonNull final ImageButton firstIconButton, @NonNull final ImageButton secondIconButton,
      @NonNull final ImageView iconView, @NonNull final ProgressBar progressBar,
      @NonNull final ScrollView scrollView, @NonNull final TextView headerText,
      @NonNull final TextView subtitleText, @NonNull final TextView bodyText,
      @NonNull final TextView footerText, @NonNull final TextView hintText,
      @NonNull final TextView valueText, @NonNull final TextView labelText,
      @NonNull final TextView detailText, @NonNull final TextView summaryText,
      @NonNull final LinearLayout linearContainer, @NonNull final FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.composeView = composeView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstIconButton = firstIconButton;
    this.secondIconButton = secondIconButton;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.linearContainer = linearContainer;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding bind(@NonNull final View rootView) {
    // Shared by every step: each assignment happens just before its lookup, so the value at a
    // break is always the id that produced null.
    int id;
    // Any of the twenty-five null checks leaves this block and skips the constructor call, so no
    // partially filled instance can exist.
    missingId: {
      id = ResourceIds.primary_button;
      final MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondary_button;
      final MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.compose_view;
      final ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Divider lookups are typed as View, so only an absent id can fail them; for the typed
      // lookups a view of the wrong class shows up instead as a ClassCastException at the
      // assignment.
      id = ResourceIds.first_divider;
      final View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.second_divider;
      final View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.third_divider;
      final View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // The three masked fields are checked first, second, third; an absent second field stops the
      // search before the third is looked up.
      id = ResourceIds.first_edit_text;
      final HintMaskEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = ResourceIds.second_edit_text;
      final HintMaskEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = ResourceIds.third_edit_text;
      final HintMaskEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = ResourceIds.first_icon_button;
      final ImageButton firstIconButton = ViewBindings.findChildViewById(rootView, id);
      if (firstIconButton == null) {
        break missingId;
      }

      id = ResourceIds.second_icon_button;
      final ImageButton secondIconButton = ViewBindings.findChildViewById(rootView, id);
      if (secondIconButton == null) {
        break missingId;
      }

      // Looked up by main_icon rather than the icon ids used by the card and row bindings.
      id = ResourceIds.main_icon;
      final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The scroll view is a descendant here, not the root, so unlike the contact form's
      // ScrollView it is found by id.
      id = ResourceIds.scroll_view;
      final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Nine text lookups follow, from header_text to summary_text; the one that fails first
      // decides the id in the message.
      id = ResourceIds.header_text;
      final TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.main_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.body_text;
      final TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.footer_text;
      final TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.hint_text;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.value_text;
      final TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.label_text;
      final TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.detail_text;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.summary_text;
      final TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The last two lookups fetch containers; if overlay_frame alone is absent, all twenty-four
      // earlier views were found and then discarded, since the method throws.
      id = ResourceIds.linear_container;
      final LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ResourceIds.overlay_frame;
      final FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The root is cast only now; a root that is not a FrameLayout throws ClassCastException even
      // when every child was found.
      return new MainContentBinding((FrameLayout) rootView, primaryButton, secondaryButton, composeView, firstDivider, secondDivider, thirdDivider, firstEditText,
          secondEditText, thirdEditText, firstIconButton, secondIconButton, iconView, progressBar, scrollView, headerText, subtitleText, bodyText, footerText, hintText, valueText, labelText, detailText, summaryText,
          linearContainer, overlayFrame);
    }
    // For example, if the progress bar is absent, id equals progress_bar and the message ends with
    // its full resource name in package:id/progress_bar form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
