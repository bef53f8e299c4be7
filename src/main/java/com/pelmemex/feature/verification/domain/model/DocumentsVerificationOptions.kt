/*
 * Bundles the Ixsafen, manual and Sumsub option sets into one value.
 */
package com.pelmemex.feature.verification.domain.model

data class DocumentsVerificationOptions(
    val ixsafenOptions: IxsafenOptions,
    val manualOptions: ManualOptions,
    val sumsubOptions: SumsubOptions
)
