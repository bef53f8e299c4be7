/*
 * Defines a GraphQL query with no arguments that asks only for the authType of the viewer's
 * profile. Apollo sends the document text, builds its cache field tree from ViewerAuthTypeRoot,
 * and parses the response with ProfileAuthTypeQuery_ResponseAdapter. Viewer, Profile and authType
 * are each nullable, so a missing level yields null rather than an error.
 */
package com.pelmemex.feature.profile.data

import app.api.schema.AuthType
import app.api.schema.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileAuthTypeQuery_ResponseAdapter
import ec.ViewerAuthTypeRoot

// Type: QUERY

class ProfileAuthTypeQuery : Query<ProfileAuthTypeQuery.Data> {
  // The query has no variables, so every instance is equal to every other.
  override fun equals(other: Any?): Boolean {
    // Exact class comparison, so null and subclasses are never equal.
    return other != null && other.javaClass == ProfileAuthTypeQuery::class.java
  }

  override fun hashCode(): Int {
    // The shared class hash keeps hashCode consistent with the class-based equals.
    return ProfileAuthTypeQuery::class.hashCode()
  }

  override fun id(): String {
    return "f6cb2c941fb12c62110cdb3a73ce40abb4f030f56991d80dca54020ecd3d6a07"
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return "ProfileAuthType"
  }

  override fun rootField(): CompiledField {
    // The cache selections come from ViewerAuthTypeRoot rather than from the document string.
    return CompiledField.Builder("data", RootQueryType.type).selections(ViewerAuthTypeRoot.INSTANCE.__root).build()
  }

  override fun adapter(): Adapter<Data> = ProfileAuthTypeQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val profile: Profile?,
  )

  /**
   * authType is the schema enum AuthType and stays null when the server omits it.
   */
  data class Profile(
    val authType: AuthType?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query ProfileAuthType { viewer { profile { authType } } }"
  }
}
