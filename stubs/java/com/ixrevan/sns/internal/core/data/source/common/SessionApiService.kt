// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository and its pieces
// only: the vendor's API (its service is not here) answered from the launch's applicant (DynamicDataSource): the
// applicant as the service describes it, and its level's documents with what was sent of each. The launch carries no
// action, feature flags or remote texts (the SDK's texts are their own keys).
package com.ixrevan.sns.internal.core.data.source.common

import com.ixrevan.sns.internal.core.data.model.remote.response.DocumentsResponse
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.ff.FeatureFlagManager
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class SessionApiService(private val data: DynamicDataSource) : ApiService {
    override suspend fun documents() = DocumentsResponse(null, data.documentSets.associateWith { data.documents[it] }, null)

    override suspend fun documents(actionId: String): JsonElement = throw IllegalArgumentException("No action $actionId")

    override suspend fun featureFlags(request: FeatureFlagManager.Request) = emptyMap<String, ApiService.RemoteFlag>()

    override suspend fun localizedStrings(language: String) = emptyMap<String, Any?>()

    override suspend fun remoteList() = emptyMap<String, String>()

    override suspend fun fetchApplicant(id: String) = data.applicantDto().also { require(it.id == id) { "No applicant $id" } }

    override suspend fun fetchApplicantExtended(id: String) = fetchApplicant(id)
}
