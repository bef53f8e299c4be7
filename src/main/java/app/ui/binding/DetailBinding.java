/*
 * Binds a detail layout with a ConstraintLayout root to typed references for thirty named
 * children: a nested content layout, six text fields, an image, six directional icons, thirteen
 * labels, a guideline, a barrier and an action button. inflate builds the layout from
 * LayoutIds.detail, optionally adds it to a parent, and passes it to bind. bind resolves every
 * child in declaration order and constructs the holder only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. All fields are
 * final once construction ends.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmemex.direct.LayoutIds;
import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind or inflate because the constructor is private, and bind calls it
 * only after every lookup returned a non-null view.
 */
public final class DetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is a different object from
   * contentLayout, which is a nested child found by id.
   */
  private final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView statusText;

  /**
   * A Guideline is a ConstraintLayout helper, yet bind still requires it to be found like any
   * visible widget.
   */
  public final Guideline guideline;

  /**
   * Looked up like the other children; a layout without this Barrier makes bind throw even though
   * a barrier draws nothing.
   */
  public final Barrier barrier;

  public final TextView amountText;

  public final ImageView iconImage;

  /**
   * Filled from ResourceIds.detailTitleText, not from an id named titleText, so renaming the field
   * does not change which view is found.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView topIcon;

  public final ImageView bottomIcon;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final TextView tenthLabel;

  public final TextView eleventhLabel;

  public final TextView twelfthLabel;

  public final TextView thirteenthLabel;

  /**
   * Filled from ResourceIds.detailActionButton, a different constant from the
   * ResourceIds.actionButton that ButtonLinearBinding looks up.
   */
  public final MaterialButton actionButton;

  /**
   * Returns the ConstraintLayout that was passed to bind or created by inflate, not contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Takes the root plus thirty children in the order bind resolves them. bind passes them by
   * position, so swapping two parameters of the same type, such as two labels, still compiles but
   * wires the wrong views.
   */
  private DetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView dateText, @NonNull TextView statusText, @NonNull Guideline guideline,
      @NonNull Barrier barrier, @NonNull TextView amountText, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView topIcon, @NonNull ImageView bottomIcon,
      @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
      @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.guideline = guideline;
    this.barrier = barrier;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.actionButton = actionButton;
  }

  /**
   * Resolves each child by id under rootView and checks for null after every lookup, so the first
   * absence stops the work; the root cast happens only at the end.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, so when a break occurs id names the view that was
      // being sought.
      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // findChildViewById returns the declared type through an unchecked generic cast, so a view
      // with this id that is not a Guideline fails here with ClassCastException rather than taking
      // the null branch.
      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Example: if the layout lacks detailTitleText, the eight earlier lookups succeed, the block
      // exits here with id equal to ResourceIds.detailTitleText, and the message ends with that
      // id's resource name.
      id = ResourceIds.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = ResourceIds.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = ResourceIds.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ResourceIds.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // The thirteen label lookups run in numeric order, so when several labels are missing only
      // the lowest-numbered one is named.
      id = ResourceIds.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ResourceIds.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = ResourceIds.seventhLabel;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = ResourceIds.eighthLabel;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ninthLabel;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = ResourceIds.tenthLabel;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = ResourceIds.eleventhLabel;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = ResourceIds.twelfthLabel;
      TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = ResourceIds.thirteenthLabel;
      TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty ids were found.
      id = ResourceIds.detailActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // After the lookups, the root cast is the only step that can fail, throwing
      // ClassCastException if the root is not a ConstraintLayout.
      return new DetailBinding((ConstraintLayout) rootView, contentLayout, nameText, dateText, statusText, guideline, barrier, amountText, iconImage, titleText, subtitleText, leftIcon, rightIcon, topIcon, bottomIcon, startIcon, endIcon, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel, thirteenthLabel, actionButton);
    }
    // This is reached only through a break, so id holds the first missing view's id;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always inflates a fresh detail layout and returns bind's result, so a layout that lacks a
   * required child fails here at inflation time.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than parent is returned and passed to
    // bind; parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(LayoutIds.detail, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers passing a null
    // parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
