/*
 * Exposes the profile status screen's fifteen views as final fields: a content LinearLayout plus
 * four sections, each with a status ImageView. Identity and address each add an info TextView, an
 * action LinearLayout and a Button; questionnaire adds an action LinearLayout and a Button; fund
 * adds a container and a Button. Only bind exists, so the fragment inflates the screen and passes
 * its root, which bind casts to ScrollView after finding every child. Any absent child stops
 * binding with an exception naming it, so the layout and this class must keep the same ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmemex.direct.R;

/**
 * Binds screen_settings_profile_status (ProfileStatusFragment): content, ivIdentityStatus, tvIdentityInfo, identityActionContainer, btnVerifyIdentity, ivAddressStatus, tvAddressInfo, addressActionContainer, btnVerifyAddress, ivQuestionnaireStatus, questionnaireActionContainer, btnContinueQuestionnaire, ivFundStatus, fundContainer, btnFund. All views are required.
 */
public final class ProfileStatusBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, unlike the LinearLayout roots of the other bindings, so
   * getRoot() returns a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * content is looked up like the other children, anywhere below the root; bind does not require
   * it to be the ScrollView's direct child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivIdentityStatus;

  @NonNull
  public final TextView tvIdentityInfo;

  @NonNull
  public final LinearLayout identityActionContainer;

  @NonNull
  public final Button btnVerifyIdentity;

  @NonNull
  public final ImageView ivAddressStatus;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final LinearLayout addressActionContainer;

  @NonNull
  public final Button btnVerifyAddress;

  /**
   * The questionnaire section has no info TextView, unlike identity and address, so it binds one
   * view fewer.
   */
  @NonNull
  public final ImageView ivQuestionnaireStatus;

  @NonNull
  public final LinearLayout questionnaireActionContainer;

  @NonNull
  public final Button btnContinueQuestionnaire;

  @NonNull
  public final ImageView ivFundStatus;

  @NonNull
  public final LinearLayout fundContainer;

  @NonNull
  public final Button btnFund;

  /**
   * Parameters arrive in the same order bind finds them; swapping two of the same type, such as
   * two LinearLayouts, would still compile but attach views to the wrong fields.
   */
  private ProfileStatusBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout content,
      @NonNull ImageView ivIdentityStatus,
      @NonNull TextView tvIdentityInfo,
      @NonNull LinearLayout identityActionContainer,
      @NonNull Button btnVerifyIdentity,
      @NonNull ImageView ivAddressStatus,
      @NonNull TextView tvAddressInfo,
      @NonNull LinearLayout addressActionContainer,
      @NonNull Button btnVerifyAddress,
      @NonNull ImageView ivQuestionnaireStatus,
      @NonNull LinearLayout questionnaireActionContainer,
      @NonNull Button btnContinueQuestionnaire,
      @NonNull ImageView ivFundStatus,
      @NonNull LinearLayout fundContainer,
      @NonNull Button btnFund) {
    this.rootView = rootView;
    this.content = content;
    this.ivIdentityStatus = ivIdentityStatus;
    this.tvIdentityInfo = tvIdentityInfo;
    this.identityActionContainer = identityActionContainer;
    this.btnVerifyIdentity = btnVerifyIdentity;
    this.ivAddressStatus = ivAddressStatus;
    this.tvAddressInfo = tvAddressInfo;
    this.addressActionContainer = addressActionContainer;
    this.btnVerifyAddress = btnVerifyAddress;
    this.ivQuestionnaireStatus = ivQuestionnaireStatus;
    this.questionnaireActionContainer = questionnaireActionContainer;
    this.btnContinueQuestionnaire = btnContinueQuestionnaire;
    this.ivFundStatus = ivFundStatus;
    this.fundContainer = fundContainer;
    this.btnFund = btnFund;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Fifteen lookups run in section order: content first, then identity, address, questionnaire
    // and fund. The first null ends the chain, and later views are not searched.
    missingId: {
      id = R.id.content;
      // The search covers only the views below rootView, so rootView's own id never satisfies a
      // lookup.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivIdentityStatus;
      ImageView ivIdentityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityStatus == null) {
        break missingId;
      }

      id = R.id.tvIdentityInfo;
      TextView tvIdentityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityInfo == null) {
        break missingId;
      }

      id = R.id.identityActionContainer;
      LinearLayout identityActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityActionContainer == null) {
        break missingId;
      }

      id = R.id.btnVerifyIdentity;
      Button btnVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyIdentity == null) {
        break missingId;
      }

      id = R.id.ivAddressStatus;
      ImageView ivAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.addressActionContainer;
      LinearLayout addressActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressActionContainer == null) {
        break missingId;
      }

      id = R.id.btnVerifyAddress;
      Button btnVerifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAddress == null) {
        break missingId;
      }

      // From here the questionnaire lookups skip any info text and go straight from the status
      // image to the action container.
      id = R.id.ivQuestionnaireStatus;
      ImageView ivQuestionnaireStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionnaireStatus == null) {
        break missingId;
      }

      id = R.id.questionnaireActionContainer;
      LinearLayout questionnaireActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireActionContainer == null) {
        break missingId;
      }

      id = R.id.btnContinueQuestionnaire;
      Button btnContinueQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueQuestionnaire == null) {
        break missingId;
      }

      id = R.id.ivFundStatus;
      ImageView ivFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFundStatus == null) {
        break missingId;
      }

      id = R.id.fundContainer;
      LinearLayout fundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundContainer == null) {
        break missingId;
      }

      id = R.id.btnFund;
      Button btnFund = ViewBindings.findChildViewById(rootView, id);
      if (btnFund == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every child is found; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ProfileStatusBinding((ScrollView) rootView, content, ivIdentityStatus, tvIdentityInfo, identityActionContainer, btnVerifyIdentity, ivAddressStatus, tvAddressInfo, addressActionContainer, btnVerifyAddress, ivQuestionnaireStatus, questionnaireActionContainer, btnContinueQuestionnaire, ivFundStatus, fundContainer, btnFund);
    }
    // getResourceName expands the id held at the break, for example to a name ending in id/btnFund
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
