/*
 * Holds typed references to the views of an address verification layout rooted at a LinearLayout.
 * Callers pass an already inflated root to bind. bind checks the required ids one at a time in a
 * fixed order inside a labelled block. The first lookup that returns null leaves its id in the
 * local variable, and the code after the block turns that id into a resource name for a
 * NullPointerException. Only when every lookup succeeds does the private constructor receive all
 * the views at once, so no field of a built instance is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds address_verification (AddressVerificationFragment, DocumentVerificationFragment): contentContainer, billNotice, detailsHeader, expandArrow, detailsContainer, cameraButton, galleryButton, layoutBillInfo, btnToggleDetails, liDetails, ivArrow, btnCamera, btnSelectFile. All views are required.
 */
public final class AddressVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView billNotice;

  @NonNull
  public final LinearLayout detailsHeader;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton galleryButton;

  /**
   * This field and the five after it are looked up by their own ids, separate from the seven
   * fields above, so the layout must contain both groups.
   */
  @NonNull
  public final LinearLayout layoutBillInfo;

  @NonNull
  public final LinearLayout btnToggleDetails;

  @NonNull
  public final LinearLayout liDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnSelectFile;

  /**
   * Private: only bind creates instances, and only after every lookup has returned non-null.
   */
  private AddressVerificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer, @NonNull TextView billNotice, @NonNull LinearLayout detailsHeader, @NonNull ImageView expandArrow, @NonNull LinearLayout detailsContainer, @NonNull MaterialButton cameraButton, @NonNull MaterialButton galleryButton, @NonNull LinearLayout layoutBillInfo, @NonNull LinearLayout btnToggleDetails, @NonNull LinearLayout liDetails, @NonNull ImageView ivArrow, @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnSelectFile) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.billNotice = billNotice;
    this.detailsHeader = detailsHeader;
    this.expandArrow = expandArrow;
    this.detailsContainer = detailsContainer;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.layoutBillInfo = layoutBillInfo;
    this.btnToggleDetails = btnToggleDetails;
    this.liDetails = liDetails;
    this.ivArrow = ivArrow;
    this.btnCamera = btnCamera;
    this.btnSelectFile = btnSelectFile;
  }

  /**
   * Typed as LinearLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if any required id is absent under rootView, and
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static AddressVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the earliest missing id, not every missing
      // one.
      id = R.id.contentContainer;
      // findChildViewById searches rootView's children for the id and yields null when none
      // matches.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.billNotice;
      TextView billNotice = ViewBindings.findChildViewById(rootView, id);
      if (billNotice == null) {
        break missingId;
      }

      id = R.id.detailsHeader;
      LinearLayout detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.layoutBillInfo;
      LinearLayout layoutBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillInfo == null) {
        break missingId;
      }

      id = R.id.btnToggleDetails;
      LinearLayout btnToggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleDetails == null) {
        break missingId;
      }

      id = R.id.liDetails;
      LinearLayout liDetails = ViewBindings.findChildViewById(rootView, id);
      if (liDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSelectFile;
      MaterialButton btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type shows up here rather
      // than earlier.
      return new AddressVerificationBinding((LinearLayout) rootView, contentContainer, billNotice, detailsHeader, expandArrow, detailsContainer, cameraButton, galleryButton, layoutBillInfo, btnToggleDetails, liDetails, ivArrow, btnCamera, btnSelectFile);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the id's full name in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
