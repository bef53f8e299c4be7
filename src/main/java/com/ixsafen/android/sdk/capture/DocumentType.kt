package com.ixsafen.android.sdk.capture

/**
 * The kind of identity document being captured.
 */
enum class DocumentType {
    PASSPORT,
    NATIONAL_IDENTITY_CARD,
    DRIVING_LICENCE,
    VISA,
    WORK_PERMIT,
}
