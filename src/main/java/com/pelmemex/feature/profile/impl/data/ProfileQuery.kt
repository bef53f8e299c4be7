package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.ProfileViewerData
import unnamed.ProfileViewerSelections
import app.api.schema.ViewerType

public class ProfileQuery : Query<ProfileQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Each call compiles a new root field from the shared selections. The two empty lists mean the
   * field has no conditions and no arguments.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(ProfileViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Intentionally writes nothing; the query has no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun equals(other: Any?): Boolean = other is ProfileQuery

  /**
   * Uses a class-wide hash so that the type-only equals above stays consistent.
   */
  override fun hashCode(): Int = ProfileQuery::class.hashCode()

  /**
   * viewer may be null after decoding, and profile fields can only be reached through it.
   */
  public data class Data(
    public val viewer: ProfileViewerData?,
  ) : Query.Data

  public companion object {
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(ProfileViewerSelections.selections, conditions, arguments)
    }

    public const val OPERATION_ID: String =
        "85810abdd53e1ac514ac832d0b7a503503949313711b76bbfff3dfcd7035daa7"

    public val OPERATION_DOCUMENT: String =
        "query Profile { viewer { profile { status uuid email country authority appropriatenessStatus terminationDate } } }"

    public const val OPERATION_NAME: String = "Profile"
  }
}
