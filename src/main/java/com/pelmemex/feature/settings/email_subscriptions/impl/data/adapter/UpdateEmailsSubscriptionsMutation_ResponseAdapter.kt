/*
 * Converts the JSON returned by the email subscriptions update mutation into result objects and
 * back. Data reads updateProfileSettings, which UpdateProfileSettings splits into a technical
 * analysis object and a news object, each holding one boolean value. The layout follows the status
 * query adapters, but with a shallower tree and separate result types, so a change to one file
 * does not carry over to the other. Every adapter here reads and writes only the names and values
 * inside its object, never the braces around it.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.settings.email_subscriptions.impl.data.UpdateEmailsSubscriptionsMutation
import unnamed.AdapterReader
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileSettingsData
import unnamed.ResponseAdapter
import unnamed.UpdatedNewsSubscription
import unnamed.UpdatedTechnicalAnalysisSubscription

internal object UpdateEmailsSubscriptionsMutation_ResponseAdapter {
  object Data : ResponseAdapter<UpdateEmailsSubscriptionsMutation.Data> {
    /**
     * The one top-level key of the mutation result; its index 0 is the only when branch in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("updateProfileSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmailsSubscriptionsMutation.Data {
      var updateProfileSettings: ProfileSettingsData? = null
      // Stops when selectName gives a result with no branch. If updateProfileSettings never
      // appears, Data is built with null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the returned settings object through UpdateProfileSettings, which in turn reads
          // the two subscription objects.
          0 -> updateProfileSettings = AdapterReader.readNullable(Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.UpdateProfileSettings), reader, customScalarAdapters) as ProfileSettingsData?
          else -> break
        }
      }
      return UpdateEmailsSubscriptionsMutation.Data(
        updateProfileSettings = updateProfileSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateEmailsSubscriptionsMutation.Data,
    ) {
      // Always writes the key; a null updateProfileSettings becomes JSON null through
      // NullableAdapter.
      writer.name("updateProfileSettings")
      val adapter: ObjectAdapter<ProfileSettingsData> = Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.UpdateProfileSettings)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.updateProfileSettings)
    }
  }

  object NewsSubscription : ResponseAdapter<UpdatedNewsSubscription> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatedNewsSubscription {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing value key leaves value null, and UpdatedNewsSubscription receives it as is.
          0 -> value = Adapters.boolean.fromJson(reader, customScalarAdapters) as Boolean?
          else -> break
        }
      }
      return UpdatedNewsSubscription(
        value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatedNewsSubscription,
    ) {
      writer.name("value")
      // The boolean goes straight through Adapters.boolean, with no NullableAdapter around it.
      Adapters.boolean.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object TechnicalAnalysisSubscription : ResponseAdapter<UpdatedTechnicalAnalysisSubscription> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UpdatedTechnicalAnalysisSubscription {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same single-boolean layout as NewsSubscription, producing
          // UpdatedTechnicalAnalysisSubscription.
          0 -> value = Adapters.boolean.fromJson(reader, customScalarAdapters) as Boolean?
          else -> break
        }
      }
      return UpdatedTechnicalAnalysisSubscription(
        value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatedTechnicalAnalysisSubscription,
    ) {
      writer.name("value")
      Adapters.boolean.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object UpdateProfileSettings : ResponseAdapter<ProfileSettingsData> {
    /**
     * Index 0 is technicalAnalysisSubscription and index 1 is newsSubscription; the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES = listOf("technicalAnalysisSubscription", "newsSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSettingsData {
      var technicalAnalysisSubscription: UpdatedTechnicalAnalysisSubscription? = null
      var newsSubscription: UpdatedNewsSubscription? = null
      while (true) {
        // Example: {"technicalAnalysisSubscription":{"value":false}} gives index 0, so only that
        // field is read and newsSubscription stays null. If a key occurs twice, the later read
        // replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> technicalAnalysisSubscription = AdapterReader.readNullable(Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.TechnicalAnalysisSubscription), reader, customScalarAdapters) as UpdatedTechnicalAnalysisSubscription?
          1 -> newsSubscription = AdapterReader.readNullable(Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.NewsSubscription), reader, customScalarAdapters) as UpdatedNewsSubscription?
          else -> break
        }
      }
      return ProfileSettingsData(
        technicalAnalysisSubscription = technicalAnalysisSubscription,
        newsSubscription = newsSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileSettingsData,
    ) {
      // Writes both keys in RESPONSE_NAMES order, each as an object or JSON null, so output always
      // has the same two keys.
      writer.name("technicalAnalysisSubscription")
      val adapter: ObjectAdapter<UpdatedTechnicalAnalysisSubscription> = Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.TechnicalAnalysisSubscription)
      NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.technicalAnalysisSubscription)
      writer.name("newsSubscription")
      val adapter1: ObjectAdapter<UpdatedNewsSubscription> = Adapters.obj(UpdateEmailsSubscriptionsMutation_ResponseAdapter.NewsSubscription)
      NullableAdapter(adapter1).toJson(writer, customScalarAdapters, value.newsSubscription)
    }
  }
}
