// Stand-in for the unserved identity-verification SDK (Ixsafen); written from the app's callers only:
// a captured document, its type and the file its picture was written to.
package com.ixsafen.android.sdk.capture.upload;

import androidx.annotation.Nullable;

import com.ixsafen.android.sdk.capture.DocumentType;

import java.io.Serializable;

public final class Document implements Serializable {

    @Nullable
    private final DocumentType type;
    private final String file;

    public Document(@Nullable DocumentType type, String file) {
        this.type = type;
        this.file = file;
    }

    @Nullable
    public DocumentType getType() {
        return type;
    }

    public String getFile() {
        return file;
    }
}
