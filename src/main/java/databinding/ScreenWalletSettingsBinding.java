/*
 * Binds the wallet settings layout to typed view references. The outer bind finds the header and
 * content subviews under the root. It then hands each one to its nested class's bind, which looks
 * for its own children only inside that subview. Every bind checks its views in a fixed order and
 * stops at the first one it cannot find. It then throws a NullPointerException that names that
 * view's resource entry. Callers reach a child through the nested binding that owns it, for
 * example content.submitButton.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pelmemex.direct.R;

/**
 * Binds screen_wallet_settings (WalletSettingsFragment): the header with the risk-disclosure notice
 * and the content with the wallet settings. All views are required.
 */
public final class ScreenWalletSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by Header.bind from the subview with id header, so its children are looked up only
   * inside that subtree.
   */
  @NonNull
  public final Header header;

  /**
   * Built by Content.bind from the subview with id content, looked up the same way as the header.
   */
  @NonNull
  public final Content content;

  private ScreenWalletSettingsBinding(@NonNull LinearLayout rootView, @NonNull Header header,
      @NonNull Content content) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWalletSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each null lookup breaks out with id still holding the view just checked. If both header and
    // content are missing, the message names header, because it is checked first.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Header.bind and
      // Content.bind can still throw their own missing-view exception after both subviews were
      // found here.
      return new ScreenWalletSettingsBinding((LinearLayout) rootView, Header.bind(header),
          Content.bind(content));
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The header: the risk-disclosure notice with its check box and confirm button.
   */
  public static final class Header implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noticeContainer;

    @NonNull
    public final AppCompatCheckBox riskCheckBox;

    @NonNull
    public final MaterialButton confirmButton;

    private Header(@NonNull LinearLayout rootView, @NonNull LinearLayout noticeContainer,
        @NonNull AppCompatCheckBox riskCheckBox, @NonNull MaterialButton confirmButton) {
      this.rootView = rootView;
      this.noticeContainer = noticeContainer;
      this.riskCheckBox = riskCheckBox;
      this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Here rootView is the header subview. The three ids are looked up below it in this order, and
     * the first absent one is reported.
     */
    @NonNull
    public static Header bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.noticeContainer;
        // findChildViewById takes its result type from the variable, so a view with this id but
        // another class fails with ClassCastException instead of returning null.
        LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
        if (noticeContainer == null) {
          break missingId;
        }

        id = R.id.riskCheckBox;
        AppCompatCheckBox riskCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (riskCheckBox == null) {
          break missingId;
        }

        id = R.id.confirmButton;
        MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
          break missingId;
        }

        // The header subview itself must be a LinearLayout for this cast to succeed.
        return new Header((LinearLayout) rootView, noticeContainer, riskCheckBox, confirmButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  /**
   * The content: the wallet currency (details), the agreement check boxes (options) and submit.
   */
  public static final class Content implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout settingsContainer;

    @NonNull
    public final LinearLayout detailsGroup;

    @NonNull
    public final AutoCompleteTextView currencyInput;

    @NonNull
    public final LinearLayout optionsGroup;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final MaterialButton submitButton;

    private Content(@NonNull LinearLayout rootView, @NonNull LinearLayout settingsContainer,
        @NonNull LinearLayout detailsGroup, @NonNull AutoCompleteTextView currencyInput,
        @NonNull LinearLayout optionsGroup, @NonNull AppCompatCheckBox firstCheckBox,
        @NonNull AppCompatCheckBox secondCheckBox, @NonNull MaterialButton submitButton) {
      this.rootView = rootView;
      this.settingsContainer = settingsContainer;
      this.detailsGroup = detailsGroup;
      this.currencyInput = currencyInput;
      this.optionsGroup = optionsGroup;
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Here rootView is the content subview. Its seven ids are checked in this order, and a missing
     * submitButton is reported only after the six before it were found.
     */
    @NonNull
    public static Content bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The group containers are looked up in the same way as the controls inside them, so each
        // one is required on its own.
        id = R.id.settingsContainer;
        LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
        if (settingsContainer == null) {
          break missingId;
        }

        id = R.id.detailsGroup;
        LinearLayout detailsGroup = ViewBindings.findChildViewById(rootView, id);
        if (detailsGroup == null) {
          break missingId;
        }

        id = R.id.currencyInput;
        AutoCompleteTextView currencyInput = ViewBindings.findChildViewById(rootView, id);
        if (currencyInput == null) {
          break missingId;
        }

        id = R.id.optionsGroup;
        LinearLayout optionsGroup = ViewBindings.findChildViewById(rootView, id);
        if (optionsGroup == null) {
          break missingId;
        }

        id = R.id.firstCheckBox;
        AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (firstCheckBox == null) {
          break missingId;
        }

        id = R.id.secondCheckBox;
        AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (secondCheckBox == null) {
          break missingId;
        }

        id = R.id.submitButton;
        MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
          break missingId;
        }

        // The content subview must be a LinearLayout for this cast.
        return new Content((LinearLayout) rootView, settingsContainer, detailsGroup, currencyInput,
            optionsGroup, firstCheckBox, secondCheckBox, submitButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
