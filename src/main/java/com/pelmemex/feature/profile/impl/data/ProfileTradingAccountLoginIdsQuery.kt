package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfileTradingAccountLoginIdsQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.LoginIdsViewerData
import unnamed.LoginIdsViewerSelections
import app.api.schema.ViewerType

public class ProfileTradingAccountLoginIdsQuery :
    Query<ProfileTradingAccountLoginIdsQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Compiles the shared viewer selections into a new root field each time, with no conditions and
   * no arguments.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(LoginIdsViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty body, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Type check only; hashCode is tied to the class to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other is ProfileTradingAccountLoginIdsQuery

  override fun hashCode(): Int = ProfileTradingAccountLoginIdsQuery::class.hashCode()

  /**
   * viewer is nullable, so a null viewer decodes and must be handled before reading
   * tradingAccounts.
   */
  public data class Data(
    public val viewer: LoginIdsViewerData?,
  ) : Query.Data

  public companion object {
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> =
        ProfileTradingAccountLoginIdsQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(LoginIdsViewerSelections.selections, conditions, arguments)
    }

    public const val OPERATION_ID: String =
        "5801091410af24f5c32f67439d0a50581aea49959dcabda46f48dbd39555315f"

    /**
     * Returned by document(). It is a plain val rather than a const, but it is never reassigned.
     */
    public val OPERATION_DOCUMENT: String =
        "query ProfileTradingAccountLoginIds { viewer { profile { tradingAccounts { uuid login } } } }"

    public const val OPERATION_NAME: String = "ProfileTradingAccountLoginIds"
  }
}
