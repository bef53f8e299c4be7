// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only:
// what a finished capture hands back, in the result intent under EXTRA_CAPTURES.
package com.ixsafen.android.sdk.capture.upload;

import androidx.annotation.Nullable;

import java.io.Serializable;

public final class Captures implements Serializable {

    public static final String EXTRA_CAPTURES = "ixsafen_captures";

    @Nullable
    private final Document document;

    public Captures(@Nullable Document document) {
        this.document = document;
    }

    @Nullable
    public Document getDocument() {
        return document;
    }
}
