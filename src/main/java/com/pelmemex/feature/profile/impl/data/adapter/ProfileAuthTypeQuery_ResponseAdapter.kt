/*
 * Maps the auth-type query response between JSON and Kotlin objects through three nested levels:
 * Data holds viewer, Viewer holds profile, and Profile holds authType. Each fromJson reads field
 * names from the reader, hands a nested object to the next level's adapter, and builds its result
 * once the field loop ends. Each toJson walks the same chain in the other direction. Every field
 * here is optional, so a missing or null field at any level gives null rather than an error. The
 * only shared state is authTypeAdapter, which Profile uses both to read and to write.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfileAuthTypeQuery
import com.pelmemex.feature.profile.impl.data.type.adapter.AuthTypeEnum_ResponseAdapter
import unnamed.Adapters
import unnamed.AdapterReader
import app.auth.AuthTypeEnum
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileAuthTypeProfile
import unnamed.ProfileAuthTypeViewer
import unnamed.ResponseAdapter

object ProfileAuthTypeQuery_ResponseAdapter {
    // AuthTypeEnum_ResponseAdapter reads and writes AuthTypeEnum values typed as Any?.
    @Suppress("UNCHECKED_CAST")
    private val authTypeAdapter = AuthTypeEnum_ResponseAdapter as com.apollographql.apollo.api.Adapter<AuthTypeEnum>

    object Data : ResponseAdapter<ProfileAuthTypeQuery.Data> {
        // The index of each name in this list is the number matched in fromJson's when branches,
        // so reordering or adding names needs the branches changed to match.
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeQuery.Data {
            var _viewer: ProfileAuthTypeViewer? = null
            // Loops until selectName returns something other than a listed index. If viewer is
            // repeated, the last value read wins, and if it never appears _viewer stays null.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileAuthTypeQuery.Data(
              viewer = _viewer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileAuthTypeQuery.Data
        ) {
            // The name is written before its value, and a null viewer is emitted as an explicit
            // JSON null through NullableAdapter rather than being left out.
            writer.name("viewer")
            NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : ResponseAdapter<ProfileAuthTypeViewer> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeViewer {
            var _profile: ProfileAuthTypeProfile? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileAuthTypeViewer(
              profile = _profile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileAuthTypeViewer
        ) {
            writer.name("profile")
            NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : ResponseAdapter<ProfileAuthTypeProfile> {
        val RESPONSE_NAMES: List<String> = listOf("authType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAuthTypeProfile {
            var _authType: AuthTypeEnum? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // NullableAdapter returns null for a JSON null and otherwise defers to
                    // authTypeAdapter, so both an absent and a null authType end as null.
                    0 -> _authType = NullableAdapter(
                    authTypeAdapter
                    ).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileAuthTypeProfile(
              authType = _authType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileAuthTypeProfile
        ) {
            writer.name("authType")
            NullableAdapter(
              authTypeAdapter
            ).toJson(writer, customScalarAdapters, value.authType)
        }
    }
}
