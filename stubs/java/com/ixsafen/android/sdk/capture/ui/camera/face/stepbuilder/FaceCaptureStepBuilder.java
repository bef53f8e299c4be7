// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder;

import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

public final class FaceCaptureStepBuilder {

    private FaceCaptureStepBuilder() {
    }

    public static FaceCaptureStepBuilder forPhoto() {
        return new FaceCaptureStepBuilder();
    }

    public static FaceCaptureStepBuilder forVideo() {
        return new FaceCaptureStepBuilder();
    }

    public FlowStep build() {
        return new FlowStep();
    }
}
