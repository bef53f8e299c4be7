/*
 * Writes an AccountSettingsUpdateInput into an Apollo JSON writer, emitting a name and value pair
 * for each of its five fields that is Present. Fields left absent are skipped, so the server sees
 * them as not sent rather than as null. Reading this type back from JSON is not supported. One
 * shared instance is kept in the companion object.
 */
package com.pelmemex.feature.settings.email_subscriptions.impl.data.type.adapter

import unnamed.AccountSettingsUpdateInput
import unnamed.AdapterErrors
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter

class AccountSettingsUpdateInput_InputAdapter : ResponseAdapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any = throw AdapterErrors.inputInOutputPosition(reader, customScalarAdapters, "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // The value must be an AccountSettingsUpdateInput; any other type makes this cast throw
        // ClassCastException.
        val input = value as AccountSettingsUpdateInput
        val language = input.language
        val wantToBeProfessionalClient = input.wantToBeProfessionalClient
        val technicalAnalysisSubscription = input.technicalAnalysisSubscription
        val notificationLogId = input.notificationLogId
        val newsSubscription = input.newsSubscription
        // Only fields that were explicitly set are written
        if (language is Present) {
            // Only names and values are written, with no begin or end object calls, so the caller
            // must already have opened the enclosing JSON object. Fields are written in
            // alphabetical order, which differs from the order they are read above.
            writer.name("language")
            // A Present value that holds null is still written, as an explicit JSON null, because
            // the inner adapter is nullable.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, language)
        }
        if (newsSubscription is Present) {
            writer.name("newsSubscription")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, newsSubscription)
        }
        if (notificationLogId is Present) {
            writer.name("notificationLogId")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, notificationLogId)
        }
        if (technicalAnalysisSubscription is Present) {
            writer.name("technicalAnalysisSubscription")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, technicalAnalysisSubscription)
        }
        if (wantToBeProfessionalClient is Present) {
            writer.name("wantToBeProfessionalClient")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, wantToBeProfessionalClient)
        }
    }

    companion object {
        /**
         * The adapter holds no state, so this single instance can be reused for every write.
         */
        @JvmField
        val instance : AccountSettingsUpdateInput_InputAdapter = AccountSettingsUpdateInput_InputAdapter()
    }
}
