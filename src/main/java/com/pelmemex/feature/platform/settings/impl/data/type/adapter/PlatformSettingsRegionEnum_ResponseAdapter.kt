/*
 * Converts the platform-settings region enum to and from its JSON string.
 */
package com.pelmemex.feature.platform.settings.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.schema.PlatformSettingsRegion as PlatformSettingsRegionEnum
import unnamed.ResponseAdapter
import unnamed.ScalarAdapters

object PlatformSettingsRegionEnum_ResponseAdapter :
    ResponseAdapter<PlatformSettingsRegionEnum> {
  /**
   * The match is case-sensitive and keeps camel case, so "nonEu" maps to nonEu while "noneu" or
   * "NON_EU" falls to UNKNOWN__. Unknown strings never throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlatformSettingsRegionEnum = when
      (ScalarAdapters.readString(reader, customScalarAdapters)) {
    "eu" -> PlatformSettingsRegionEnum.eu
    "nonEu" -> PlatformSettingsRegionEnum.nonEu
    "ru" -> PlatformSettingsRegionEnum.ru
    else -> PlatformSettingsRegionEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlatformSettingsRegionEnum
  ) {
    // Writes rawValue, which gives the strings fromJson accepts for the known entries.
    writer.value(value.rawValue)
  }
}
