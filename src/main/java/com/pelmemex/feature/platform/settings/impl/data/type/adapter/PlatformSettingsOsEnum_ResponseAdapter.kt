/*
 * Maps the platform-settings OS enum to and from its JSON string form.
 */
package com.pelmemex.feature.platform.settings.impl.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.schema.PlatformSettingsOs as PlatformSettingsOsEnum
import unnamed.ResponseAdapter
import unnamed.ScalarAdapters

object PlatformSettingsOsEnum_ResponseAdapter : ResponseAdapter<PlatformSettingsOsEnum> {
  /**
   * Matching is exact and case-sensitive, so "ios" gives ios, while "IOS" or "" gives UNKNOWN__
   * rather than an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlatformSettingsOsEnum = when (ScalarAdapters.readString(reader, customScalarAdapters)) {
    "android" -> PlatformSettingsOsEnum.android
    "ios" -> PlatformSettingsOsEnum.ios
    else -> PlatformSettingsOsEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlatformSettingsOsEnum
  ) {
    // Writes the enum's rawValue, not its Kotlin name.
    writer.value(value.rawValue)
  }
}
