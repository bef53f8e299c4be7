/*
 * Converts the JSON response of PeriodicUpdatesCompleteQuestionnaireMutation into its result
 * classes and back. Data holds periodicUpdates, which holds completeQuestionnaire, which holds a
 * single result status. Each level reads its one field through the adapter below it, wrapped in
 * obj() and nullable(). The status is produced by ResultStatusEnum_ResponseAdapter as a
 * ResultStatusEnum2. Any level may be null, and a null at one level stops deeper reading.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PeriodicUpdatesCompleteQuestionnaireMutation
import com.pelmemex.direct.type.adapter.ResultStatusEnum_ResponseAdapter
import app.auth.ResultStatusEnum2

object PeriodicUpdatesCompleteQuestionnaireMutation_ResponseAdapter {

    /**
     * Innermost level: the status returned by the mutation.
     */
    object CompleteQuestionnaire : Adapter<PeriodicUpdatesCompleteQuestionnaireMutation.CompleteQuestionnaire> {
        val RESPONSE_NAMES: List<String> = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdatesCompleteQuestionnaireMutation.CompleteQuestionnaire {
          // Stays null if result is absent or is JSON null in the response.
          var _result: ResultStatusEnum2? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // nullable() handles a JSON null before the enum adapter runs, so
                  // ResultStatusEnum_ResponseAdapter only parses values that are present.
                  0 -> _result = ResultStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdatesCompleteQuestionnaireMutation.CompleteQuestionnaire(_result)
        }

        /**
         * Writes the status back through the same enum adapter, so reading and writing share one
         * mapping between JSON and ResultStatusEnum2.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdatesCompleteQuestionnaireMutation.CompleteQuestionnaire) {
            writer.name("result")
            ResultStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    /**
     * Top-level adapter: fromJson expects the reader to be already inside the response's data
     * object, since it calls no beginObject itself.
     */
    object Data : Adapter<PeriodicUpdatesCompleteQuestionnaireMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("periodicUpdates")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdatesCompleteQuestionnaireMutation.Data {
          var _periodicUpdates: PeriodicUpdatesCompleteQuestionnaireMutation.PeriodicUpdates? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // obj() opens the nested periodicUpdates object; the loop ends when selectName
                  // returns an index no branch handles, and a repeated name keeps its last value.
                  0 -> _periodicUpdates = PeriodicUpdates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdatesCompleteQuestionnaireMutation.Data(_periodicUpdates)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdatesCompleteQuestionnaireMutation.Data) {
            writer.name("periodicUpdates")
            PeriodicUpdates.obj().nullable().toJson(writer, customScalarAdapters, value.periodicUpdates)
        }
    }

    /**
     * Middle level, linking Data to CompleteQuestionnaire.
     */
    object PeriodicUpdates : Adapter<PeriodicUpdatesCompleteQuestionnaireMutation.PeriodicUpdates> {
        val RESPONSE_NAMES: List<String> = listOf("completeQuestionnaire")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdatesCompleteQuestionnaireMutation.PeriodicUpdates {
          var _completeQuestionnaire: PeriodicUpdatesCompleteQuestionnaireMutation.CompleteQuestionnaire? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // A null completeQuestionnaire leaves the result status unread.
                  0 -> _completeQuestionnaire = CompleteQuestionnaire.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdatesCompleteQuestionnaireMutation.PeriodicUpdates(_completeQuestionnaire)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdatesCompleteQuestionnaireMutation.PeriodicUpdates) {
            writer.name("completeQuestionnaire")
            CompleteQuestionnaire.obj().nullable().toJson(writer, customScalarAdapters, value.completeQuestionnaire)
        }
    }
}
