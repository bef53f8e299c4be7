/*
 * Describes a GraphQL query with no variables for the Apollo Kotlin runtime. It holds the
 * operation text, a fixed id and the nested Data, Viewer, Profile and TradingAccount classes that
 * the response adapter fills. adapter() hands JSON parsing to the generated
 * ProfileTradingAccountLoginIdsQuery_ResponseAdapter. rootField() takes its compiled selection
 * tree from ViewerTradingAccountsRoot. Every level of the result is nullable, so callers must
 * handle a missing viewer, profile, list or list entry.
 */
package com.pelmemex.feature.profile.data

import app.api.schema.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileTradingAccountLoginIdsQuery_ResponseAdapter
import ec.ViewerTradingAccountsRoot

/**
 * Fetches the uuid and login of every trading account in the viewer's profile.
 */
class ProfileTradingAccountLoginIdsQuery : Query<ProfileTradingAccountLoginIdsQuery.Data> {
  /**
   * The query has no variables, so any two instances ask for the same thing and equality depends
   * only on the class; hashCode below hashes the class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ProfileTradingAccountLoginIdsQuery::class

  override fun hashCode(): Int = ProfileTradingAccountLoginIdsQuery::class.hashCode()

  override fun id() = "5801091410af24f5c32f67439d0a50581aea49959dcabda46f48dbd39555315f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name() = "ProfileTradingAccountLoginIds"

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val profile: Profile?,
  )

  data class Profile(
    val tradingAccounts: List<TradingAccount?>?,
  )

  data class TradingAccount(
    val uuid: String?,
    val login: Int?,
  )

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(ViewerTradingAccountsRoot.INSTANCE.__root).build()

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun adapter(): Adapter<Data> = ProfileTradingAccountLoginIdsQuery_ResponseAdapter.Data.obj()

  companion object {
    val OPERATION_DOCUMENT: String = "query ProfileTradingAccountLoginIds { viewer { profile { tradingAccounts { uuid login } } } }"
  }
}
