/*
 * Converts the regulatory disclaimers query response between JSON and nested Kotlin objects, with
 * one adapter per level: Data holds viewer, Viewer holds profile, Profile holds
 * regulatoryDisclaimers, and that holds signedAcknowledgementForSpanish with two nullable
 * booleans. Reading descends through obj().nullable() wrappers, so a JSON null at any level leaves
 * that field null and nothing below it is read. Writing mirrors reading and emits every field name
 * in the order listed, writing null for absent values. The adapters keep no state, so one instance
 * serves every call.
 */
package com.pelmemex.shared.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileRegulatoryDisclaimersQuery

object ProfileRegulatoryDisclaimersQuery_ResponseAdapter {
    object Data : Adapter<ProfileRegulatoryDisclaimersQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so index 0 in the when
         * below means viewer; reordering the list needs the branches reordered too.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Data {
            var viewer: ProfileRegulatoryDisclaimersQuery.Viewer? = null

            // Reads fields until selectName gives an index outside the list, then breaks; a
            // response lacking viewer leaves it null, the same as an explicit JSON null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Viewer.fromJson, and
                    // nullable() returns null for a JSON null without calling it.
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileRegulatoryDisclaimersQuery.Data(
                viewer = viewer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Data) {
            // Writes only a name and its value, so the caller must already have opened the
            // enclosing object.
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ProfileRegulatoryDisclaimersQuery.Viewer> {
        val RESPONSE_NAMES: List<String> =
            listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Viewer {
            var profile: ProfileRegulatoryDisclaimersQuery.Profile? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same pattern one level down: a null profile leaves regulatoryDisclaimers
                    // unread.
                    0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileRegulatoryDisclaimersQuery.Viewer(
                profile = profile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileRegulatoryDisclaimersQuery.Profile> {
        val RESPONSE_NAMES: List<String> =
            listOf("regulatoryDisclaimers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Profile {
            var regulatoryDisclaimers: ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null here means the response carried no disclaimers block, and callers
                    // cannot tell that apart from a missing field.
                    0 -> regulatoryDisclaimers = RegulatoryDisclaimers.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileRegulatoryDisclaimersQuery.Profile(
                regulatoryDisclaimers = regulatoryDisclaimers
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Profile) {
            writer.name("regulatoryDisclaimers")
            RegulatoryDisclaimers.obj().nullable().toJson(writer, customScalarAdapters, value.regulatoryDisclaimers)
        }
    }

    object RegulatoryDisclaimers : Adapter<ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers> {
        val RESPONSE_NAMES: List<String> =
            listOf("signedAcknowledgementForSpanish")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers {
            // Null until the acknowledgement field is read; it stays null if the server sends null
            // or omits the field.
            var signedAcknowledgementForSpanish: ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> signedAcknowledgementForSpanish = SignedAcknowledgementForSpanish.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers(
                signedAcknowledgementForSpanish = signedAcknowledgementForSpanish
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers) {
            writer.name("signedAcknowledgementForSpanish")
            // A null acknowledgement writes a JSON null rather than omitting the key.
            SignedAcknowledgementForSpanish.obj().nullable().toJson(writer, customScalarAdapters, value.signedAcknowledgementForSpanish)
        }
    }

    object SignedAcknowledgementForSpanish : Adapter<ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish> {
        val RESPONSE_NAMES: List<String> =
            listOf("required", "accepted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish {
            // Both flags start null, so an omitted key and a JSON null reach callers in the same
            // way.
            var required: Boolean? = null
            var accepted: Boolean? = null

            while (true) {
                // Key order in the JSON does not matter: for {"accepted": true, "required": false}
                // selectName returns 1 then 0, giving required = false and accepted = true.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> accepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish(
                required = required!!,
                accepted = accepted!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish) {
            // Writes required before accepted and always writes both, with null values written as
            // JSON null, matching the RESPONSE_NAMES order.
            writer.name("required")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
            writer.name("accepted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }
}
