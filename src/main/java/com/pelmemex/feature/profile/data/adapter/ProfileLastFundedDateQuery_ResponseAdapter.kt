/*
 * Decodes and encodes the JSON of the last-funded-date query as nested objects: data, then viewer,
 * then profile, then one nullable lastFundedDate string. Each adapter reads and writes only the
 * keys of an object whose braces are already open. Nesting therefore goes through obj(), which
 * opens and closes the child object around the call, and nullable(), which turns a JSON null into
 * a Kotlin null. Reading accepts keys in whatever order the response gives them, while writing
 * always emits them in the fixed order shown.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileLastFundedDateQuery

/**
 * GraphQL boilerplate: maps the JSON response of ProfileLastFundedDateQuery to its data classes.
 */
object ProfileLastFundedDateQuery_ResponseAdapter {

    object Profile : Adapter<ProfileLastFundedDateQuery.Profile> {
        /**
         * selectName returns positions in this list, so position 0 must stay matched to the 0
         * branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("lastFundedDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLastFundedDateQuery.Profile {
            var lastFundedDate: String? = null
            // Loops until selectName returns something other than a listed index. If the key is
            // absent, lastFundedDate stays null, and if the key repeats, the later value
            // overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lastFundedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfileLastFundedDateQuery.Profile(lastFundedDate = lastFundedDate)
        }

        /**
         * Writes only the name and the value; the enclosing braces come from the obj() wrapper at
         * the call site, as in Viewer.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileLastFundedDateQuery.Profile) {
            writer.name("lastFundedDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFundedDate)
        }
    }

    object Viewer : Adapter<ProfileLastFundedDateQuery.Viewer> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLastFundedDateQuery.Viewer {
            var profile: ProfileLastFundedDateQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For {"profile": null}, nullable() returns null without calling
                    // Profile.fromJson, so Viewer.profile is null.
                    0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfileLastFundedDateQuery.Viewer(profile = profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileLastFundedDateQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Data : Adapter<ProfileLastFundedDateQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        /**
         * This is the top of the chain, and it opens no braces itself, so the reader must already
         * be inside the data object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileLastFundedDateQuery.Data {
            var viewer: ProfileLastFundedDateQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfileLastFundedDateQuery.Data(viewer = viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileLastFundedDateQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }
}
