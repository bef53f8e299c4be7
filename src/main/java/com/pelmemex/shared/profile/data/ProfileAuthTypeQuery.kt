/*
 * Describes the ProfileAuthType GraphQL query, which takes no variables and asks for the viewer's
 * profile authType. Apollo reads the fixed id, document and name, skips variable serialization,
 * and parses the reply through the response adapter and compiled selections. The result nests
 * three nullable levels, ProfileAuthTypeData, Viewer and Profile, so the value is reached as
 * viewer?.profile?.authType.
 */
package com.pelmemex.shared.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.shared.profile.data.adapter.ProfileAuthTypeQuery_ResponseAdapter
import ec.ViewerAuthTypeRoot
import app.api.schema.AuthType
import app.api.schema.RootQueryType as QueryRoot

class ProfileAuthTypeQuery : Query<ProfileAuthTypeQuery.ProfileAuthTypeData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * The query has no state, so any two instances of this class are equal; only the runtime class
   * is compared.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses the class hash so equal instances share a hash code, as the equality rule requires.
   */
  override fun hashCode(): Int = ProfileAuthTypeQuery::class.hashCode()

  override fun adapter(): Adapter<ProfileAuthTypeData> = ProfileAuthTypeQuery_ResponseAdapter.Data.obj()

  /**
   * Root field data is typed QueryRoot; the selections must match viewer, profile and authType in
   * the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(ViewerAuthTypeRoot.INSTANCE.__root).build()

  data class ProfileAuthTypeData(
    val viewer: Viewer?
  ) : Query.Data {
    // Printed under the operation's Data type name
    override fun toString(): String = "Data(viewer=$viewer)"
  }

  data class Viewer(
    val profile: Profile?
  )

  /**
   * authType is null whenever the viewer, the profile or the field itself is missing from the
   * reply.
   */
  data class Profile(
    val authType: AuthType?
  )

  companion object {
    const val OPERATION_ID: String = "f6cb2c941fb12c62110cdb3a73ce40abb4f030f56991d80dca54020ecd3d6a07"

    val OPERATION_DOCUMENT: String
      get() = "query ProfileAuthType { viewer { profile { authType } } }"

    const val OPERATION_NAME: String = "ProfileAuthType"
  }
}
