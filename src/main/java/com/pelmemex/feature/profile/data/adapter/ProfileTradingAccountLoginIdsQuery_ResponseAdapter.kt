/*
 * Converts the JSON response of the trading-account login-ids query to and from its typed Kotlin
 * model, one nested adapter per level: Data holds viewer, Viewer holds profile, Profile holds a
 * list of trading accounts, and TradingAccount holds a uuid and a login. Reading goes top-down:
 * each fromJson hands its field's value to the adapter of the level below, wrapped so the value
 * may be null. Writing follows the same path and emits every field, including nulls.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileTradingAccountLoginIdsQuery

object ProfileTradingAccountLoginIdsQuery_ResponseAdapter {

    object Data : Adapter<ProfileTradingAccountLoginIdsQuery.Data> {
        /**
         * The position of each name in this list is the number that selectName returns and that
         * the when branches below match on, so the two must be kept in step.
         */
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountLoginIdsQuery.Data {
            var _viewer: ProfileTradingAccountLoginIdsQuery.Viewer? = null

            // Fields are read in whatever order the JSON gives them; any selectName result other
            // than 0 ends the loop, and a key that appears twice leaves its last value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the response had no viewer key, or it was JSON null, the model gets viewer = null
            // rather than failing.
            return ProfileTradingAccountLoginIdsQuery.Data(viewer = _viewer)
        }

        /**
         * Only the field name and value are written; the enclosing object braces come from the
         * obj() wrapper, or from whoever calls Data directly.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTradingAccountLoginIdsQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ProfileTradingAccountLoginIdsQuery.Viewer> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountLoginIdsQuery.Viewer {
            var _profile: ProfileTradingAccountLoginIdsQuery.Profile? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileTradingAccountLoginIdsQuery.Viewer(profile = _profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTradingAccountLoginIdsQuery.Viewer) {
            writer.name("profile")
            // A null profile is written as an explicit JSON null, not left out, so a round trip
            // keeps the key.
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileTradingAccountLoginIdsQuery.Profile> {
        val RESPONSE_NAMES = listOf("tradingAccounts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountLoginIdsQuery.Profile {
            var _tradingAccounts: List<ProfileTradingAccountLoginIdsQuery.TradingAccount?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrapping reads inside out: each element may be null, the elements form a
                    // list, and the list itself may be null. For example, [null,
                    // {"uuid":"a","login":5}] gives a two-item list whose first item is null.
                    0 -> _tradingAccounts = TradingAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileTradingAccountLoginIdsQuery.Profile(tradingAccounts = _tradingAccounts)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTradingAccountLoginIdsQuery.Profile) {
            writer.name("tradingAccounts")
            TradingAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tradingAccounts)
        }
    }

    object TradingAccount : Adapter<ProfileTradingAccountLoginIdsQuery.TradingAccount> {
        /**
         * Index 0 maps to uuid and index 1 to login in the branches below.
         */
        val RESPONSE_NAMES = listOf("uuid", "login")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileTradingAccountLoginIdsQuery.TradingAccount {
            var _uuid: String? = null
            var _login: Int? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // login is read as a nullable JSON number into Int, not as a string.
                    1 -> _login = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Either field that was absent from the object stays null here.
            return ProfileTradingAccountLoginIdsQuery.TradingAccount(uuid = _uuid, login = _login)
        }

        /**
         * Both keys are always written, uuid first and then login, whether or not their values are
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileTradingAccountLoginIdsQuery.TradingAccount) {
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("login")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.login)
        }
    }

}
