/*
 * Converts the regulatory-disclaimers query response to ProfileRegulatoryDisclaimersQuery.Data and
 * back along a chain of five adapters: Data, Viewer, Profile, RegulatoryDisclaimers,
 * SignedAcknowledgementForSpanish. Each of the four outer levels holds one nullable nested object.
 * A missing key at any of those levels therefore leaves null in place of everything below it. Only
 * the innermost level is strict: both of its Boolean fields must be present, or decoding fails.
 * Each toJson mirrors the chain and wraps nested adapters in obj() and NullableAdapter, so a null
 * branch is written as JSON null.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.ProfileRegulatoryDisclaimersQuery
import unnamed.AdapterReader
import unnamed.DisclaimersViewerData
import unnamed.ProfileDisclaimersData
import unnamed.RegulatoryDisclaimersData
import unnamed.SignedAcknowledgementData

object ProfileRegulatoryDisclaimersQuery_ResponseAdapter {
    object Data : Adapter<ProfileRegulatoryDisclaimersQuery.Data> {
        /**
         * Holds one name, so selectName yields index 0 only for "viewer"; any other result ends
         * the loop below.
         */
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Data {
            var viewer: DisclaimersViewerData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes Viewer consume the braces of the nested object; a repeated
                    // "viewer" key overwrites the earlier value.
                    0 -> viewer = AdapterReader.read(Viewer.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If "viewer" was absent, Data carries null and nothing below it is decoded.
            return ProfileRegulatoryDisclaimersQuery.Data(viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Data) {
            writer.name("viewer")
            // NullableAdapter writes JSON null for a null viewer instead of calling Viewer.toJson
            // with null.
            NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<DisclaimersViewerData> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisclaimersViewerData {
            var profile: ProfileDisclaimersData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> profile = AdapterReader.read(Profile.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The profile stays null when the viewer object has no "profile" key.
            return DisclaimersViewerData(profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisclaimersViewerData) {
            writer.name("profile")
            NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileDisclaimersData> {
        val RESPONSE_NAMES = listOf("regulatoryDisclaimers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDisclaimersData {
            var regulatoryDisclaimers: RegulatoryDisclaimersData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Decodes the nested disclaimers object the same way, one level deeper; an
                    // absent key leaves it null.
                    0 -> regulatoryDisclaimers = AdapterReader.read(RegulatoryDisclaimers.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileDisclaimersData(regulatoryDisclaimers)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDisclaimersData) {
            writer.name("regulatoryDisclaimers")
            // A null regulatoryDisclaimers is written as JSON null, keeping the key present in the
            // output.
            NullableAdapter(RegulatoryDisclaimers.obj()).toJson(writer, customScalarAdapters, value.regulatoryDisclaimers)
        }
    }

    object RegulatoryDisclaimers : Adapter<RegulatoryDisclaimersData> {
        val RESPONSE_NAMES = listOf("signedAcknowledgementForSpanish")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegulatoryDisclaimersData {
            var signedAcknowledgementForSpanish: SignedAcknowledgementData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> signedAcknowledgementForSpanish = AdapterReader.read(SignedAcknowledgementForSpanish.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Null here means the response did not include the Spanish acknowledgement object.
            return RegulatoryDisclaimersData(signedAcknowledgementForSpanish)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegulatoryDisclaimersData) {
            writer.name("signedAcknowledgementForSpanish")
            NullableAdapter(SignedAcknowledgementForSpanish.obj()).toJson(writer, customScalarAdapters, value.signedAcknowledgementForSpanish)
        }
    }

    object SignedAcknowledgementForSpanish : Adapter<SignedAcknowledgementData> {
        /**
         * "required" is index 0 and "accepted" is index 1, matching the branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("required", "accepted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedAcknowledgementData {
            // These locals are nullable only to detect absence while looping; the finished
            // SignedAcknowledgementData receives non-null values.
            var required: Boolean? = null
            var accepted: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is the non-null adapter, unlike the nullable string and int
                    // adapters elsewhere, so this field is read as a plain boolean.
                    0 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField raises an error naming the field, so for {"required":true} the accepted
            // value is still null and the whole response fails to parse instead of defaulting to
            // false.
            return SignedAcknowledgementData(
                required = required ?: missingField(reader, "required"),
                accepted = accepted ?: missingField(reader, "accepted"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedAcknowledgementData) {
            // Both fields are always written; their values are non-null, so no NullableAdapter
            // wrapping is needed.
            writer.name("required")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
            writer.name("accepted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }
}
