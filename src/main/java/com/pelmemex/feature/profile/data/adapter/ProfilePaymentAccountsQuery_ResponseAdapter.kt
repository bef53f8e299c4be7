/*
 * Decodes and encodes the JSON of the payment-accounts query. The path runs from data through
 * viewer and profile to a nullable list of payment accounts, each with seven nullable strings and
 * a nullable list of key/value fields. Each object adapter reads keys by their index in its
 * RESPONSE_NAMES until selectName returns no listed index, then builds its data class, and any key
 * it did not see stays null. Child objects and lists are reached through the obj(), list() and
 * nullable() wrappers, which supply the braces, brackets and null handling that these adapters do
 * not do themselves. Writing emits every key in a fixed order, whether its value is null or not.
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
import com.pelmemex.feature.profile.data.ProfilePaymentAccountsQuery

/**
 * Holds one adapter per response type, and decoding descends from Data through Viewer, Profile and
 * PaymentAccount to Field.
 */
object ProfilePaymentAccountsQuery_ResponseAdapter {

    object Data : Adapter<ProfilePaymentAccountsQuery.Data> {
        /**
         * The single name "viewer" is index 0 for selectName in fromJson below.
         */
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePaymentAccountsQuery.Data {
            var viewer: ProfilePaymentAccountsQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the viewer object around Viewer.fromJson, and
                    // nullable() lets a JSON null stand for an absent viewer.
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePaymentAccountsQuery.Data(viewer = viewer)
        }

        /**
         * Writes "viewer" inside an object opened at the call site, and a null viewer is written
         * as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePaymentAccountsQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ProfilePaymentAccountsQuery.Viewer> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePaymentAccountsQuery.Viewer {
            var profile: ProfilePaymentAccountsQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null profile in the response gives a Viewer whose profile is null, not a
                    // failure.
                    0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePaymentAccountsQuery.Viewer(profile = profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePaymentAccountsQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfilePaymentAccountsQuery.Profile> {
        val RESPONSE_NAMES = listOf("paymentAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePaymentAccountsQuery.Profile {
            // Typed as a nullable list of nullable entries, so both a null array and null elements
            // come through decoding.
            var paymentAccounts: List<ProfilePaymentAccountsQuery.PaymentAccount?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrapper order matters: the outer nullable() handles a null array, list()
                    // reads the brackets, and the inner nullable() handles each null element. For
                    // [{...}, null], the result is a two-item list whose second item is null.
                    0 -> paymentAccounts = PaymentAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePaymentAccountsQuery.Profile(paymentAccounts = paymentAccounts)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePaymentAccountsQuery.Profile) {
            writer.name("paymentAccounts")
            // Writing uses the same wrapper chain, so null entries and a null list come out as
            // JSON nulls.
            PaymentAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentAccounts)
        }
    }

    object PaymentAccount : Adapter<ProfilePaymentAccountsQuery.PaymentAccount> {
        /**
         * Positions 0 to 7 here must line up with branches 0 to 7 in fromJson. Inserting a name
         * shifts every later index and would send values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf("id", "reference", "paymentProvider", "currency", "status", "expiryDate", "created", "fields")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePaymentAccountsQuery.PaymentAccount {
            var id: String? = null
            var reference: String? = null
            var paymentProvider: String? = null
            var currency: String? = null
            var status: String? = null
            var expiryDate: String? = null
            var created: String? = null
            var fields: List<ProfilePaymentAccountsQuery.Field?>? = null
            // Keys may arrive in any order, and each branch fills one variable. Any key the
            // response omits stays null in the built PaymentAccount.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested fields use the same wrapper chain as paymentAccounts, so
                    // {"fields": null} gives null and {"fields": []} gives an empty list.
                    7 -> fields = Field.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePaymentAccountsQuery.PaymentAccount(
                id = id,
                reference = reference,
                paymentProvider = paymentProvider,
                currency = currency,
                status = status,
                expiryDate = expiryDate,
                created = created,
                fields = fields
            )
        }

        /**
         * Emits all eight keys in the order of RESPONSE_NAMES and writes null values explicitly,
         * so the output has every key even when the object is mostly empty.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePaymentAccountsQuery.PaymentAccount) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("paymentProvider")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("expiryDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("created")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
            writer.name("fields")
            Field.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
        }
    }

    object Field : Adapter<ProfilePaymentAccountsQuery.Field> {
        /**
         * Index 0 is key and index 1 is value, matching the two branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePaymentAccountsQuery.Field {
            var key: String? = null
            var value: String? = null
            // An element holding only {"key": "a"} decodes to key "a" and a null value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePaymentAccountsQuery.Field(key = key, value = value)
        }

        /**
         * Here value is the Field being written, so value.value is that field's own value string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePaymentAccountsQuery.Field) {
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
