// Stand-in for the identity-capture SDK's entry type (the SDK is not on the class path). Written
// from the app's callers: AuthActivity holds an injected instance, VerificationFlowLauncher starts
// the capture and reads its result. No capture service is available here.
package com.ixsafen.android.sdk.capture;

import android.content.Intent;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.upload.Captures;

public interface Ixsafen {

    /**
     * Nothing here serves a capture: the intent opens the system chooser over an action no app
     * handles, which comes back cancelled.
     */
    default Intent createIntent(IxsafenConfig config) {
        return Intent.createChooser(new Intent("com.ixsafen.android.sdk.capture.CAPTURE"), null);
    }

    /**
     * No capture ran, so every result is reported as an error.
     */
    default void handleActivityResult(int resultCode, Intent data, IxsafenResultListener listener) {
        listener.onError(new IxsafenException("Ixsafen capture is not available"));
    }

    interface IxsafenResultListener {

        void onError(IxsafenException ixsafenException);

        void userCompleted(Captures captures);

        void userExited(ExitCode exitCode);
    }
}
