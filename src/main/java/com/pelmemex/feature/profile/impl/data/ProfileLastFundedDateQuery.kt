/*
 * Describes a GraphQL query with no variables that reads the viewer profile's lastFundedDate, in
 * the shape Apollo's runtime expects. The runtime takes the fixed id, document and name from the
 * companion object and parses the reply into Data with the shared ADAPTER. With no input, every
 * instance equals every other.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileLastFundedDateQuery_ResponseAdapter
import unnamed.ProfileLastFundedDateField
import unnamed.ProfileLastFundedDateViewer
import unnamed.StringFormatter

class ProfileLastFundedDateQuery() : Query<ProfileLastFundedDateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared in the document, so this writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Creates the root field from two empty lists on each call, without naming a root type.
   */
  override fun rootField(): CompiledField = StringFormatter.buildField(ProfileLastFundedDateField.root, emptyList(), emptyList())

  data class Data(
      val viewer: ProfileLastFundedDateViewer?
  ) : Query.Data

  /**
   * Class equality is enough because the query has no fields to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The class hash is the same for all instances, so it stays consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = ProfileLastFundedDateQuery_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "be995c83ac3e13a1197f77d7caa1d81fedbd61a8b76ab8c8a06692502d2ce7ce"

    val OPERATION_DOCUMENT: String =
        "query ProfileLastFundedDate { viewer { profile { lastFundedDate } } }"

    val OPERATION_NAME: String = "ProfileLastFundedDate"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(ProfileLastFundedDateField.root, firstList, secondList)
    }
  }
}
