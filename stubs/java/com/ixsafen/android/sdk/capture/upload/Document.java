// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only.
package com.ixsafen.android.sdk.capture.upload;

import androidx.annotation.Nullable;

import com.ixsafen.android.sdk.capture.DocumentType;

public final class Document {

    @Nullable
    public DocumentType getType() {
        return null;
    }
}
