/*
 * Converts the last-funded-date query response between JSON and Kotlin objects through the chain
 * Data to Viewer to Profile, with lastFundedDate kept as a plain nullable string. Each fromJson
 * collects the fields it knows into local variables, passes nested objects to the next adapter
 * down, and builds its result after the loop. Each toJson writes its field name followed by the
 * value. Nothing is required at any level, so an absent or null field gives null, and no state is
 * shared between the objects.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfileLastFundedDateQuery
import unnamed.Adapters
import unnamed.AdapterReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.LastFundedDateProfile
import unnamed.LastFundedDateViewer
import unnamed.ResponseAdapter

object ProfileLastFundedDateQuery_ResponseAdapter {
    object Data : ResponseAdapter<ProfileLastFundedDateQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLastFundedDateQuery.Data {
            var _viewer: LastFundedDateViewer? = null
            // A selectName result of 0 reads the nested viewer through the Viewer adapter; any
            // other result ends the loop, leaving _viewer null when the field was never seen, or
            // holding the last value if the key was repeated.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileLastFundedDateQuery.Data(
              viewer = _viewer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileLastFundedDateQuery.Data
        ) {
            writer.name("viewer")
            // A null viewer is written as an explicit JSON null through NullableAdapter, so the
            // output always contains the viewer name.
            NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : ResponseAdapter<LastFundedDateViewer> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFundedDateViewer {
            var _profile: LastFundedDateProfile? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LastFundedDateViewer(
              profile = _profile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LastFundedDateViewer
        ) {
            writer.name("profile")
            NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : ResponseAdapter<LastFundedDateProfile> {
        /**
         * Only lastFundedDate is listed, so it maps to branch 0 in fromJson; the value stays a
         * string here and is not parsed as a date.
         */
        val RESPONSE_NAMES: List<String> = listOf("lastFundedDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFundedDateProfile {
            var _lastFundedDate: String? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lastFundedDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LastFundedDateProfile(
              lastFundedDate = _lastFundedDate
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LastFundedDateProfile
        ) {
            // The string is written exactly as held, so a value read by fromJson is written back
            // unchanged, and null becomes JSON null.
            writer.name("lastFundedDate")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.lastFundedDate)
        }
    }
}
