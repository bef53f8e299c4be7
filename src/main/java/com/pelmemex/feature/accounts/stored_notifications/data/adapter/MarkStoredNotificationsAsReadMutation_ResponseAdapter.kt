/*
 * Converts the mutation's JSON reply to and from its Kotlin classes. Data reads the top-level
 * object and hands the nested object to MarkStoredNotificationsAsRead through obj().nullable().
 * That adapter in turn passes the result status to the enum adapter. Each fromJson loops on
 * selectName, stores a field when its index matches and stops on any other return value; each
 * toJson writes the same names in a fixed order.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.stored_notifications.data.MarkStoredNotificationsAsReadMutation
import com.pelmemex.feature.accounts.stored_notifications.data.type.adapter.ResultStatusEnum_ResponseAdapter
import graphql.schema.ResultStatus

public object MarkStoredNotificationsAsReadMutation_ResponseAdapter {
  public object Data : Adapter<MarkStoredNotificationsAsReadMutation.Data> {
    /**
     * Positions in this list are what selectName returns, so branch 0 in fromJson stands for the
     * first and only entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("markStoredNotificationsAsRead")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkStoredNotificationsAsReadMutation.Data {
      // Starts as null and stays null if the key never appears; Data accepts that.
      var _markStoredNotificationsAsRead: MarkStoredNotificationsAsReadMutation.MarkStoredNotificationsAsRead? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null, and obj() consumes the braces around
          // the nested object.
          0 -> _markStoredNotificationsAsRead =
              MarkStoredNotificationsAsRead.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MarkStoredNotificationsAsReadMutation.Data(
        markStoredNotificationsAsRead = _markStoredNotificationsAsRead,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkStoredNotificationsAsReadMutation.Data,
    ) {
      // Only the field name and value are written here; the enclosing braces come from the obj()
      // wrapper that the mutation's adapter() applies.
      writer.name("markStoredNotificationsAsRead")
      MarkStoredNotificationsAsRead.obj().nullable().toJson(writer,
          customScalarAdapters, value.markStoredNotificationsAsRead)
    }
  }

  public object MarkStoredNotificationsAsRead :
      Adapter<MarkStoredNotificationsAsReadMutation.MarkStoredNotificationsAsRead> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkStoredNotificationsAsReadMutation.MarkStoredNotificationsAsRead {
      var _result: ResultStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = ResultStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _result!! throws NullPointerException when the reply had no result key, because the field
      // is declared non-null.
      return MarkStoredNotificationsAsReadMutation.MarkStoredNotificationsAsRead(
        result = _result!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkStoredNotificationsAsReadMutation.MarkStoredNotificationsAsRead,
    ) {
      writer.name("result")
      ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}
