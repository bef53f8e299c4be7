/*
 * Writes the UpdatePlatformSettingsInput object into the mutation variables, field by field.
 * Reading this type back always fails, because it is an input type. Keys come out in this order:
 * appVersion, only if present, then lastPlatform, os, osVersion and region. No beginObject or
 * endObject is written, so the caller must open the object around these pairs.
 */
package com.pelmemex.feature.platform.settings.impl.data.type.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.PresentAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.AdapterErrors
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter
import unnamed.UpdatePlatformSettingsInput

object UpdatePlatformSettingsInput_InputAdapter : ResponseAdapter<UpdatePlatformSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePlatformSettingsInput {
    // Input objects are only sent, never read back from a response, so any attempt to read one
    // throws.
    throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlatformSettingsInput
  ) {
    // Each field is read once into a local, and the write steps below use those locals.
    val _appVersion = value.appVersion
    val _region = value.region
    val _osVersion = value.osVersion
    val _os = value.os
    val _lastPlatform = value.lastPlatform
    // appVersion is the one field that is skipped when absent; the other four are written with no
    // check for absence.
    if (_appVersion is Present) {
      writer.name("appVersion")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          _appVersion)
    }
    // PresentAdapter unwraps the Optional before the nullable enum adapter writes it, so a present
    // null is written as JSON null.
    writer.name("lastPlatform")
    PresentAdapter(NullableAdapter(PlatformSettingsPlatformEnum_ResponseAdapter)).toJson(writer,
        customScalarAdapters, _lastPlatform)
    writer.name("os")
    PresentAdapter(NullableAdapter(PlatformSettingsOsEnum_ResponseAdapter)).toJson(writer,
        customScalarAdapters, _os)
    writer.name("osVersion")
    // osVersion goes through the same present-and-nullable string path that appVersion uses, but
    // without the Present check.
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
        _osVersion)
    writer.name("region")
    // Region is written last, through the nullable region enum adapter.
    PresentAdapter(NullableAdapter(PlatformSettingsRegionEnum_ResponseAdapter)).toJson(writer,
        customScalarAdapters, _region)
  }
}
