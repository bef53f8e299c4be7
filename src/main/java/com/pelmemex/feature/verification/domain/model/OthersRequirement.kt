/*
 * Wraps the list of document types that the others requirement asks for.
 */
package com.pelmemex.feature.verification.domain.model

data class OthersRequirement(
    val documentTypeList: List<DocumentType>,
)
