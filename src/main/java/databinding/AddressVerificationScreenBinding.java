/*
 * Collects the upload text and three document buttons of an inflated layout into final fields.
 * Instances come only from the static bind, as the constructor is private, and getRoot returns the
 * view given to bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds address_verification_screen (AddressVerificationFragment): tvUpload, btnStatements, btnBill, btnLetter. All views are required.
 */
public final class AddressVerificationScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final MaterialButton btnStatements;

  @NonNull
  public final MaterialButton btnBill;

  @NonNull
  public final MaterialButton btnLetter;

  /**
   * Stores the arguments as given; no lookup or check happens here, because bind has already done
   * both.
   */
  private AddressVerificationScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpload, @NonNull MaterialButton btnStatements, @NonNull MaterialButton btnBill, @NonNull MaterialButton btnLetter) {
    this.rootView = rootView;
    this.tvUpload = tvUpload;
    this.btnStatements = btnStatements;
    this.btnBill = btnBill;
    this.btnLetter = btnLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView in the order tvUpload, btnStatements, btnBill, btnLetter.
   * If btnBill and btnLetter are both absent, the exception names only btnBill.
   */
  @NonNull
  public static AddressVerificationScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.btnStatements;
      MaterialButton btnStatements = ViewBindings.findChildViewById(rootView, id);
      if (btnStatements == null) {
        break missingId;
      }

      id = R.id.btnBill;
      MaterialButton btnBill = ViewBindings.findChildViewById(rootView, id);
      if (btnBill == null) {
        break missingId;
      }

      id = R.id.btnLetter;
      MaterialButton btnLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnLetter == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AddressVerificationScreenBinding((LinearLayout) rootView, tvUpload, btnStatements, btnBill, btnLetter);
    }
    // getResourceName converts the int id to its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
