/*
 * Converts the stored-notifications query reply between JSON and Kotlin classes. Data parses the
 * top-level object and passes each element of the storedNotifications array to StoredNotification
 * through a chain of wrapping adapters. StoredNotification gathers its five scalar fields by name
 * index and builds the record only after the whole object has been read. Because of that, the
 * order of fields in the JSON does not matter.
 */
package com.pelmemex.feature.accounts.stored_notifications.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.accounts.stored_notifications.data.StoredNotificationsQuery

public object StoredNotificationsQuery_ResponseAdapter {
  public object Data : Adapter<StoredNotificationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("storedNotifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoredNotificationsQuery.Data {
      var _storedNotifications: List<StoredNotificationsQuery.StoredNotification?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() reads one object, nullable() allows a
          // null element, list() reads the array, and the outer nullable() allows the whole array
          // to be null. For example, [{...}, null] yields a two-entry list whose second entry is
          // null, and a plain null yields null.
          0 -> _storedNotifications =
              StoredNotification.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoredNotificationsQuery.Data(
        storedNotifications = _storedNotifications,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoredNotificationsQuery.Data,
    ) {
      writer.name("storedNotifications")
      StoredNotification.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.storedNotifications)
    }
  }

  public object StoredNotification : Adapter<StoredNotificationsQuery.StoredNotification> {
    /**
     * Positions match the when branches in fromJson: 0 is created and 4 is updated.
     */
    public val RESPONSE_NAMES: List<String> = listOf("created", "id", "read", "type", "updated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoredNotificationsQuery.StoredNotification {
      var _created: String? = null
      var _id: String? = null
      var _read: Boolean? = null
      var _type: String? = null
      var _updated: String? = null
      // Reading stops when selectName returns anything outside 0 to 4; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _created = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _updated = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its key was absent, so a record missing any of the
      // five fields makes the whole parse fail.
      return StoredNotificationsQuery.StoredNotification(
        created = _created!!,
        id = _id!!,
        read = _read!!,
        type = _type!!,
        updated = _updated!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoredNotificationsQuery.StoredNotification,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("created")
      StringAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updated")
      StringAdapter.toJson(writer, customScalarAdapters, value.updated)
    }
  }
}
