/*
 * Converts the JSON response of the decline-reason query into nested data objects and back with
 * Apollo adapters. Parsing goes Data, then Viewer, then Profile, then GroupTransaction: each
 * adapter reads its own fields and hands the nested object to the next adapter through obj(),
 * which handles that object's opening and closing. Every field here is nullable, so nested values
 * are wrapped in NullableAdapter. Writing mirrors reading and emits each field name before its
 * value, in RESPONSE_NAMES order.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.ProfileTransactionDeclineReasonQuery
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery.GroupTransaction as GroupTransactionData
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery.Profile as ProfileData2
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery.Viewer as ViewerData

/**
 * Holds one adapter per level of the response tree; each keeps no state beyond its name list, so
 * one instance serves every parse.
 */
object ProfileTransactionDeclineReasonQuery_ResponseAdapter {
    object Data : Adapter<ProfileTransactionDeclineReasonQuery.Data> {
        /**
         * selectName returns a position in this list, so the when branches below must stay aligned
         * with it.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionDeclineReasonQuery.Data {
            var viewer: ViewerData? = null

            // Fields are read until selectName returns an index with no branch; a field missing
            // from the response leaves its variable null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast only narrows the type; a JSON null viewer comes back as null
                    // through NullableAdapter.
                    0 -> viewer = NullableAdapter(Viewer.obj()).fromJson(reader, customScalarAdapters) as ViewerData?
                    else -> break
                }
            }

            return ProfileTransactionDeclineReasonQuery.Data(viewer)
        }

        /**
         * The name is written even when viewer is null, giving "viewer": null rather than dropping
         * the field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTransactionDeclineReasonQuery.Data) {
            writer.name("viewer")
            val adapter = Viewer.obj()
            NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ViewerData> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
            var profile: ProfileData2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same pattern as Data: the profile object is parsed by the Profile adapter,
                    // and a JSON null stays null.
                    0 -> profile = NullableAdapter(Profile.obj()).fromJson(reader, customScalarAdapters) as ProfileData2?
                    else -> break
                }
            }

            return ViewerData(profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
            writer.name("profile")
            val adapter = Profile.obj()
            NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileData2> {
        val RESPONSE_NAMES: List<String> = listOf("groupTransactions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData2 {
            var groupTransactions: List<GroupTransactionData?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and its elements may be null: [{...}, null] parses into a
                    // two-element list whose second entry is null, while a JSON null gives a null
                    // list.
                    0 -> groupTransactions =
                        NullableAdapter(ListAdapter(NullableAdapter(GroupTransaction.obj()))).fromJson(reader, customScalarAdapters) as List<GroupTransactionData?>?
                    else -> break
                }
            }

            return ProfileData2(groupTransactions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData2) {
            writer.name("groupTransactions")
            // Uses the same adapter chain as parsing, so a list written here reads back with the
            // same shape.
            NullableAdapter(ListAdapter(NullableAdapter(GroupTransaction.obj()))).toJson(writer, customScalarAdapters, value.groupTransactions)
        }
    }

    object GroupTransaction : Adapter<GroupTransactionData> {
        /**
         * uuid is index 0 and declineReason index 1, matching the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("uuid", "declineReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupTransactionData {
            var uuid: String? = null
            var declineReason: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> declineReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"uuid":"a1","declineReason":null} yields GroupTransactionData("a1", null);
            // if both fields are absent, both stay null.
            return GroupTransactionData(uuid, declineReason)
        }

        /**
         * Both names are always written, with null values written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupTransactionData) {
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

            writer.name("declineReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.declineReason)
        }
    }
}
