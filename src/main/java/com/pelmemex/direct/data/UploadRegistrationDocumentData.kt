/*
 * Holds the upload outcome, which may be absent as null.
 */
package com.pelmemex.direct.data

data class UploadRegistrationDocumentData(
    val uploadDocument: UploadDocument?
)
