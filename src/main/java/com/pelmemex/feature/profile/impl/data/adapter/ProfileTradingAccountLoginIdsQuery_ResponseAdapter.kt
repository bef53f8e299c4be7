/*
 * Converts the trading-account login-ids query response to ProfileTradingAccountLoginIdsQuery.Data
 * and back. Data reads "viewer", Viewer reads "profile", Profile reads a "tradingAccounts" array,
 * and TradingAccount reads each element's "uuid" string and "login" integer. The array can be null
 * in two ways, as the whole list or as single entries within it, and consumers must handle both.
 * Each fromJson collects keys in whatever order they arrive and leaves absent ones null. Each
 * toJson writes all of its keys in a fixed order.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.ProfileTradingAccountLoginIdsQuery
import unnamed.AdapterReader
import unnamed.ListAdapterReader
import unnamed.LoginIdsViewerData
import unnamed.ProfileTradingAccountsData
import unnamed.TradingAccountData

object ProfileTradingAccountLoginIdsQuery_ResponseAdapter {
    object Data : Adapter<ProfileTradingAccountLoginIdsQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountLoginIdsQuery.Data {
            var viewer: LoginIdsViewerData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps Viewer so the nested object's braces are consumed; an absent
                    // "viewer" leaves the local null.
                    0 -> viewer = AdapterReader.read(Viewer.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileTradingAccountLoginIdsQuery.Data(viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileTradingAccountLoginIdsQuery.Data,
        ) {
            writer.name("viewer")
            // NullableAdapter writes a null viewer as JSON null.
            NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<LoginIdsViewerData> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginIdsViewerData {
            var profile: ProfileTradingAccountsData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent "profile" key leaves LoginIdsViewerData holding null.
                    0 -> profile = AdapterReader.read(Profile.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LoginIdsViewerData(profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginIdsViewerData) {
            writer.name("profile")
            NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileTradingAccountsData> {
        val RESPONSE_NAMES = listOf("tradingAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountsData {
            // The element type TradingAccountData? keeps JSON nulls inside the array. For example,
            // [{"uuid":"a","login":1},null] decodes to a two-element list whose second item is
            // null.
            var tradingAccounts: List<TradingAccountData?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The element adapter is NullableAdapter over the object-wrapped
                    // TradingAccount, so each array item is either decoded as an object or kept as
                    // null.
                    0 -> tradingAccounts = ListAdapterReader.read(ListAdapter(NullableAdapter(TradingAccount.obj())), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileTradingAccountsData(tradingAccounts)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTradingAccountsData) {
            writer.name("tradingAccounts")
            // On write the list itself is wrapped in NullableAdapter as well, so a null
            // tradingAccounts becomes JSON null, and a null element is written the same way.
            NullableAdapter(ListAdapter(NullableAdapter(TradingAccount.obj()))).toJson(writer, customScalarAdapters, value.tradingAccounts)
        }
    }

    object TradingAccount : Adapter<TradingAccountData> {
        /**
         * "uuid" is index 0 and "login" is index 1, matching the branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("uuid", "login")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAccountData {
            var uuid: String? = null
            var login: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Arguments are positional, uuid then login; an entry missing either key still
            // decodes, with that field null.
            return TradingAccountData(uuid, login)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAccountData) {
            // Both keys are written even when null, in the same order as RESPONSE_NAMES.
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("login")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
        }
    }
}
