/*
 * Converts the JSON response of the transaction decline-reason query to and from typed Kotlin
 * models, nesting Data, Viewer, Profile and GroupTransaction adapters in the same shape as the
 * response. fromJson at each level reads only its own listed keys and passes each nested value to
 * the adapter one level down. Every level's value is allowed to be null, so a missing part of the
 * tree gives null fields instead of an error. toJson walks the same chain and writes each listed
 * key, including those whose values are null.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery

object ProfileTransactionDeclineReasonQuery_ResponseAdapter {

    object Data : Adapter<ProfileTransactionDeclineReasonQuery.Data> {
        /**
         * The when branches below match on the index of the name in this list.
         */
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionDeclineReasonQuery.Data {
            var _viewer: ProfileTransactionDeclineReasonQuery.Viewer? = null

            // The loop ends on the first selectName result that is not 0, leaving the reader ready
            // for the enclosing adapter.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // viewer stays null when the key was absent or its value was null.
            return ProfileTransactionDeclineReasonQuery.Data(viewer = _viewer)
        }

        /**
         * Only the key and its value are emitted here; the surrounding object is opened and closed
         * by obj() or by the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTransactionDeclineReasonQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ProfileTransactionDeclineReasonQuery.Viewer> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionDeclineReasonQuery.Viewer {
            var _profile: ProfileTransactionDeclineReasonQuery.Profile? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested Profile adapter is wrapped so that a JSON null becomes a null
                    // profile.
                    0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileTransactionDeclineReasonQuery.Viewer(profile = _profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTransactionDeclineReasonQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileTransactionDeclineReasonQuery.Profile> {
        val RESPONSE_NAMES = listOf("groupTransactions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionDeclineReasonQuery.Profile {
            var _groupTransactions: List<ProfileTransactionDeclineReasonQuery.GroupTransaction?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The outer nullable lets groupTransactions itself be null, and the inner one
                    // lets single entries be null. For example,
                    // [{"uuid":"x","declineReason":null}, null] yields two items: one with a null
                    // reason and one null entry.
                    0 -> _groupTransactions = GroupTransaction.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileTransactionDeclineReasonQuery.Profile(groupTransactions = _groupTransactions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTransactionDeclineReasonQuery.Profile) {
            writer.name("groupTransactions")
            // A null list is written as JSON null, and null entries inside it are written as null
            // items.
            GroupTransaction.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groupTransactions)
        }
    }

    object GroupTransaction : Adapter<ProfileTransactionDeclineReasonQuery.GroupTransaction> {
        /**
         * Index 0 is uuid and index 1 is declineReason, matching the two when branches below.
         */
        val RESPONSE_NAMES = listOf("uuid", "declineReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTransactionDeclineReasonQuery.GroupTransaction {
            var _uuid: String? = null
            var _declineReason: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // declineReason is a nullable string, so a transaction with no reason comes
                    // back as null rather than as an empty value.
                    1 -> _declineReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Any of the two keys that the object lacked is left null in the model.
            return ProfileTransactionDeclineReasonQuery.GroupTransaction(uuid = _uuid, declineReason = _declineReason)
        }

        /**
         * Both keys are written in a fixed order, uuid before declineReason, even when a value is
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTransactionDeclineReasonQuery.GroupTransaction) {
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("declineReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.declineReason)
        }
    }

}
