/*
 * Parses and writes the StatusEmailsSubscriptionsQuery response, a nested path viewer → profile →
 * settings. Settings holds two subscription objects, and each of them carries one nullable Boolean
 * value. Each object level has its own adapter, and a parent reaches its child through
 * obj().nullable(), so any level may be absent or JSON null and then comes back as null. At each
 * level, fromJson loops on selectName until it gets an index that its when does not list, then
 * builds the data class from what it collected. toJson writes every key in list order, including
 * keys whose value is null.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.StatusEmailsSubscriptionsQuery

object StatusEmailsSubscriptionsQuery_ResponseAdapter {
  object Data : Adapter<StatusEmailsSubscriptionsQuery.Data> {
    /**
     * Index 0 of this list is the viewer branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.Data {
      var _viewer: StatusEmailsSubscriptionsQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the viewer object, so Viewer.fromJson only ever sees
          // field names and values.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.Data) {
      writer.name("viewer")
      // toJson writes only names and values, and the obj() wrapper supplies the braces of the
      // nested object.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object NewsSubscription : Adapter<StatusEmailsSubscriptionsQuery.NewsSubscription> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.NewsSubscription {
      // Starts as null, so a response without a value key yields a NewsSubscription whose value is
      // null.
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter reads JSON true, false or null directly, so this scalar needs
          // no obj() wrapper.
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.NewsSubscription(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.NewsSubscription) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Profile : Adapter<StatusEmailsSubscriptionsQuery.Profile> {
    val RESPONSE_NAMES = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.Profile {
      // Stays null unless the settings key is matched below.
      var _settings: StatusEmailsSubscriptionsQuery.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.Profile(
        settings = _settings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.Profile) {
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<StatusEmailsSubscriptionsQuery.Settings> {
    /**
     * Index 0 is technicalAnalysisSubscription and index 1 is newsSubscription in the when below.
     * Reordering this list without the branches would swap the two fields.
     */
    val RESPONSE_NAMES = listOf("technicalAnalysisSubscription", "newsSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.Settings {
      var _technicalAnalysisSubscription: StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription? = null
      var _newsSubscription: StatusEmailsSubscriptionsQuery.NewsSubscription? = null
      while (true) {
        // Keys are matched by name, so they may arrive in either order, and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _technicalAnalysisSubscription = TechnicalAnalysisSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _newsSubscription = NewsSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response that carries only newsSubscription produces
      // Settings(technicalAnalysisSubscription = null, newsSubscription = ...).
      return StatusEmailsSubscriptionsQuery.Settings(
        technicalAnalysisSubscription = _technicalAnalysisSubscription,
        newsSubscription = _newsSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.Settings) {
      // Both keys are written every time, technicalAnalysisSubscription first, even when either
      // value is null.
      writer.name("technicalAnalysisSubscription")
      TechnicalAnalysisSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.technicalAnalysisSubscription)
      writer.name("newsSubscription")
      NewsSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.newsSubscription)
    }
  }

  object TechnicalAnalysisSubscription : Adapter<StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription> {
    /**
     * Has the same single-field shape as NewsSubscription but builds a
     * TechnicalAnalysisSubscription.
     */
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.TechnicalAnalysisSubscription) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Viewer : Adapter<StatusEmailsSubscriptionsQuery.Viewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.Viewer {
      var _profile: StatusEmailsSubscriptionsQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Profile.obj() reads the profile object, and Profile in turn hands settings to
          // Settings.obj(), which completes the viewer → profile → settings chain.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusEmailsSubscriptionsQuery.Viewer) {
      writer.name("profile")
      // A null profile is written as JSON null under the profile key.
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
