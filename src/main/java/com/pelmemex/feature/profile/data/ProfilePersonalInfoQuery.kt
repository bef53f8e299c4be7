/*
 * Defines an Apollo query, with no variables, that reads the viewer's personal details:
 * identifier, names, phone, birth date, authentication type and risk disclosure flag. Apollo sends
 * the operation, and adapter() decodes the reply into Data, Viewer and Profile, with every level
 * and every field nullable.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfilePersonalInfoQuery_ResponseAdapter

import ec.ViewerProfileDetailsRoot

import app.api.schema.AuthType
import app.api.schema.RootQueryType

/**
 * Query to fetch the authenticated user's personal information.
 */
class ProfilePersonalInfoQuery : Query<ProfilePersonalInfoQuery.Data> {

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query ProfilePersonalInfo { viewer { profile { uuid firstName lastName phone birthDate authType riskDisclosureNotice } } }"
    }

    override fun id(): String = "a40a56ce905a5905e1504424105e3c5adce1b3370265395cd3b20634698ab9f0"

    override fun name(): String = "ProfilePersonalInfo"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The returned adapter builds Data from the response, and authType arrives as the schema's
     * AuthType type rather than as a plain string.
     */
    override fun adapter(): Adapter<Data> = ProfilePersonalInfoQuery_ResponseAdapter.Data.obj()

    /**
     * Equality ignores instance state: any two ProfilePersonalInfoQuery objects compare equal,
     * which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ProfilePersonalInfoQuery::class

    override fun hashCode(): Int = ProfilePersonalInfoQuery::class.hashCode()

    data class Data(val viewer: Viewer?) : Query.Data

    data class Viewer(val profile: Profile?)

    /**
     * riskDisclosureNotice is a nullable Boolean, so null must be told apart from false.
     */
    data class Profile(
        val uuid: String?,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val birthDate: String?,
        val authType: AuthType?,
        val riskDisclosureNotice: Boolean?
    )

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ViewerProfileDetailsRoot.INSTANCE.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit
}
