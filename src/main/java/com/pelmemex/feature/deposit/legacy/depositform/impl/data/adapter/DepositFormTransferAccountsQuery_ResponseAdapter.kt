package com.pelmemex.feature.deposit.legacy.depositform.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.DepositFormTransferAccountsQuery
import com.pelmemex.feature.deposit.legacy.depositform.impl.data.type.adapter.AccountType_ResponseAdapter
import app.trading.schema.AccountType
import unnamed.FieldData
import unnamed.PaymentAccountData
import unnamed.ProfileData
import unnamed.TradingAccountData
import unnamed.ViewerData
import unnamed.WalletData
import unnamed.ks5
import unnamed.u8e
import unnamed.vp
import unnamed.z33

object DepositFormTransferAccountsQuery_ResponseAdapter {

    object Data : Adapter<DepositFormTransferAccountsQuery.Data> {
        /**
         * Each branch number in fromJson is a position in this list, so reordering, inserting or
         * removing a name means renumbering the branches to match.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("viewer")

        /**
         * A key that never appears leaves its property null, so a response without "viewer" yields
         * Data with a null viewer rather than an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepositFormTransferAccountsQuery.Data {
            var viewer: ViewerData? = null
            // The loop has no exit but the else branch, so any result of M1 outside the listed
            // indices ends reading and builds the object from what was gathered.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = ks5.k(vp.c(Viewer), reader, customScalarAdapters)
                    else -> {
                        // Nothing is validated here, so a missing or repeated key is not rejected;
                        // a repeated key overwrites the earlier value.
                        return DepositFormTransferAccountsQuery.Data(
                            viewer = viewer
                        )
                    }
                }
            }
        }

        /**
         * Every property is written on each call, nulls included, and in the same order as
         * RESPONSE_NAMES, so the output always carries the full key set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepositFormTransferAccountsQuery.Data) {
            writer.name("viewer")
            NullableAdapter(vp.c(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
        }
    }


    object Field : Adapter<FieldData> {
        val RESPONSE_NAMES: List<String> =
            listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldData {
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = vp.f.fromJson(reader, customScalarAdapters)
                    1 -> value = vp.f.fromJson(reader, customScalarAdapters)
                    else -> {
                        return FieldData(
                            key = key,
                            value = value
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldData) {
            writer.name("key")
            vp.f.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            vp.f.toJson(writer, customScalarAdapters, value.value)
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

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountData {
            var id: String? = null
            var reference: String? = null
            var paymentProvider: String? = null
            var status: String? = null
            var expiryDate: String? = null
            var created: String? = null
            // Both the list and each element are nullable, so an absent list and a null entry
            // inside it are kept apart.
            var fields: List<FieldData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = vp.f.fromJson(reader, customScalarAdapters)
                    1 -> reference = vp.f.fromJson(reader, customScalarAdapters)
                    2 -> paymentProvider = vp.f.fromJson(reader, customScalarAdapters)
                    3 -> status = vp.f.fromJson(reader, customScalarAdapters)
                    4 -> expiryDate = vp.f.fromJson(reader, customScalarAdapters)
                    5 -> created = vp.f.fromJson(reader, customScalarAdapters)
                    // Reading and writing must wrap Field the same way, or a list that round-trips
                    // through toJson and fromJson may not come back equal.
                    6 -> fields = u8e.g(ListAdapter(NullableAdapter(vp.c(Field))), reader, customScalarAdapters)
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentAccountData) {
            writer.name("id")
            vp.f.toJson(writer, customScalarAdapters, value.id)
            writer.name("reference")
            vp.f.toJson(writer, customScalarAdapters, value.reference)
            writer.name("paymentProvider")
            vp.f.toJson(writer, customScalarAdapters, value.paymentProvider)
            writer.name("status")
            vp.f.toJson(writer, customScalarAdapters, value.status)
            writer.name("expiryDate")
            vp.f.toJson(writer, customScalarAdapters, value.expiryDate)
            writer.name("created")
            vp.f.toJson(writer, customScalarAdapters, value.created)
            writer.name("fields")
            // The outer NullableAdapter lets a null fields list be written out instead of failing
            // on a missing value.
            NullableAdapter(ListAdapter(NullableAdapter(vp.c(Field)))).toJson(writer, customScalarAdapters, value.fields)
        }
    }


    object Profile : Adapter<ProfileData> {
        val RESPONSE_NAMES: List<String> =
            listOf("tradingAccounts", "wallets", "paymentAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
            var tradingAccounts: List<TradingAccountData?>? = null
            var wallets: List<WalletData?>? = null
            var paymentAccounts: List<PaymentAccountData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // All three account lists share the same nesting, nullable list of nullable
                    // items, so a profile can hold some lists and lack others.
                    0 -> tradingAccounts = u8e.g(ListAdapter(NullableAdapter(vp.c(TradingAccount))), reader, customScalarAdapters)
                    1 -> wallets = u8e.g(ListAdapter(NullableAdapter(vp.c(Wallet))), reader, customScalarAdapters)
                    2 -> paymentAccounts = u8e.g(ListAdapter(NullableAdapter(vp.c(PaymentAccount))), reader, customScalarAdapters)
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
            writer.name("tradingAccounts")
            // Each list is written even when null, so the three keys always appear in the output.
            NullableAdapter(ListAdapter(NullableAdapter(vp.c(TradingAccount)))).toJson(writer, customScalarAdapters, value.tradingAccounts)
            writer.name("wallets")
            NullableAdapter(ListAdapter(NullableAdapter(vp.c(Wallet)))).toJson(writer, customScalarAdapters, value.wallets)
            writer.name("paymentAccounts")
            NullableAdapter(ListAdapter(NullableAdapter(vp.c(PaymentAccount)))).toJson(writer, customScalarAdapters, value.paymentAccounts)
        }
    }


    object TradingAccount : Adapter<TradingAccountData> {
        val RESPONSE_NAMES: List<String> =
            listOf("uuid", "login", "platform", "platformName", "currency", "balance", "enable", "status", "freeMargin", "type", "credit")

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
            // The enum goes through its own adapter, which handles null through NullableAdapter,
            // so an absent type stays null rather than failing.
            var type: AccountType? = null
            var credit: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uuid = vp.f.fromJson(reader, customScalarAdapters)
                    1 -> login = vp.h.fromJson(reader, customScalarAdapters)
                    2 -> platform = vp.f.fromJson(reader, customScalarAdapters)
                    3 -> platformName = vp.f.fromJson(reader, customScalarAdapters)
                    4 -> currency = vp.f.fromJson(reader, customScalarAdapters)
                    5 -> balance = vp.g.fromJson(reader, customScalarAdapters)
                    6 -> enable = vp.i.fromJson(reader, customScalarAdapters)
                    7 -> status = vp.f.fromJson(reader, customScalarAdapters)
                    8 -> freeMargin = vp.g.fromJson(reader, customScalarAdapters)
                    // Wrapping AccountType_ResponseAdapter in NullableAdapter here matches the
                    // writer below, keeping a null type symmetric on both sides.
                    9 -> type = NullableAdapter(AccountType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    10 -> credit = vp.g.fromJson(reader, customScalarAdapters)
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountData) {
            writer.name("uuid")
            vp.f.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("login")
            vp.h.toJson(writer, customScalarAdapters, value.login)
            writer.name("platform")
            vp.f.toJson(writer, customScalarAdapters, value.platform)
            writer.name("platformName")
            vp.f.toJson(writer, customScalarAdapters, value.platformName)
            writer.name("currency")
            vp.f.toJson(writer, customScalarAdapters, value.currency)
            writer.name("balance")
            vp.g.toJson(writer, customScalarAdapters, value.balance)
            writer.name("enable")
            vp.i.toJson(writer, customScalarAdapters, value.enable)
            writer.name("status")
            vp.f.toJson(writer, customScalarAdapters, value.status)
            writer.name("freeMargin")
            vp.g.toJson(writer, customScalarAdapters, value.freeMargin)
            writer.name("type")
            NullableAdapter(AccountType_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
            writer.name("credit")
            vp.g.toJson(writer, customScalarAdapters, value.credit)
        }
    }


    object Viewer : Adapter<ViewerData> {
        val RESPONSE_NAMES: List<String> =
            listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
            var profile: ProfileData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing "profile" key leaves profile null; ViewerData is still returned.
                    0 -> profile = ks5.k(vp.c(Profile), reader, customScalarAdapters)
                    else -> {
                        return ViewerData(
                            profile = profile
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
            writer.name("profile")
            NullableAdapter(vp.c(Profile)).toJson(writer, customScalarAdapters, value.profile)
        }
    }


    object Wallet : Adapter<WalletData> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "uuid",
                "reference",
                "currency",
                "balance",
                "lockedAmount"
            )

        /**
         * Unlike the other adapters here, this one fails rather than returning a partial object
         * when uuid never arrives; every other field may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletData {
            var uuid: String? = null
            var reference: String? = null
            var currency: String? = null
            var balance: Double? = null
            var lockedAmount: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // uuid is read and written through vp.a, not vp.f as every other string field
                    // is, so both directions must be changed together.
                    0 -> uuid = vp.a.fromJson(reader, customScalarAdapters)
                    1 -> reference = vp.f.fromJson(reader, customScalarAdapters)
                    2 -> currency = vp.f.fromJson(reader, customScalarAdapters)
                    3 -> balance = vp.g.fromJson(reader, customScalarAdapters)
                    4 -> lockedAmount = vp.g.fromJson(reader, customScalarAdapters)
                    else -> {
                        // "uuid" is required; report it as missing
                        if (uuid == null) {
                            z33.G(reader, "uuid")

                            // If the call above returns normally, this throw still ensures no
                            // WalletData is built without a uuid.
                            throw NullPointerException()
                        }
                        // Past the check above, uuid is non-null, so the constructor is only
                        // reached with a value for it.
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
         * Write order follows RESPONSE_NAMES, with uuid first; each field uses the same adapter as
         * in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletData) {
            writer.name("uuid")
            vp.a.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("reference")
            vp.f.toJson(writer, customScalarAdapters, value.reference)
            writer.name("currency")
            vp.f.toJson(writer, customScalarAdapters, value.currency)
            writer.name("balance")
            vp.g.toJson(writer, customScalarAdapters, value.balance)
            writer.name("lockedAmount")
            vp.g.toJson(writer, customScalarAdapters, value.lockedAmount)
        }
    }
}
