// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository and its pieces
// only: the vendor's API as the SDK's data layer asks it (the service itself is not here; SessionApiService answers).
package com.ixrevan.sns.internal.core.data.source.common

import com.ixrevan.sns.internal.core.data.model.remote.response.ApplicantDto
import com.ixrevan.sns.internal.core.data.model.remote.response.DocumentsResponse
import com.ixrevan.sns.internal.ff.FeatureFlagManager
import kotlinx.serialization.json.JsonElement

interface ApiService {
    /** The applicant's documents of its level, each with what the service holds of it. */
    suspend fun documents(): DocumentsResponse

    /** An action's documents, as raw JSON keyed by document type. */
    suspend fun documents(actionId: String): JsonElement

    suspend fun featureFlags(request: FeatureFlagManager.Request): Map<String, RemoteFlag>

    suspend fun localizedStrings(language: String): Map<String, Any?>

    suspend fun remoteList(): Map<String, String>

    suspend fun fetchApplicant(id: String): ApplicantDto

    suspend fun fetchApplicantExtended(id: String): ApplicantDto

    interface RemoteFlag {
        fun state(): Boolean
        fun payload(): String?
    }
}
