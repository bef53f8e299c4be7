/*
 * Apollo GraphQL query that takes no variables and reads whether the current viewer's
 * allowSyncDeposit permission is allowed, walking viewer, profile and permissions. Each of those
 * levels may be null. The nested data classes mirror the operation text. The generated response
 * adapter fills them, and the compiled selections describe the same shape for the normalized
 * cache.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.PermissionAllowSyncDepositQuery_ResponseAdapter
import app.graphql.queries2.SyncDepositPermissionQuery
import app.api.schema.RootQueryType

class PermissionAllowSyncDepositQuery : Query<PermissionAllowSyncDepositQuery.Data> {
    data class Data(
        val viewer: Viewer?
    ) : Query.Data
    data class Viewer(
        val profile: Profile?
    )
    data class Profile(
        val permissions: Permissions?
    )
    data class Permissions(
        val allowSyncDeposit: AllowSyncDeposit?
    )
    data class AllowSyncDeposit(
        val isAllowed: Boolean
    )
    override fun name(): String = "PermissionAllowSyncDeposit"

    /**
     * Fixed operation identifier that Apollo can send in place of the document text when persisted
     * queries are used.
     */
    override fun id(): String = "b586daaf9ce7f09b8bdcc1b0bec86e2087284a064f07f8a805f20a1e748e760e"

    @Suppress("RedundantVisibilityModifier")
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<PermissionAllowSyncDepositQuery.Data> = PermissionAllowSyncDepositQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(SyncDepositPermissionQuery.INSTANCE.__root).build()

    /**
     * Any two instances are equal because the query carries no variables, and hashCode keeps the
     * same contract by hashing only the class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == PermissionAllowSyncDepositQuery::class.java
    }

    override fun hashCode(): Int {
        return PermissionAllowSyncDepositQuery::class.hashCode()
    }

    companion object {
        @Suppress("RedundantVisibilityModifier")
        val OPERATION_DOCUMENT: String
            get() = "query PermissionAllowSyncDeposit { viewer { profile { permissions { allowSyncDeposit { isAllowed } } } } }"
    }
}
