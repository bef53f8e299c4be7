/*
 * Maps a fragment to the analytics Screen it represents by testing its type against a fixed chain
 * of instanceof checks. The first match is returned, and Screen.Other is returned when nothing
 * matches. Several fragment types share one Screen value.
 */
package com.ixrevan.sns.presentation.utils;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.camera.photo.presentation.DocTypeSelectorFragment;
import com.ixrevan.sns.camera.photo.presentation.document.ElroTorFragment;
import com.ixrevan.sns.camera.photo.presentation.selfie.SelfieCameraFragment;
import com.ixrevan.sns.camera.video.presentation.VideoCameraFragment;
import com.ixrevan.sns.core.presentation.screen.verification.ConfirmationContactFragment;
import com.ixrevan.sns.core.presentation.support.SupportFragment;
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSCountryPickerDialog;
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog;
import com.ixrevan.sns.internal.core.analytics.Screen;
import com.ixrevan.sns.presentation.consent.AgreementSelectorFragment;
import com.ixrevan.sns.presentation.dialogs.bottomsheet.AgreementBottomSheet;
import com.ixrevan.sns.presentation.screen.intro.IntroFragment;
import com.ixrevan.sns.presentation.screen.preview.applicantdata.ApplicantDataPreviewFragment;
import com.ixrevan.sns.presentation.screen.preview.photo.common.CommonPhotoPreviewFragment;
import com.ixrevan.sns.presentation.screen.preview.photo.identity.IdentityPreviewFragment;
import com.ixrevan.sns.presentation.screen.preview.photo.mrtd.MrtdPreviewFragment;
import com.ixrevan.sns.presentation.screen.preview.selfie.SelfiePreviewFragment;
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment;
import com.ixrevan.sns.presentation.screen.verification.VerificationStatusFragment;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenResolver {

    /**
     * The chain is ordered, so a fragment that is an instance of more than one listed type gets
     * the Screen of the earliest check. A new type that extends a listed class must be placed
     * before that class to get its own value.
     */
    @NotNull
    public static final Screen screenOf(@NotNull Fragment $this$screenOf) {
        // For example, IdentityPreviewFragment, SelfiePreviewFragment and
        // CommonPhotoPreviewFragment all give PreviewScreen, while SelfieCameraFragment and
        // ElroTorFragment both give CameraScreen. A null argument fails every instanceof test and
        // gives Screen.Other.
        return $this$screenOf instanceof IntroFragment ? Screen.InstructionsScreen : $this$screenOf instanceof VerificationStatusFragment ? Screen.StatusScreen : $this$screenOf instanceof AgreementBottomSheet ? Screen.AgreementScreen : $this$screenOf instanceof SNSCountryPickerDialog ? Screen.CountriesScreen : $this$screenOf instanceof IdentityPreviewFragment ? Screen.PreviewScreen : $this$screenOf instanceof MrtdPreviewFragment ? Screen.MrtdScreen : $this$screenOf instanceof SelfiePreviewFragment ? Screen.PreviewScreen : $this$screenOf instanceof ApplicantDataPreviewFragment ? Screen.ApplicantDataScreen : $this$screenOf instanceof CommonPhotoPreviewFragment ? Screen.PreviewScreen : $this$screenOf instanceof SNSLiveness3dFaceFragment ? Screen.LivenessScreen : $this$screenOf instanceof ConfirmationContactFragment ? Screen.ConfirmationContactScreen : $this$screenOf instanceof SNSQuestionnaireFragment ? Screen.QuestionnaireScreen : $this$screenOf instanceof SupportFragment ? Screen.SupportScreen : $this$screenOf instanceof SNSPickerDialog ? Screen.SystemImagePicker : $this$screenOf instanceof DocTypeSelectorFragment ? Screen.DocTypeSelectorScreen : $this$screenOf instanceof SelfieCameraFragment ? Screen.CameraScreen : $this$screenOf instanceof ElroTorFragment ? Screen.CameraScreen : $this$screenOf instanceof VideoCameraFragment ? Screen.VideoScreen : $this$screenOf instanceof AgreementSelectorFragment ? Screen.AgreementSelectorScreen : Screen.Other;
    }
}
