/*
 * Converts the platform-settings platform enum to and from its JSON string.
 */
package com.pelmemex.feature.platform.settings.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.schema.PlatformSettingsPlatform as PlatformSettingsPlatformEnum
import unnamed.ResponseAdapter
import unnamed.ScalarAdapters

object PlatformSettingsPlatformEnum_ResponseAdapter :
    ResponseAdapter<PlatformSettingsPlatformEnum> {
  /**
   * Only the exact strings "mobile" and "web" match, so "Web" falls to UNKNOWN__ instead of
   * throwing, and older clients survive new server values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlatformSettingsPlatformEnum = when (ScalarAdapters.readString(reader, customScalarAdapters)) {
    "mobile" -> PlatformSettingsPlatformEnum.mobile
    "web" -> PlatformSettingsPlatformEnum.web
    else -> PlatformSettingsPlatformEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlatformSettingsPlatformEnum
  ) {
    // Serialises through rawValue, the string form read in fromJson.
    writer.value(value.rawValue)
  }
}
