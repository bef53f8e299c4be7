/*
 * Parses the mutation's JSON response into SubmitAppropriatenessRetestingMutation.Data and writes
 * it back. Data.fromJson reads the submitAppropriatenessRetesting object through the nested
 * adapter wrapped in obj() and nullable(), so a JSON null there gives a Data with a null field.
 * The nested adapter, by contrast, requires result to be present. Both fromJson methods stop
 * reading at the first selectName result that is not a listed index.
 */
package com.pelmemex.feature.survey.mivifen.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.SubmitAppropriatenessRetestingMutation
import com.pelmemex.feature.survey.mivifen.data.model.type.ResultStatusEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.adapter.ResultStatusEnum_ResponseAdapter

object SubmitAppropriatenessRetestingMutation_ResponseAdapter {
    object Data : Adapter<SubmitAppropriatenessRetestingMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("submitAppropriatenessRetesting")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingMutation.Data {
            var submitAppropriatenessRetesting:
                SubmitAppropriatenessRetestingMutation.SubmitAppropriatenessRetesting? = null

            // A missing submitAppropriatenessRetesting key leaves the field null, the same outcome
            // as an explicit JSON null.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> submitAppropriatenessRetesting =
                        SubmitAppropriatenessRetesting.obj().nullable().fromJson(
                            reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return SubmitAppropriatenessRetestingMutation.Data(
                submitAppropriatenessRetesting = submitAppropriatenessRetesting
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitAppropriatenessRetestingMutation.Data) {
            writer.name("submitAppropriatenessRetesting")
            SubmitAppropriatenessRetesting.obj().nullable().toJson(writer,
                customScalarAdapters, value.submitAppropriatenessRetesting)
        }
    }

    /**
     * This adapter is reached through obj() from Data, which supplies the surrounding object
     * braces.
     */
    object SubmitAppropriatenessRetesting : Adapter<SubmitAppropriatenessRetestingMutation.SubmitAppropriatenessRetesting> {
        val RESPONSE_NAMES: List<String> = listOf("result")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitAppropriatenessRetestingMutation.SubmitAppropriatenessRetesting {
            var result: ResultStatusEnum? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the outer field, this value is read without nullable().
                    0 -> result = ResultStatusEnum_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            // result!! throws NullPointerException when the object has no result field. For
            // example, {} leaves the loop at once and then fails here.
            return SubmitAppropriatenessRetestingMutation.SubmitAppropriatenessRetesting(
                result = result!!
            )
        }

        /**
         * Only the result pair is written, because the caller has already opened the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitAppropriatenessRetestingMutation.SubmitAppropriatenessRetesting) {
            writer.name("result")
            ResultStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.result)
        }
    }
}
