package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfilePoaRelationsQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.PoaRelationsViewerData
import unnamed.PoaRelationsViewerSelections
import app.api.schema.ViewerType

public class ProfilePoaRelationsQuery : Query<ProfilePoaRelationsQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Rebuilt on every call from the shared selections, with no conditions and no arguments.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(PoaRelationsViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty, because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * All instances are equal because the query carries no state. hashCode is derived from the class
   * so that it agrees with this.
   */
  override fun equals(other: Any?): Boolean = other is ProfilePoaRelationsQuery

  override fun hashCode(): Int = ProfilePoaRelationsQuery::class.hashCode()

  /**
   * The nullable viewer lets a response with a null or missing viewer decode without failing, so
   * readers must null-check it.
   */
  public data class Data(
    public val viewer: PoaRelationsViewerData?,
  ) : Query.Data

  public companion object {
    /**
     * Exposed as a static Java field. It is set before the companion's init block runs, following
     * source order.
     */
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> = ProfilePoaRelationsQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(PoaRelationsViewerSelections.selections, conditions, arguments)
    }

    public const val OPERATION_ID: String =
        "577fd34795c8b5050b23095ecb0cb1a49d636b10661c96d1a21a0fefa9b0c6ab"

    public val OPERATION_DOCUMENT: String =
        "query ProfilePoaRelations { viewer { profile { poaRelations { id clientId clientEmail attorneyId attorneyEmail freeMargin relationObjectCurrency relationObjectLogin } } } }"

    public const val OPERATION_NAME: String = "ProfilePoaRelations"
  }
}
