/*
 * Says whether upload is needed; reason defaults to Unknown when not given.
 */
package com.pelmemex.feature.verification.domain.model

data class LegalChecksRequirement(
    val needToBeUploaded: Boolean,
    val reason: DocumentStatus = DocumentStatus.Unknown,
)
