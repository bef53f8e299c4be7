package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfilePersonalInfoQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.PersonalInfoViewerData
import unnamed.PersonalInfoViewerSelections
import app.api.schema.ViewerType

public class ProfilePersonalInfoQuery : Query<ProfilePersonalInfoQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Returns a freshly built field each time, with empty conditions and arguments matching the
   * variable-free query.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(PersonalInfoViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables exist to write, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Equality is by type only, and hashCode uses the class, which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean = other is ProfilePersonalInfoQuery

  override fun hashCode(): Int = ProfilePersonalInfoQuery::class.hashCode()

  /**
   * A null viewer is a valid decoded result here, so consumers handle the absent case before using
   * profile fields.
   */
  public data class Data(
    public val viewer: PersonalInfoViewerData?,
  ) : Query.Data

  public companion object {
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> = ProfilePersonalInfoQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(PersonalInfoViewerSelections.selections, conditions, arguments)
    }

    /**
     * A fixed string returned by id(), identical for every instance of this query.
     */
    public const val OPERATION_ID: String =
        "a40a56ce905a5905e1504424105e3c5adce1b3370265395cd3b20634698ab9f0"

    public val OPERATION_DOCUMENT: String =
        "query ProfilePersonalInfo { viewer { profile { uuid firstName lastName phone birthDate authType riskDisclosureNotice } } }"

    public const val OPERATION_NAME: String = "ProfilePersonalInfo"
  }
}
