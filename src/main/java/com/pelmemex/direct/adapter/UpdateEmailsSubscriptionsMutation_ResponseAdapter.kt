/*
 * Converts the email-subscriptions mutation's JSON response to and from nested objects. Data holds
 * updateProfileSettings, which holds two subscription objects, and each of those holds a nullable
 * Boolean value. Each fromJson reads fields by their position in its own RESPONSE_NAMES list and
 * passes nested objects to the adapter one level down through obj().nullable(), so a JSON null at
 * any level becomes a Kotlin null. Each toJson writes the same field names back out in a fixed
 * order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.UpdateEmailsSubscriptionsMutation

public object UpdateEmailsSubscriptionsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEmailsSubscriptionsMutation.Data> {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering or adding
     * names means changing the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateProfileSettings"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmailsSubscriptionsMutation.Data {
      // Starts null, so a response that omits updateProfileSettings still yields a Data with a
      // null field rather than an error.
      var _updateProfileSettings: UpdateEmailsSubscriptionsMutation.UpdateProfileSettings? = null
      // Loops until selectName returns an index with no branch, which ends the object; a field
      // seen twice just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter in begin and end object calls on the reader, and
          // nullable() turns a JSON null into a Kotlin null without entering that wrapper.
          0 -> _updateProfileSettings =
              UpdateProfileSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmailsSubscriptionsMutation.Data(
        updateProfileSettings = _updateProfileSettings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmailsSubscriptionsMutation.Data,
    ) {
      // Writes only the field name and its value; the surrounding braces come from the obj()
      // wrapper of whoever calls this adapter.
      writer.name("updateProfileSettings")
      UpdateProfileSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateProfileSettings)
    }
  }

  public object UpdateProfileSettings : Adapter<UpdateEmailsSubscriptionsMutation.UpdateProfileSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "technicalAnalysisSubscription",
      "newsSubscription"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmailsSubscriptionsMutation.UpdateProfileSettings {
      // Both fields start null, so a settings object that lacks one subscription leaves that one
      // null while the other is still read.
      var _technicalAnalysisSubscription: UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription? = null
      var _newsSubscription: UpdateEmailsSubscriptionsMutation.NewsSubscription? = null
      while (true) {
        // The branch numbers follow RESPONSE_NAMES, not JSON order: a newsSubscription key yields
        // 1 and lands in the second branch even if it comes first in the response.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _technicalAnalysisSubscription =
              TechnicalAnalysisSubscription.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _newsSubscription =
              NewsSubscription.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmailsSubscriptionsMutation.UpdateProfileSettings(
        technicalAnalysisSubscription = _technicalAnalysisSubscription,
        newsSubscription = _newsSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmailsSubscriptionsMutation.UpdateProfileSettings,
    ) {
      // Fields come out in RESPONSE_NAMES order, each followed by its object or a JSON null.
      writer.name("technicalAnalysisSubscription")
      TechnicalAnalysisSubscription.obj().nullable().toJson(writer,
          customScalarAdapters, value.technicalAnalysisSubscription)
      writer.name("newsSubscription")
      NewsSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.newsSubscription)
    }
  }

  public object TechnicalAnalysisSubscription : Adapter<UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription {
      // Null here covers both a missing value key and an explicit JSON null, since
      // NullableBooleanAdapter returns null for the latter.
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmailsSubscriptionsMutation.TechnicalAnalysisSubscription,
    ) {
      writer.name("value")
      // A null value is written as JSON null rather than left out, so the value key is always
      // present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape and reading rules as TechnicalAnalysisSubscription, but it builds and writes the
   * NewsSubscription type.
   */
  public object NewsSubscription : Adapter<UpdateEmailsSubscriptionsMutation.NewsSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmailsSubscriptionsMutation.NewsSubscription {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmailsSubscriptionsMutation.NewsSubscription(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmailsSubscriptionsMutation.NewsSubscription,
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
