/*
 * Converts the JSON response of DepositFormTransferAccountsQuery into typed data objects and back,
 * using one Apollo Adapter object per response type. Reading starts at Data and goes down through
 * Viewer and Profile into three lists: TradingAccount, Wallet and PaymentAccount items, with
 * PaymentAccount holding a list of Field entries. Each fromJson collects values in local variables
 * inside a selectName loop and builds its result once the loop leaves the known names. Each toJson
 * writes every key in a fixed order, nulls included. Wallet's uuid is the only field read as
 * required; every other field may be absent or null.
 */
package com.pelmemex.feature.deposit.legacy.depositform.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.DepositFormTransferAccountsQuery
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.type.adapter.AccountType_ResponseAdapter
import app.trading.schema.AccountType
import unnamed.FieldData
import unnamed.PaymentAccountData
import unnamed.ProfileData
import unnamed.TradingAccountData
import unnamed.ViewerData
import unnamed.WalletData

/**
 * Groups the nested adapters so they can refer to one another by name, for example Profile using
 * TradingAccount.obj(). They hold no mutable state, only constant name lists, so the same objects
 * can be reused across calls.
 */
object DepositFormTransferAccountsQuery_ResponseAdapter {

    object Data : Adapter<DepositFormTransferAccountsQuery.Data> {
        /**
         * The position of each name in this list is the number its when branch matches on, so
         * adding or reordering names means renumbering the branches too.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("viewer")

        /**
         * Reads the fields of the object whose braces the caller has already opened. Each name
         * found in RESPONSE_NAMES is decoded into its local variable. Any other result from
         * selectName ends the loop and returns the object built from whatever was collected.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositFormTransferAccountsQuery.Data {
            var viewer: ViewerData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps Viewer so that the braces of the nested JSON object are read
                    // around Viewer.fromJson. NullableAdapter turns a JSON null into a null viewer
                    // without calling Viewer at all.
                    0 -> viewer = NullableAdapter(Viewer.obj()).fromJson(reader, customScalarAdapters)
                    else -> {
                        // If "viewer" never appears in the input, the variable keeps its initial
                        // null and the result is built with a null viewer rather than failing.
                        return DepositFormTransferAccountsQuery.Data(
                            viewer = viewer
                        )
                    }
                }
            }
        }

        /**
         * Writes the key even when value.viewer is null, so the output always contains "viewer",
         * either as an object or as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositFormTransferAccountsQuery.Data) {
            writer.name("viewer")
            NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
        }
    }


    object Field : Adapter<FieldData> {
        val RESPONSE_NAMES: List<String> =
            listOf("key", "value")

        /**
         * Both entries are optional strings. If a key repeats, the later assignment wins. Input
         * such as {"value":"x"} gives a FieldData with key null and value "x".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldData {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return FieldData(
                            key = key,
                            value = value
                        )
                    }
                }
            }
        }

        /**
         * Writes "key" and then "value" in that order whatever order they were read in. Null
         * values come out as JSON nulls instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldData) {
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }


    object PaymentAccount : Adapter<PaymentAccountData> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "id",
                "reference",
                "paymentProvider",
                "status",
                "expiryDate",
                "created",
                "fields"
            )

        /**
         * All seven fields are nullable. The date-like fields expiryDate and created stay raw
         * strings here, with no parsing or format check at this step.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountData {
            var id: String? = null
            var reference: String? = null
            var paymentProvider: String? = null
            var status: String? = null
            var expiryDate: String? = null
            var created: String? = null
            var fields: List<FieldData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> paymentProvider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> created = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // There are three layers of wrapping. The outer NullableAdapter allows
                    // "fields": null, ListAdapter reads the array, and the inner NullableAdapter
                    // keeps null elements. For example, [null, {"key":"a","value":"b"}] becomes a
                    // two-element list whose first element is null.
                    6 -> fields = NullableAdapter(ListAdapter(NullableAdapter(Field.obj()))).fromJson(reader, customScalarAdapters)
                    else -> {
                        return PaymentAccountData(
                            id = id,
                            reference = reference,
                            paymentProvider = paymentProvider,
                            status = status,
                            expiryDate = expiryDate,
                            created = created,
                            fields = fields
                        )
                    }
                }
            }
        }

        /**
         * Emits the keys in the same order as RESPONSE_NAMES. This fixed order matters only for
         * output, since fromJson accepts the keys in any order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentAccountData) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("paymentProvider")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentProvider)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("expiryDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("created")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.created)
            writer.name("fields")
            NullableAdapter(ListAdapter(NullableAdapter(Field.obj()))).toJson(writer, customScalarAdapters, value.fields)
        }
    }


    object Profile : Adapter<ProfileData> {
        val RESPONSE_NAMES: List<String> =
            listOf("tradingAccounts", "wallets", "paymentAccounts")

        /**
         * Each of the three collections is read with the same three-layer wrapping as
         * PaymentAccount.fields. Each one can therefore be absent, null, empty, or contain null
         * items independently of the others.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
            var tradingAccounts: List<TradingAccountData?>? = null
            var wallets: List<WalletData?>? = null
            var paymentAccounts: List<PaymentAccountData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For example, "tradingAccounts": [] yields an empty list, "tradingAccounts":
                    // null yields null, and a missing key also yields null. Callers cannot tell
                    // the last two cases apart.
                    0 -> tradingAccounts = NullableAdapter(ListAdapter(NullableAdapter(TradingAccount.obj()))).fromJson(reader, customScalarAdapters)
                    1 -> wallets = NullableAdapter(ListAdapter(NullableAdapter(Wallet.obj()))).fromJson(reader, customScalarAdapters)
                    2 -> paymentAccounts = NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfileData(
                            tradingAccounts = tradingAccounts,
                            wallets = wallets,
                            paymentAccounts = paymentAccounts
                        )
                    }
                }
            }
        }

        /**
         * Writes all three lists, delegating each element to the matching nested adapter and
         * writing null elements as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
            writer.name("tradingAccounts")
            NullableAdapter(ListAdapter(NullableAdapter(TradingAccount.obj()))).toJson(writer, customScalarAdapters, value.tradingAccounts)
            writer.name("wallets")
            NullableAdapter(ListAdapter(NullableAdapter(Wallet.obj()))).toJson(writer, customScalarAdapters, value.wallets)
            writer.name("paymentAccounts")
            NullableAdapter(ListAdapter(NullableAdapter(PaymentAccount.obj()))).toJson(writer, customScalarAdapters, value.paymentAccounts)
        }
    }


    object TradingAccount : Adapter<TradingAccountData> {
        /**
         * Eleven names, matched by index below. For example, "type" is at position 9 and is
         * handled by branch 9, and "credit" at position 10 by branch 10.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("uuid", "login", "platform", "platformName", "currency", "balance", "enable", "status", "freeMargin", "type", "credit")

        /**
         * Decodes strings, an Int, Doubles and a Boolean with the matching nullable scalar
         * adapters, so every field may be absent or null. The result keeps whichever values were
         * seen.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountData {
            var uuid: String? = null
            var login: Int? = null
            var platform: String? = null
            var platformName: String? = null
            var currency: String? = null
            var balance: Double? = null
            var enable: Boolean? = null
            var status: String? = null
            var freeMargin: Double? = null
            var type: AccountType? = null
            var credit: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The login is read as an Int rather than a string, so the JSON must carry it
                    // as a number.
                    1 -> login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> platformName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> freeMargin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // AccountType_ResponseAdapter is not wrapped in obj(), so it reads the value
                    // at this position directly instead of as a nested JSON object.
                    // NullableAdapter lets a JSON null give a null type.
                    9 -> type = NullableAdapter(AccountType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    10 -> credit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return TradingAccountData(
                            uuid = uuid,
                            login = login,
                            platform = platform,
                            platformName = platformName,
                            currency = currency,
                            balance = balance,
                            enable = enable,
                            status = status,
                            freeMargin = freeMargin,
                            type = type,
                            credit = credit
                        )
                    }
                }
            }
        }

        /**
         * Mirrors fromJson key by key, using the same adapter for each field, so writing a read
         * value reproduces the same keys and value kinds.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountData) {
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("login")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
            writer.name("platform")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
            writer.name("platformName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.platformName)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("balance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
            writer.name("enable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("freeMargin")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.freeMargin)
            writer.name("type")
            NullableAdapter(AccountType_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
            writer.name("credit")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.credit)
        }
    }


    object Viewer : Adapter<ViewerData> {
        val RESPONSE_NAMES: List<String> =
            listOf("profile")

        /**
         * Reads only the profile object. Like Data, it returns with a null profile when the key is
         * absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
            var profile: ProfileData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> profile = NullableAdapter(Profile.obj()).fromJson(reader, customScalarAdapters)
                    else -> {
                        return ViewerData(
                            profile = profile
                        )
                    }
                }
            }
        }

        /**
         * Always writes the "profile" key, using the same wrapped Profile adapter that fromJson
         * uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
            writer.name("profile")
            NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
        }
    }


    object Wallet : Adapter<WalletData> {
        /**
         * These indexes are matched in fromJson. Index 0, "uuid", is the only one handled as
         * required.
         */
        val RESPONSE_NAMES: List<String> =
            listOf(
                "uuid",
                "reference",
                "currency",
                "balance",
                "lockedAmount"
            )

        /**
         * Amounts are Doubles and the other descriptive fields are nullable strings. A Wallet
         * whose JSON lacks "uuid" still reads all its other fields before the check below rejects
         * it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletData {
            var uuid: String? = null
            var reference: String? = null
            var currency: String? = null
            var balance: Double? = null
            var lockedAmount: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // uuid is read and written through StringAdapter, not NullableStringAdapter as every other string field
                    // is, so both directions must be changed together.
                    0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> lockedAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // "uuid" is required; report it as missing
                        if (uuid == null) {
                            // missingField receives the reader so the report can point at where in
                            // the response the field was expected.
                            missingField(reader, "uuid")

                            throw NullPointerException()
                        }
                        // Past the null check, uuid is known to be non-null when the WalletData is
                        // built.
                        return WalletData(
                            uuid = uuid,
                            reference = reference,
                            currency = currency,
                            balance = balance,
                            lockedAmount = lockedAmount
                        )
                    }
                }
            }
        }

        /**
         * Writes uuid with the non-null StringAdapter, matching how fromJson reads it. The
         * remaining four fields may be written as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletData) {
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("balance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
            writer.name("lockedAmount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lockedAmount)
        }
    }
}
