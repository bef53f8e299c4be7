/*
 * Describes a GraphQL query with no variables that reads the viewer profile's auth type, in the
 * shape Apollo's runtime expects. The constant id, document and name come from the companion
 * object. The reply is parsed into Data through the shared ADAPTER. Having no state, all instances
 * are equal and hash alike.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileAuthTypeQuery_ResponseAdapter
import unnamed.ProfileAuthTypeField
import unnamed.ProfileAuthTypeViewer
import unnamed.StringFormatter

class ProfileAuthTypeQuery() : Query<ProfileAuthTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Builds a new CompiledField from the root field and two empty lists on every call.
   */
  override fun rootField(): CompiledField = StringFormatter.buildField(ProfileAuthTypeField.root, emptyList(), emptyList())

  data class Data(
      val viewer: ProfileAuthTypeViewer?
  ) : Query.Data

  /**
   * Compares classes only, since the query carries no input; this makes all instances
   * interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns the same hash for every instance, matching equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = ProfileAuthTypeQuery_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "f6cb2c941fb12c62110cdb3a73ce40abb4f030f56991d80dca54020ecd3d6a07"

    val OPERATION_DOCUMENT: String =
        "query ProfileAuthType { viewer { profile { authType } } }"

    val OPERATION_NAME: String = "ProfileAuthType"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(ProfileAuthTypeField.root, firstList, secondList)
    }
  }
}
