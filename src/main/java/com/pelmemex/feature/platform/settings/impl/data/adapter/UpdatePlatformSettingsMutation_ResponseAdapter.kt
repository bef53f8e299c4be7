/*
 * Reads and writes the JSON of the UpdatePlatformSettings mutation's response. Data reads the
 * single top-level "updatePlatformSettings" field and hands its object to UpdatePlatformSettings,
 * which reads the nested "result" through ResultStatusEnum_ResponseAdapter. Both toJson methods
 * write only name/value pairs and never open or close an object, so the caller must open the
 * enclosing object first.
 */
package com.pelmemex.feature.platform.settings.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.platform.settings.impl.data.UpdatePlatformSettingsMutation
import com.pelmemex.feature.platform.settings.impl.data.type.adapter.ResultStatusEnum_ResponseAdapter
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import unnamed.UpdatePlatformSettingsPayload

/**
 * @see com.pelmemex.feature.platform.settings.impl.data.UpdatePlatformSettingsMutation
 */
object UpdatePlatformSettingsMutation_ResponseAdapter {
  /**
   * @see com.pelmemex.feature.platform.settings.impl.data.UpdatePlatformSettingsMutation.Data
   */
  object Data : ResponseAdapter<UpdatePlatformSettingsMutation.Data> {
    /**
     * Index 0 in this list is the one case fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("updatePlatformSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlatformSettingsMutation.Data {
      var _updatePlatformSettings: UpdatePlatformSettingsPayload? = null
      // Any selectName result other than 0 ends the loop; if "updatePlatformSettings" never
      // appears, the field stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The payload may be null, so the object adapter is wrapped for nullable reading, and
            // the result is cast back to the payload type.
            _updatePlatformSettings = AdapterReader.readNullable(Adapters.obj(UpdatePlatformSettings),
                reader, customScalarAdapters) as UpdatePlatformSettingsPayload?
          }
          else -> break@loop
        }
      }
      return UpdatePlatformSettingsMutation.Data(
          updatePlatformSettings = _updatePlatformSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePlatformSettingsMutation.Data
    ) {
      // Writes the key before the value, so the writer must already be inside an object.
      writer.name("updatePlatformSettings")
      NullableAdapter(Adapters.obj(UpdatePlatformSettings)).toJson(writer, customScalarAdapters,
          value.updatePlatformSettings)
    }
  }

  /**
   * @see unnamed.UpdatePlatformSettingsPayload
   */
  object UpdatePlatformSettings : ResponseAdapter<UpdatePlatformSettingsPayload> {
    /**
     * "result" is the only payload field, matched at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePlatformSettingsPayload {
      var _result: ResultStatusEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // An unrecognised status string does not fail here; it becomes UNKNOWN__ in the enum
            // adapter.
            _result = NullableAdapter(ResultStatusEnum_ResponseAdapter).fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // An absent "result" builds the payload with null.
      return UpdatePlatformSettingsPayload(
          _result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePlatformSettingsPayload
    ) {
      writer.name("result")
      NullableAdapter(ResultStatusEnum_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.result)
    }
  }
}
