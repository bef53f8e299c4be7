/*
 * Top-level envelope holding the document upload response data.
 */
package com.pelmemex.direct.data

data class UploadDocumentResult(
    val data: UploadRegistrationDocumentData
)
