/*
 * Gives typed access to a NestedScrollView-rooted settings layout with four ConstraintLayout rows,
 * each with title and subtitle TextViews and a SwitchCompat, and one extra detail TextView for the
 * first row. bind walks a fixed list of ids against the root view and stops at the first one it
 * cannot resolve, throwing NullPointerException with that id's resource name. Only when all
 * lookups succeed does it cast the root and pass every view to the private constructor. A binding
 * instance therefore never holds a null field, and getRoot returns the same scroll view that was
 * passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are grouped by name prefix: first, second, third and fourth each have a row, title,
 * subtitle and toggle, and only first also has a detail text.
 */
public final class SettingsSwitchesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView firstDetail;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final SwitchCompat firstToggle;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final TextView fourthSubtitle;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final SwitchCompat fourthToggle;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final TextView secondSubtitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final SwitchCompat secondToggle;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final TextView thirdSubtitle;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final SwitchCompat thirdToggle;

  /**
   * Parameters are in alphabetical field order, and many neighbours share a type (TextView,
   * ConstraintLayout, SwitchCompat). Swapping two of them still compiles and silently wires the
   * wrong view, so check the call in bind against these names after any change.
   */
  private SettingsSwitchesBinding(@NonNull NestedScrollView root, @NonNull TextView firstDetail,
      @NonNull ConstraintLayout firstRow, @NonNull TextView firstSubtitle,
      @NonNull TextView firstTitle, @NonNull SwitchCompat firstToggle,
      @NonNull ConstraintLayout fourthRow, @NonNull TextView fourthSubtitle,
      @NonNull TextView fourthTitle, @NonNull SwitchCompat fourthToggle,
      @NonNull ConstraintLayout secondRow, @NonNull TextView secondSubtitle,
      @NonNull TextView secondTitle, @NonNull SwitchCompat secondToggle,
      @NonNull ConstraintLayout thirdRow, @NonNull TextView thirdSubtitle,
      @NonNull TextView thirdTitle, @NonNull SwitchCompat thirdToggle) {
    this.root = root;
    this.firstDetail = firstDetail;
    this.firstRow = firstRow;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.firstToggle = firstToggle;
    this.fourthRow = fourthRow;
    this.fourthSubtitle = fourthSubtitle;
    this.fourthTitle = fourthTitle;
    this.fourthToggle = fourthToggle;
    this.secondRow = secondRow;
    this.secondSubtitle = secondSubtitle;
    this.secondTitle = secondTitle;
    this.secondToggle = secondToggle;
    this.thirdRow = thirdRow;
    this.thirdSubtitle = thirdSubtitle;
    this.thirdTitle = thirdTitle;
    this.thirdToggle = thirdToggle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsSwitchesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run rows first, second and third first, then the views of the first, second and
    // third rows, and only then the fourth row and its views. The order only decides which id is
    // reported when several views are absent. It has no effect on a successful bind.
    missingId: {
      id = ResourceIds.firstRow;
      ConstraintLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.secondRow;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.thirdRow;
      ConstraintLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = ResourceIds.firstToggle;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment. A
      // view that has this id but a different type throws ClassCastException here instead of being
      // reported as missing.
      SwitchCompat firstToggle = ViewBindings.findChildViewById(rootView, id);
      if (firstToggle == null) {
        break missingId;
      }

      id = ResourceIds.firstSubtitle;
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.firstDetail;
      TextView firstDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstDetail == null) {
        break missingId;
      }

      id = ResourceIds.secondToggle;
      SwitchCompat secondToggle = ViewBindings.findChildViewById(rootView, id);
      if (secondToggle == null) {
        break missingId;
      }

      id = ResourceIds.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = ResourceIds.secondSubtitle;
      TextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.thirdToggle;
      SwitchCompat thirdToggle = ViewBindings.findChildViewById(rootView, id);
      if (thirdToggle == null) {
        break missingId;
      }

      id = ResourceIds.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = ResourceIds.thirdSubtitle;
      TextView thirdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.fourthRow;
      ConstraintLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = ResourceIds.fourthTitle;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = ResourceIds.fourthToggle;
      SwitchCompat fourthToggle = ViewBindings.findChildViewById(rootView, id);
      if (fourthToggle == null) {
        break missingId;
      }

      id = ResourceIds.fourthSubtitle;
      TextView fourthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthSubtitle == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView happens only after all lookups pass. A root of
      // another type therefore surfaces as ClassCastException, not as the missing-view error.
      return new SettingsSwitchesBinding((NestedScrollView) rootView, firstDetail, firstRow,
          firstSubtitle, firstTitle, firstToggle, fourthRow, fourthSubtitle, fourthTitle,
          fourthToggle, secondRow, secondSubtitle, secondTitle, secondToggle, thirdRow,
          thirdSubtitle, thirdTitle, thirdToggle);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // layout id. For an id with no resource entry it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
