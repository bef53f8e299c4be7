/*
 * Serializable nested response model: viewer, then profile, then an optional list of relation
 * entries.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PoaRelationsResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val poaRelations: List<PoaRelation>?
        ) {
            @Serializable
            data class PoaRelation(
                val id: String,
                val attorneyId: String?,
                val attorneyEmail: String?,
                val clientId: String?,
                val clientEmail: String?,
                val relationObjectLogin: String?,
                val relationObjectCurrency: String?,
                val freeMargin: Double?
            )
        }
    }
}
