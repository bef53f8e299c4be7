// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture.upload;

import androidx.annotation.Nullable;

public final class Captures {

    @Nullable
    public Document getDocument() {
        return null;
    }
}
