/*
 * Decodes and re-encodes the response of the bank payment accounts list query. Four nested
 * adapters mirror the selection: Data passes "viewer" to Viewer, Viewer passes "profile" to
 * Profile, and Profile reads a list whose items go to BankPaymentAccount. Each fromJson walks the
 * object's keys with selectName against its RESPONSE_NAMES. The three outer levels leave a missing
 * key as null, while an account needs all ten of its fields. Each toJson writes the same keys back
 * in RESPONSE_NAMES order.
 */
package com.pelmemex.feature.withdrawal.bankwire.list.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.withdrawal.bankwire.list.impl.data.BankPaymentAccountsListQuery
import unnamed.AdapterReader
import unnamed.BankPaymentAccountData
import unnamed.JsonListReader
import unnamed.ProfileData
import unnamed.ViewerData

object BankPaymentAccountsListQuery_ResponseAdapter {
    object BankPaymentAccount : Adapter<BankPaymentAccountData> {
        /**
         * selectName returns a key's position in this list, and the when branches in fromJson are
         * numbered by that position. Any reordering or insertion here must be matched there.
         * Example: "isEditable" sits at index 9, the only branch that uses BooleanAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "status", "currency", "created", "accountName", "accountNumberOrIban", "swiftOrBic", "bankName", "bankAddress", "isEditable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankPaymentAccountData {
            // Every field starts as null, so after the loop a null means the key was never seen.
            // StringAdapter and BooleanAdapter return non-null types, so any value read here is
            // non-null.
            var id: String? = null
            var status: String? = null
            var currency: String? = null
            var created: String? = null
            var accountName: String? = null
            var accountNumberOrIban: String? = null
            var swiftOrBic: String? = null
            var bankName: String? = null
            var bankAddress: String? = null
            var isEditable: Boolean? = null
            // Each pass consumes one key and its value, and a key that appears twice keeps the
            // later value. The else branch ends the loop once selectName gives no index inside
            // RESPONSE_NAMES.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> created = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> accountName = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> accountNumberOrIban = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> swiftOrBic = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> bankName = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> bankAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The ten checks run in RESPONSE_NAMES order, so when several fields are absent, the
            // earliest one stops decoding and is the one passed to missingField. For example, id
            // is reported before status.
            if (id == null) {
                missingField(reader, "id")
                throw NullPointerException()
            }
            if (status == null) {
                missingField(reader, "status")
                throw NullPointerException()
            }
            if (currency == null) {
                missingField(reader, "currency")
                throw NullPointerException()
            }
            if (created == null) {
                missingField(reader, "created")
                throw NullPointerException()
            }
            if (accountName == null) {
                missingField(reader, "accountName")
                throw NullPointerException()
            }
            if (accountNumberOrIban == null) {
                missingField(reader, "accountNumberOrIban")
                throw NullPointerException()
            }
            if (swiftOrBic == null) {
                missingField(reader, "swiftOrBic")
                throw NullPointerException()
            }
            if (bankName == null) {
                missingField(reader, "bankName")
                throw NullPointerException()
            }
            if (bankAddress == null) {
                missingField(reader, "bankAddress")
                throw NullPointerException()
            }
            if (isEditable == null) {
                missingField(reader, "isEditable")
                throw NullPointerException()
            }
            // Reaching here means every field is non-null, so Kotlin smart-casts them. The
            // arguments are passed in RESPONSE_NAMES order.
            return BankPaymentAccountData(id, status, currency, created, accountName, accountNumberOrIban, swiftOrBic, bankName, bankAddress, isEditable)
        }

        /**
         * Writes all ten keys unconditionally in RESPONSE_NAMES order, using StringAdapter for
         * nine and BooleanAdapter for isEditable. The enclosing object comes from the obj()
         * wrapper that Profile uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankPaymentAccountData) {
            writer.name("id")
            val nonNullableStringAdapter = StringAdapter
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("status")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("currency")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

            writer.name("created")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.created)

            writer.name("accountName")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.accountName)

            writer.name("accountNumberOrIban")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberOrIban)

            writer.name("swiftOrBic")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.swiftOrBic)

            writer.name("bankName")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)

            writer.name("bankAddress")
            nonNullableStringAdapter.toJson(writer, customScalarAdapters, value.bankAddress)

            writer.name("isEditable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        }
    }

    object Profile : Adapter<ProfileData> {
        val RESPONSE_NAMES: List<String> = listOf("bankPaymentAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
            // Stays null when the profile object has no bankPaymentAccounts key, and ProfileData
            // is then built with that null.
            var bankPaymentAccounts: List<BankPaymentAccountData?>? = null
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
                // Each list item goes through BankPaymentAccount wrapped by obj() and
                // NullableAdapter. An item may therefore be null, but a non-null item must still
                // carry all ten fields.
                0 -> bankPaymentAccounts = JsonListReader.read(ListAdapter(NullableAdapter(BankPaymentAccount.obj())), reader, customScalarAdapters)
                else -> break
            }
            return ProfileData(bankPaymentAccounts)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
            writer.name("bankPaymentAccounts")
            // The list is wrapped in NullableAdapter here, so a null bankPaymentAccounts is
            // written as a null value under the key.
            NullableAdapter(ListAdapter(NullableAdapter(BankPaymentAccount.obj()))).toJson(writer, customScalarAdapters, value.bankPaymentAccounts)
        }
    }

    object Viewer : Adapter<ViewerData> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
            // Stays null if the viewer object has no profile key, giving ViewerData(null).
            var profile: ProfileData? = null
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profile = AdapterReader.read(Profile.obj(), reader, customScalarAdapters)
                else -> break
            }
            return ViewerData(profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
            writer.name("profile")
            // Profile is wrapped in NullableAdapter, so a null profile is written as a null value
            // rather than left out.
            NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Data : Adapter<BankPaymentAccountsListQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankPaymentAccountsListQuery.Data {
            // A response data object without a viewer key yields Data(viewer = null) rather than
            // an error, unlike the required account fields.
            var viewer: ViewerData? = null
            while (true) when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = AdapterReader.read(Viewer.obj(), reader, customScalarAdapters)
                else -> break
            }
            return BankPaymentAccountsListQuery.Data(viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankPaymentAccountsListQuery.Data) {
            writer.name("viewer")
            // Writes the viewer back under the key the document selects, as null when Data.viewer
            // is null.
            NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
        }
    }
}
