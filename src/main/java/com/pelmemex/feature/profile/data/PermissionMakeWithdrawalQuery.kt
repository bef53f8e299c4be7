/*
 * Apollo GraphQL query that takes no variables and reads the viewer's makeWithdrawal permission
 * through viewer, profile and permissions. Any of those levels may be null, and it returns both
 * the allowed flag and an optional reason. The nested data classes mirror the operation text and
 * are filled by the generated response adapter. The compiled root selections describe the same
 * shape for the normalized cache.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.PermissionMakeWithdrawalQuery_ResponseAdapter
import app.graphql.queries2.WithdrawalPermissionQuery
import app.auth.MakeWithdrawalPermissionReasonEnum as ReasonScalar
import app.api.schema.RootQueryType

class PermissionMakeWithdrawalQuery : Query<PermissionMakeWithdrawalQuery.Data> {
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
        val makeWithdrawal: MakeWithdrawal?
    )
    /**
     * isAllowed is always present once this object exists, while reason is nullable and uses the
     * custom ReasonScalar type, so parsing it depends on the registered scalar adapters.
     */
    data class MakeWithdrawal(
        val isAllowed: Boolean,
        val reason: ReasonScalar?
    )
    override fun name(): String = "PermissionMakeWithdrawal"

    override fun id(): String = "a1fd6fdaf64793477a01c588a77341aa94585b6a9d31634addde1ec32042c2c1"

    @Suppress("RedundantVisibilityModifier")
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<PermissionMakeWithdrawalQuery.Data> = PermissionMakeWithdrawalQuery_ResponseAdapter.Data.obj()

    /**
     * The "data" root field with these selections lets the normalized cache read and write this
     * response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(WithdrawalPermissionQuery.INSTANCE.__root).build()

    /**
     * All instances compare equal because the query has no variables, which matches the
     * class-based hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == PermissionMakeWithdrawalQuery::class.java
    }

    override fun hashCode(): Int {
        return PermissionMakeWithdrawalQuery::class.hashCode()
    }

    companion object {
        @Suppress("RedundantVisibilityModifier")
        val OPERATION_DOCUMENT: String
            get() = "query PermissionMakeWithdrawal { viewer { profile { permissions { makeWithdrawal { isAllowed reason } } } } }"
    }
}
