package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileRegulatoryDisclaimersQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.DisclaimersViewerData
import unnamed.DisclaimersViewerSelections
import app.api.schema.ViewerType

public class ProfileRegulatoryDisclaimersQuery :
    Query<ProfileRegulatoryDisclaimersQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Builds a new compiled field on every call, with empty conditions and arguments because the
   * query has no variables.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(DisclaimersViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, since there are no variables to serialize.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Equal to any other instance of the same class. hashCode returns the class hash, so equal
   * objects share it.
   */
  override fun equals(other: Any?): Boolean = other is ProfileRegulatoryDisclaimersQuery

  override fun hashCode(): Int = ProfileRegulatoryDisclaimersQuery::class.hashCode()

  /**
   * The viewer can be null after decoding, so readers check it before reaching
   * regulatoryDisclaimers.
   */
  public data class Data(
    public val viewer: DisclaimersViewerData?,
  ) : Query.Data

  public companion object {
    /**
     * Static on the JVM through JvmField. It is assigned before the init block below runs.
     */
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> =
        ProfileRegulatoryDisclaimersQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(DisclaimersViewerSelections.selections, conditions, arguments)
    }

    /**
     * A constant returned by id(); it is the same for every instance.
     */
    public const val OPERATION_ID: String =
        "47f2f31601b46d568366f80fa48f36273f0d729ac47a217fc2ea1a078cf799f7"

    public val OPERATION_DOCUMENT: String =
        "query ProfileRegulatoryDisclaimers { viewer { profile { regulatoryDisclaimers { signedAcknowledgementForSpanish { required accepted } } } } }"

    public const val OPERATION_NAME: String = "ProfileRegulatoryDisclaimers"
  }
}
