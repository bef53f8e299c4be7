/*
 * Converts the JSON response of the email subscriptions status query into nested result objects
 * and back. Each nested object handles one JSON object level: Data reads viewer, Viewer reads
 * profile, Profile reads settings, and Settings reads the technical analysis and news
 * subscriptions, each of which holds a single boolean value. Reading descends level by level
 * through Adapters.obj, handing on the same reader and customScalarAdapters, and writing mirrors
 * the same path field by field. No adapter here opens or closes a JSON object itself; each handles
 * only the names and values inside one.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.settings.email_subscriptions.impl.data.StatusEmailsSubscriptionsQuery
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.NewsSubscriptionStatus
import unnamed.ResponseAdapter
import unnamed.SubscriptionsProfile
import unnamed.SubscriptionsSettings
import unnamed.SubscriptionsViewer
import unnamed.TechnicalAnalysisSubscriptionStatus

internal object StatusEmailsSubscriptionsQuery_ResponseAdapter {
  object Data : ResponseAdapter<StatusEmailsSubscriptionsQuery.Data> {
    /**
     * The position of each name is the index the when branches in fromJson match on, so adding or
     * reordering a name means changing the branches to match.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusEmailsSubscriptionsQuery.Data {
      var viewer: SubscriptionsViewer? = null
      // Runs until selectName gives a result with no branch, which ends the loop. A viewer key
      // absent from the JSON leaves viewer null, and a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends into the viewer object through the Viewer adapter below, using the same
          // reader and customScalarAdapters.
          0 -> viewer = AdapterReader.readNullable(Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Viewer), reader, customScalarAdapters) as SubscriptionsViewer?
          else -> break
        }
      }
      return StatusEmailsSubscriptionsQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatusEmailsSubscriptionsQuery.Data,
    ) {
      // The key is always written, so a null viewer still appears as "viewer" followed by JSON
      // null, which NullableAdapter writes instead of calling the Viewer adapter.
      writer.name("viewer")
      val adapter: ObjectAdapter<SubscriptionsViewer> = Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Viewer)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object NewsSubscription : ResponseAdapter<NewsSubscriptionStatus> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSubscriptionStatus {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A value key missing from the object leaves value null, and that null is passed to
          // NewsSubscriptionStatus unchanged.
          0 -> value = Adapters.boolean.fromJson(reader, customScalarAdapters) as Boolean?
          else -> break
        }
      }
      return NewsSubscriptionStatus(
        value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewsSubscriptionStatus,
    ) {
      writer.name("value")
      // Unlike the object fields, the boolean is written straight through Adapters.boolean with no
      // NullableAdapter wrapper.
      Adapters.boolean.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Profile : ResponseAdapter<SubscriptionsProfile> {
    val RESPONSE_NAMES = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionsProfile {
      var settings: SubscriptionsSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends into settings, the level that holds both subscription objects.
          0 -> settings = AdapterReader.readNullable(Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Settings), reader, customScalarAdapters) as SubscriptionsSettings?
          else -> break
        }
      }
      return SubscriptionsProfile(
        settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionsProfile,
    ) {
      writer.name("settings")
      val adapter: ObjectAdapter<SubscriptionsSettings> = Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Settings)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : ResponseAdapter<SubscriptionsSettings> {
    /**
     * Index 0 is technicalAnalysisSubscription and index 1 is newsSubscription, matching the two
     * when branches below.
     */
    val RESPONSE_NAMES = listOf("technicalAnalysisSubscription", "newsSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionsSettings {
      var technicalAnalysisSubscription: TechnicalAnalysisSubscriptionStatus? = null
      var newsSubscription: NewsSubscriptionStatus? = null
      while (true) {
        // Example: for {"newsSubscription":{"value":true}} selectName gives 1, so newsSubscription
        // is read through the NewsSubscription adapter, technicalAnalysisSubscription stays null,
        // and the next call ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> technicalAnalysisSubscription = AdapterReader.readNullable(Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.TechnicalAnalysisSubscription), reader, customScalarAdapters) as TechnicalAnalysisSubscriptionStatus?
          1 -> newsSubscription = AdapterReader.readNullable(Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.NewsSubscription), reader, customScalarAdapters) as NewsSubscriptionStatus?
          else -> break
        }
      }
      return SubscriptionsSettings(
        technicalAnalysisSubscription = technicalAnalysisSubscription,
        newsSubscription = newsSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionsSettings,
    ) {
      // Both keys are always written, in RESPONSE_NAMES order, each followed by its object or by
      // JSON null.
      writer.name("technicalAnalysisSubscription")
      val adapter: ObjectAdapter<TechnicalAnalysisSubscriptionStatus> = Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.TechnicalAnalysisSubscription)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.technicalAnalysisSubscription)
      writer.name("newsSubscription")
      val adapter1: ObjectAdapter<NewsSubscriptionStatus> = Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.NewsSubscription)
      NullableAdapter(adapter1).toJson(writer, customScalarAdapters, value.newsSubscription)
    }
  }

  object TechnicalAnalysisSubscription : ResponseAdapter<TechnicalAnalysisSubscriptionStatus> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): TechnicalAnalysisSubscriptionStatus {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same single-boolean layout as NewsSubscription; a missing value key yields a status
          // holding null.
          0 -> value = Adapters.boolean.fromJson(reader, customScalarAdapters) as Boolean?
          else -> break
        }
      }
      return TechnicalAnalysisSubscriptionStatus(
        value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TechnicalAnalysisSubscriptionStatus,
    ) {
      writer.name("value")
      Adapters.boolean.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Viewer : ResponseAdapter<SubscriptionsViewer> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionsViewer {
      var profile: SubscriptionsProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends into profile, the step between viewer and settings.
          0 -> profile = AdapterReader.readNullable(Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Profile), reader, customScalarAdapters) as SubscriptionsProfile?
          else -> break
        }
      }
      return SubscriptionsViewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionsViewer,
    ) {
      // A null profile is written as JSON null, so nothing below it is written.
      writer.name("profile")
      val adapter: ObjectAdapter<SubscriptionsProfile> = Adapters.obj(StatusEmailsSubscriptionsQuery_ResponseAdapter.Profile)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
