/*
 * Gives typed access to a FrameLayout-rooted trade form: amount, price and volume inputs with
 * their TextInputLayouts, several buttons, four icon and label pairs, header, info, hint, note and
 * footer texts, and two scroll containers. bind resolves each required view by id from the root.
 * It aborts on the first id that cannot be found, throwing NullPointerException with that id's
 * resource name. The root itself is not looked up but cast and reused as both the binding root and
 * the contentFrame field. Once constructed, every public field is non-null and refers to a view
 * inside the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmemex.direct.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TradeFormBinding implements ViewBinding {
  /**
   * Holds the same object as contentFrame, because bind passes the cast root view for both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final RelativeLayout bodyRelative;

  /**
   * Typed as a plain ScrollView, unlike scrollView, which is a NestedScrollView. The two are
   * separate views with separate ids, so pick the field whose type matches the scrolling behaviour
   * needed.
   */
  @NonNull
  public final ScrollView bodyScroll;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Not resolved by id. It is the root view cast to FrameLayout, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout formRelative;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoSecondText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoThirdText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText volumeInput;

  @NonNull
  public final TextInputLayout volumeLayout;

  /**
   * Parameters follow alphabetical field order, and long runs share a type (TextView, ImageView,
   * MaterialButton). A misordered argument still compiles and binds the wrong view silently, so
   * compare the call in bind name by name after editing.
   */
  private TradeFormBinding(@NonNull FrameLayout root, @NonNull MaterialButton actionButton,
      @NonNull AppCompatEditText amountInput, @NonNull TextInputLayout amountLayout,
      @NonNull RelativeLayout bodyRelative, @NonNull ScrollView bodyScroll,
      @NonNull FrameLayout bottomFrame, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull FrameLayout contentFrame, @NonNull ImageView firstIcon,
      @NonNull TextView firstLabel, @NonNull FrameLayout footerFrame,
      @NonNull TextView footerText, @NonNull RelativeLayout formRelative,
      @NonNull ImageView fourthIcon, @NonNull TextView fourthLabel,
      @NonNull LinearLayout headerLayout, @NonNull TextView hintText,
      @NonNull TextView infoSecondText, @NonNull TextView infoText, @NonNull TextView infoThirdText,
      @NonNull TextView noteText, @NonNull AppCompatEditText priceInput,
      @NonNull TextInputLayout priceLayout, @NonNull NestedScrollView scrollView,
      @NonNull ImageView secondIcon, @NonNull TextView secondLabel,
      @NonNull TextView subtitleText, @NonNull MaterialButton submitButton,
      @NonNull ImageView thirdIcon, @NonNull TextView thirdLabel, @NonNull TextView titleText,
      @NonNull AppCompatEditText volumeInput, @NonNull TextInputLayout volumeLayout) {
    this.root = root;
    this.actionButton = actionButton;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.bodyRelative = bodyRelative;
    this.bodyScroll = bodyScroll;
    this.bottomFrame = bottomFrame;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.footerFrame = footerFrame;
    this.footerText = footerText;
    this.formRelative = formRelative;
    this.fourthIcon = fourthIcon;
    this.fourthLabel = fourthLabel;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.infoSecondText = infoSecondText;
    this.infoText = infoText;
    this.infoThirdText = infoThirdText;
    this.noteText = noteText;
    this.priceInput = priceInput;
    this.priceLayout = priceLayout;
    this.scrollView = scrollView;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.titleText = titleText;
    this.volumeInput = volumeInput;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Resolved before the root cast below, so a missing header is reported as a missing id even
      // when the root is also the wrong type.
      id = ResourceIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This cast sits between lookups and has no null check: a root that is not a FrameLayout
      // throws ClassCastException here, but only if headerLayout was found first. If headerLayout
      // is missing, the missing-view error wins.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ResourceIds.bodyRelative;
      RelativeLayout bodyRelative = ViewBindings.findChildViewById(rootView, id);
      if (bodyRelative == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to AppCompatEditText happens at this assignment.
      // A view with this id but another type throws ClassCastException instead of reaching the
      // missing-id path.
      id = ResourceIds.amountInput;
      AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = ResourceIds.priceInput;
      AppCompatEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = ResourceIds.priceLayout;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ResourceIds.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The NestedScrollView is resolved here and the plain ScrollView later as bodyScroll.
      // Swapping their types in the layout fails with ClassCastException at one of these
      // assignments, not with the missing-view message.
      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.volumeInput;
      AppCompatEditText volumeInput = ViewBindings.findChildViewById(rootView, id);
      if (volumeInput == null) {
        break missingId;
      }

      id = ResourceIds.volumeLayout;
      TextInputLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      // Lookup order follows neither field nor constructor order. It only decides which id is
      // named when several views are absent.
      id = ResourceIds.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = ResourceIds.bodyScroll;
      ScrollView bodyScroll = ViewBindings.findChildViewById(rootView, id);
      if (bodyScroll == null) {
        break missingId;
      }

      id = ResourceIds.formRelative;
      RelativeLayout formRelative = ViewBindings.findChildViewById(rootView, id);
      if (formRelative == null) {
        break missingId;
      }

      id = ResourceIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIds.infoSecondText;
      TextView infoSecondText = ViewBindings.findChildViewById(rootView, id);
      if (infoSecondText == null) {
        break missingId;
      }

      // Past this check, every field except contentFrame has been resolved to a non-null view, and
      // contentFrame is the root itself.
      id = ResourceIds.infoThirdText;
      TextView infoThirdText = ViewBindings.findChildViewById(rootView, id);
      if (infoThirdText == null) {
        break missingId;
      }

      // contentFrame is passed twice, first as the root and again as the contentFrame field, so
      // getRoot() and contentFrame always refer to the same FrameLayout.
      return new TradeFormBinding(contentFrame, actionButton, amountInput, amountLayout,
          bodyRelative, bodyScroll, bottomFrame, bottomLayout, cancelButton, confirmButton,
          contentFrame, firstIcon, firstLabel, footerFrame, footerText, formRelative, fourthIcon,
          fourthLabel, headerLayout, hintText, infoSecondText, infoText, infoThirdText, noteText,
          priceInput, priceLayout, scrollView, secondIcon, secondLabel, subtitleText, submitButton,
          thirdIcon, thirdLabel, titleText, volumeInput, volumeLayout);
    }
    // Each step assigns id before its lookup, so id here is always the one that failed.
    // getResourceName throws Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is reached only on the success path, so a failed bind never yields a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
