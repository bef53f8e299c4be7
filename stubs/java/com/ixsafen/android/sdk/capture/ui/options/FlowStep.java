// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture.ui.options;

public class FlowStep {

    public static final FlowStep CAPTURE_DOCUMENT = new FlowStep();
}
