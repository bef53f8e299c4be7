// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture.ui.options;

import java.io.Serializable;

public class FlowStep implements Serializable {

    public static final FlowStep CAPTURE_DOCUMENT = new FlowStep();
}
