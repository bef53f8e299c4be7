/*
 * Manual settings: an enabled flag plus a list of document types.
 */
package com.pelmemex.feature.verification.domain.model

data class ManualOptions(
    val enabled: Boolean,
    val documentTypes: List<DocumentType>,
)
