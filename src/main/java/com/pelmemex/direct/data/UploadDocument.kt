/*
 * Wraps the result status returned for an uploaded document.
 */
package com.pelmemex.direct.data

import app.auth.ResultStatusEnum2

data class UploadDocument(
    val result: ResultStatusEnum2
)
