/*
 * Turns the requirements inside VerificationParameters into a pair of display statuses: a
 * VerificationStatus for poi and an ExtendedVerificationStatus for por. The companion factory
 * reads each document's reason and maps Pending, Approved and Failed one to one. It consults the
 * needToBeUploaded flag only when the reason is Unknown.
 */
package com.pelmemex.direct.ui.main.settings.profileStatus

import com.pelmemex.feature.verification.domain.model.DocumentStatus
import com.pelmemex.feature.verification.domain.model.VerificationParameters
import profile.status.ExtendedVerificationStatus
import profile.status.VerificationStatus

internal data class IdentityAddressStatus(
    val poiStatus: VerificationStatus,
    val porStatus: ExtendedVerificationStatus
) {
    companion object {
        /**
         * Both when expressions have no else branch, so they must cover every DocumentStatus
         * value; adding a value to DocumentStatus stops this from compiling until it is mapped
         * here.
         */
        fun from(parameters: VerificationParameters): IdentityAddressStatus {
            val poiNeedToBeUploaded: Boolean = parameters.requirements.poi.needToBeUploaded
            val porNeedToBeUploaded: Boolean = parameters.requirements.por.needToBeUploaded
            val poiStatus: DocumentStatus = parameters.requirements.poi.reason
            val porStatus: DocumentStatus = parameters.requirements.por.reason

            // An unknown reason for a document that needn't be uploaded counts as pending (identity) or not needed (address)
            return IdentityAddressStatus(
                poiStatus = when (poiStatus) {
                    DocumentStatus.Pending -> VerificationStatus.Pending
                    DocumentStatus.Approved -> VerificationStatus.Approved
                    DocumentStatus.Failed -> VerificationStatus.Failed
                    DocumentStatus.Unknown -> if (!poiNeedToBeUploaded) VerificationStatus.Pending else VerificationStatus.Unknown
                },
                porStatus = when (porStatus) {
                    DocumentStatus.Pending -> ExtendedVerificationStatus.Pending
                    DocumentStatus.Approved -> ExtendedVerificationStatus.Approved
                    DocumentStatus.Failed -> ExtendedVerificationStatus.Failed
                    DocumentStatus.Unknown -> if (!porNeedToBeUploaded) ExtendedVerificationStatus.NotNeeded else ExtendedVerificationStatus.Unknown
                }
            )
        }
    }
}
