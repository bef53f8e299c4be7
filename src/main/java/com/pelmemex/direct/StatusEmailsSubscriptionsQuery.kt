/*
 * Describes a GraphQL query with no variables that reads two Boolean email-subscription flags at
 * viewer → profile → settings. Every level is nullable, so callers must check each step, as in
 * data.viewer?.profile?.settings?.newsSubscription?.value. The class has no constructor
 * properties, so it cannot be a data class. It defines equals and hashCode by class instead, which
 * makes any two instances equal and hash alike.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.adapter.StatusEmailsSubscriptionsQuery_ResponseAdapter
import app.auth.RootQueryType
import app.graphql.queries2.ViewerRoot

class StatusEmailsSubscriptionsQuery : Query<StatusEmailsSubscriptionsQuery.Data> {
  /**
   * True only for another StatusEmailsSubscriptionsQuery instance, and false for null or any other
   * type.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == StatusEmailsSubscriptionsQuery::class

  /**
   * Matches equals: each instance returns the hash of the class object.
   */
  override fun hashCode(): Int = StatusEmailsSubscriptionsQuery::class.hashCode()

  override fun adapter(): Adapter<Data> =
      StatusEmailsSubscriptionsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "StatusEmailsSubscriptions"

  override fun id(): String = "25732baed291326c073342a130c85f6a37a69c9043b82c440a3d32d083cc3b46"

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(ViewerRoot.instance.__root).build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val profile: Profile?
  )

  data class Profile(
    val settings: Settings?
  )

  /**
   * Each flag is read on its own, so one can be null while the other has a value.
   */
  data class Settings(
    val technicalAnalysisSubscription: TechnicalAnalysisSubscription?,
    val newsSubscription: NewsSubscription?
  )

  /**
   * A nullable Boolean gives three outcomes: true, false, or null when the server returns none.
   */
  data class TechnicalAnalysisSubscription(
    val `value`: Boolean?
  )

  data class NewsSubscription(
    val `value`: Boolean?
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query StatusEmailsSubscriptions { viewer { profile { settings { technicalAnalysisSubscription { value } newsSubscription { value } } } } }"
  }
}
