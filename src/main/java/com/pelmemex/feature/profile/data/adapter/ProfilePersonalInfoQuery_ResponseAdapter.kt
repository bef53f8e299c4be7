/*
 * Decodes and encodes the JSON of the personal-info query along the path data, viewer, profile.
 * The profile carries five nullable strings, an authType converted through
 * AuthTypeEnum_ResponseAdapter, and a nullable riskDisclosureNotice boolean. Each adapter reads
 * the keys of an object already opened by its caller, fills the matching local by index, and
 * builds its data class once selectName stops returning a listed index. Nested objects go through
 * obj().nullable(), so a JSON null at viewer or profile yields a null property.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfilePersonalInfoQuery
import com.pelmemex.feature.profile.data.type.adapter.AuthTypeEnum_ResponseAdapter
import app.api.schema.AuthType

/**
 * GraphQL boilerplate: maps the JSON response of ProfilePersonalInfoQuery to its data classes.
 * Uses AuthTypeEnum_ResponseAdapter for authType enum.
 */
object ProfilePersonalInfoQuery_ResponseAdapter {

    object Profile : Adapter<ProfilePersonalInfoQuery.Profile> {
        /**
         * The seven names map to branches 0 to 6, and only authType (5) and riskDisclosureNotice
         * (6) use a non-string reader. Reordering this list means moving those branches as well.
         */
        val RESPONSE_NAMES = listOf("uuid", "firstName", "lastName", "phone", "birthDate", "authType", "riskDisclosureNotice")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePersonalInfoQuery.Profile {
            var uuid: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var phone: String? = null
            var birthDate: String? = null
            var authType: AuthType? = null
            // Every local starts null, so a profile object with no keys at all still builds, with
            // every property null.
            var riskDisclosureNotice: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() wraps the enum adapter, so a JSON null gives a null authType; any
                    // non-null value goes to AuthTypeEnum_ResponseAdapter.INSTANCE.
                    5 -> authType = AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
                    // Reads a JSON boolean or null. An absent key also leaves this null, so a null
                    // result cannot tell the two cases apart.
                    6 -> riskDisclosureNotice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePersonalInfoQuery.Profile(
                uuid = uuid,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                birthDate = birthDate,
                authType = authType,
                riskDisclosureNotice = riskDisclosureNotice
            )
        }

        /**
         * Writes the keys in list order. authType goes through the same nullable enum adapter as
         * in reading, so a null is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePersonalInfoQuery.Profile) {
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("birthDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
            writer.name("authType")
            AuthTypeEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.authType)
            writer.name("riskDisclosureNotice")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.riskDisclosureNotice)
        }
    }

    object Viewer : Adapter<ProfilePersonalInfoQuery.Viewer> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePersonalInfoQuery.Viewer {
            var profile: ProfilePersonalInfoQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For {"profile": null}, the nullable wrapper skips Profile.fromJson and the
                    // Viewer gets a null profile.
                    0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePersonalInfoQuery.Viewer(profile = profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePersonalInfoQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Data : Adapter<ProfilePersonalInfoQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        /**
         * This is the entry point of the chain and opens no braces itself, so the reader must
         * already be positioned inside the data object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePersonalInfoQuery.Data {
            var viewer: ProfilePersonalInfoQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProfilePersonalInfoQuery.Data(viewer = viewer)
        }

        /**
         * Only the name and value are written; the surrounding braces are left to whoever wraps
         * this adapter, as Data itself does for Viewer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilePersonalInfoQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }
}
