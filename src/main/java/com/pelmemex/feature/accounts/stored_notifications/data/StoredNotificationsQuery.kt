/*
 * Describes the GraphQL query that fetches stored notifications, and gives Apollo the operation
 * text, name, identifier, variables writer and response parser. The optional input defaults to
 * Optional.Absent, in which case no variables are written at all. The reply decodes into Data,
 * which holds a nullable list of nullable notification records.
 */
package com.pelmemex.feature.accounts.stored_notifications.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.stored_notifications.data.adapter.StoredNotificationsQuery_ResponseAdapter
import com.pelmemex.feature.accounts.stored_notifications.data.adapter.StoredNotificationsQuery_VariablesAdapter
import app.graphql.schema2.GetStoredNotificationsInput
import app.graphql.types.RootQueryType
import selections.StoredNotificationsQuerySelections

/**
 * Wrapping a nullable type in Optional keeps leaving the input out (Absent) distinct from sending
 * an explicit null (Present(null)).
 */
public data class StoredNotificationsQuery(
  public val input: Optional<GetStoredNotificationsInput?> = Optional.Absent,
) : Query<StoredNotificationsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "StoredNotifications"

  public override fun adapter(): Adapter<Data> = StoredNotificationsQuery_ResponseAdapter.Data.obj()

  public override fun id(): String = "818daeb5d1b522626415873b591e4523982589fc6b2bb2d2dd831b3e44f9fcdc"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    StoredNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootQueryType.type).selections(StoredNotificationsQuerySelections.__root).build()

  /**
   * Both the list itself and any of its entries may be null.
   */
  public data class Data(
    public val storedNotifications: List<StoredNotification?>?,
  ) : Query.Data

  /**
   * All five fields are non-null, so parsing throws if any of them is missing; created and updated
   * are kept as raw strings.
   */
  public data class StoredNotification(
    public val created: String,
    public val id: String,
    public val read: Boolean,
    public val type: String,
    public val updated: String,
  )

  public companion object {
    /**
     * The variable type has no !, so the server also accepts a null or missing input, which
     * matches the Optional wrapper.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query StoredNotifications(${"$"}input: GetStoredNotificationsInput) { storedNotifications(input: ${'$'}input) { created id read type updated } }"
  }
}
