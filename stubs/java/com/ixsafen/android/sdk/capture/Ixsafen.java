// Stand-in for the identity-capture SDK's entry type (the SDK is not on the class path). Written
// from the app's callers: AuthActivity holds an injected instance, VerificationFlowLauncher and the
// verification flow start the capture and read its result. The capture opens the tree's own
// liveness flow start activity on the identity document; its result comes back as Captures.
package com.ixsafen.android.sdk.capture;

import android.app.Activity;
import android.content.Intent;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle;
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity;
import com.ixsafen.android.sdk.capture.upload.Captures;

public interface Ixsafen {

    /** The capture flow of the config, started on the identity document that the app's step asks for. */
    default Intent createIntent(IxsafenConfig config) {
        return LivenessFlowStartActivity.Companion.createDocumentIntent(
                config.getContext(), config, new CaptureStepDataBundle(DocumentType.NATIONAL_IDENTITY_CARD));
    }

    /** A finished capture hands on its captures; a cancelled one is the user's exit; any other code is an error. */
    default void handleActivityResult(int resultCode, Intent data, IxsafenResultListener listener) {
        Captures captures = data == null ? null : (Captures) data.getSerializableExtra(Captures.EXTRA_CAPTURES);
        if (resultCode == Activity.RESULT_OK && captures != null) {
            listener.userCompleted(captures);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.userExited(ExitCode.USER_LEFT_ACTIVITY);
        } else {
            listener.onError(new IxsafenException("Ixsafen capture ended with code " + resultCode));
        }
    }

    interface IxsafenResultListener {

        void onError(IxsafenException ixsafenException);

        void userCompleted(Captures captures);

        void userExited(ExitCode exitCode);
    }
}
