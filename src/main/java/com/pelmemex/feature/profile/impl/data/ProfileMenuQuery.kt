/*
 * Describes the ProfileMenu GraphQL query for the Apollo runtime, pairing the query text and its
 * identifier with a compiled root field and the adapter that turns the response into Data. The
 * query has no variables, so every instance behaves the same. The response holds the viewer's
 * profile: status, names, last funded date, appropriateness status, and two permission checks that
 * each carry isAllowed and reason.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileMenuQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.MenuViewerData
import unnamed.MenuViewerSelections
import app.api.schema.ViewerType

public class ProfileMenuQuery : Query<ProfileMenuQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Builds a new CompiledField on each call from the shared viewer selections. The conditions and
   * arguments lists are empty because the query declares none.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(MenuViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Any two instances are equal because they hold no per-instance state. hashCode depends only on
   * the class, so equal instances always hash alike.
   */
  override fun equals(other: Any?): Boolean = other is ProfileMenuQuery

  override fun hashCode(): Int = ProfileMenuQuery::class.hashCode()

  /**
   * viewer is nullable, so a response with a null viewer still decodes. Callers must check it
   * before reading the profile.
   */
  public data class Data(
    public val viewer: MenuViewerData?,
  ) : Query.Data

  public companion object {
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> = ProfileMenuQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(MenuViewerSelections.selections, conditions, arguments)
    }

    public const val OPERATION_ID: String =
        "12e9368974f243836e96d61b4fb469364553da60607b7ad8f873607a0fbdb358"

    public val OPERATION_DOCUMENT: String =
        "query ProfileMenu { viewer { profile { uuid status firstName lastName lastFundedDate appropriatenessStatus permissions { createPartnerFromCfd { isAllowed reason } generateReferralInvitationLink { isAllowed reason } } } } }"

    public const val OPERATION_NAME: String = "ProfileMenu"
  }
}
