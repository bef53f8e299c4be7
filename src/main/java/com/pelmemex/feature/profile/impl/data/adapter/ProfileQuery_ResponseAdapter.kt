/*
 * Converts the profile query's JSON response to ProfileQuery.Data and back, one adapter per
 * nesting level: Data reads "viewer" through Viewer, Viewer reads "profile" through Profile, and
 * Profile reads seven nullable string fields. Each fromJson walks the object's keys with
 * selectName. It fills a local for each index it recognises and leaves the loop on any other
 * result. It then builds the value from whatever was collected, so absent keys become null. Each
 * toJson writes every key in a fixed order, nulls included, and hands nested objects to the next
 * adapter down.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.ProfileQuery
import unnamed.AdapterReader
import unnamed.ProfileData
import unnamed.ProfileViewerData

object ProfileQuery_ResponseAdapter {
    object Data : Adapter<ProfileQuery.Data> {
        /**
         * The position of "viewer" here is the index selectName returns and the when branch 0
         * depends on, so any added name needs a branch at its matching index.
         */
        val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
            // Stays null when the response has no "viewer" key, and Data is then built with a null
            // viewer instead of failing.
            var viewer: ProfileViewerData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps Viewer so the braces of the nested JSON object are consumed
                    // around its fields; if "viewer" appeared twice, the later value would
                    // overwrite the earlier one.
                    0 -> viewer = AdapterReader.read(Viewer.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileQuery.Data(viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
            writer.name("viewer")
            // NullableAdapter writes a null viewer as JSON null, because Viewer.toJson only
            // accepts a non-null ProfileViewerData.
            NullableAdapter(Viewer.obj()).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<ProfileViewerData> {
        val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileViewerData {
            var profile: ProfileData? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> profile = AdapterReader.read(Profile.obj(), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response whose viewer object lacks "profile" yields a ProfileViewerData holding
            // null.
            return ProfileViewerData(profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileViewerData) {
            writer.name("profile")
            NullableAdapter(Profile.obj()).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : Adapter<ProfileData> {
        /**
         * Each name's position is the index tested in fromJson: "status" is 0 and
         * "terminationDate" is 6, so inserting a name in the middle would shift every later
         * branch.
         */
        val RESPONSE_NAMES =
            listOf(
                "status",
                "uuid",
                "email",
                "country",
                "authority",
                "appropriatenessStatus",
                "terminationDate",
            )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
            var status: String? = null
            var uuid: String? = null
            var email: String? = null
            var country: String? = null
            var authority: String? = null
            var appropriatenessStatus: String? = null
            var terminationDate: String? = null
            // Keys may arrive in any order. For {"email":"a","status":null} the loop sets email
            // through index 2 and status to null through index 0, and the other five locals stay
            // null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> authority = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> appropriatenessStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> terminationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Arguments are positional and all seven are String?, so they must follow the order of
            // ProfileData's constructor; a swap would still compile.
            return ProfileData(status, uuid, email, country, authority, appropriatenessStatus, terminationDate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
            // All seven names are written even when their values are null, in the same order as
            // RESPONSE_NAMES, so the output always holds every key.
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("uuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("authority")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authority)
            writer.name("appropriatenessStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.appropriatenessStatus)
            writer.name("terminationDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.terminationDate)
        }
    }
}
