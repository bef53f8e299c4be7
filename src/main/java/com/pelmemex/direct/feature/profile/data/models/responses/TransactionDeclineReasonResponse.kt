/*
 * Deserializes a nested response that leads through viewer and profile to group transactions, each
 * holding an identifier and an optional decline reason.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDeclineReasonResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val groupTransactions: List<GroupTransaction>
        ) {
            /**
             * Each entry needs a string uuid, while declineReason also accepts a JSON null.
             */
            @Serializable
            data class GroupTransaction(
                val uuid: String,
                val declineReason: String?
            )
        }
    }
}
