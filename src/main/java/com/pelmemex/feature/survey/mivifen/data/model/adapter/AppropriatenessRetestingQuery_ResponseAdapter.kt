/*
 * Converts the JSON response of the appropriateness-retesting query into nested
 * AppropriatenessRetestingQuery objects and back, using one adapter per level. Data holds viewer,
 * Viewer holds profile, Profile holds permissions, Permissions holds appropriatenessRetesting, and
 * that object carries isAllowed, reason and availableAt. Each outer fromJson delegates to the next
 * adapter wrapped with obj() and nullable(), so a JSON null at any level gives a null property and
 * stops the descent there. Each fromJson reads fields in a loop keyed by selectName. Each toJson
 * writes only name/value pairs and leaves the enclosing braces to the obj() wrapper of its caller.
 */
package com.pelmemex.feature.survey.mivifen.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingQuery
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.adapter.AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter

object AppropriatenessRetestingQuery_ResponseAdapter {
    object Data : Adapter<AppropriatenessRetestingQuery.Data> {
        /**
         * The position of each name in this list is the index that selectName returns, so branch 0
         * in the when below means "viewer". Reordering the list requires changing the branches to
         * match.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.Data {
            var viewer: AppropriatenessRetestingQuery.Viewer? = null

            // The loop lets fields arrive in any order and ends on any selectName result other
            // than a listed index. A field absent from the response leaves its variable at null.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // nullable() passes a JSON null through as Kotlin null, and obj() opens and
                    // closes the nested object around Viewer.fromJson.
                    0 -> viewer = Viewer.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            return AppropriatenessRetestingQuery.Data(
                viewer = viewer
            )
        }

        /**
         * This writes a name first, so the writer must already be inside an open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters,
                value.viewer)
        }
    }

    object Viewer : Adapter<AppropriatenessRetestingQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.Viewer {
            var profile: AppropriatenessRetestingQuery.Profile? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> profile = Profile.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }

            return AppropriatenessRetestingQuery.Viewer(
                profile = profile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters,
                value.profile)
        }
    }

    object Profile : Adapter<AppropriatenessRetestingQuery.Profile> {
        val RESPONSE_NAMES: List<String> = listOf("permissions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.Profile {
            var permissions: AppropriatenessRetestingQuery.Permissions? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> permissions = Permissions.obj().nullable().fromJson(
                        reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return AppropriatenessRetestingQuery.Profile(
                permissions = permissions
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingQuery.Profile) {
            writer.name("permissions")
            Permissions.obj().nullable().toJson(writer,
                customScalarAdapters, value.permissions)
        }
    }

    object Permissions : Adapter<AppropriatenessRetestingQuery.Permissions> {
        val RESPONSE_NAMES: List<String> = listOf("appropriatenessRetesting")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.Permissions {
            var appropriatenessRetesting:
                AppropriatenessRetestingQuery.AppropriatenessRetesting? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> appropriatenessRetesting =
                        AppropriatenessRetesting.obj().nullable().fromJson(
                            reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return AppropriatenessRetestingQuery.Permissions(
                appropriatenessRetesting = appropriatenessRetesting
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingQuery.Permissions) {
            writer.name("appropriatenessRetesting")
            AppropriatenessRetesting.obj().nullable().toJson(writer,
                customScalarAdapters, value.appropriatenessRetesting)
        }
    }

    object AppropriatenessRetesting : Adapter<AppropriatenessRetestingQuery.AppropriatenessRetesting> {
        /**
         * Indexes 0, 1 and 2 map to isAllowed, reason and availableAt in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason", "availableAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingQuery.AppropriatenessRetesting {
            var isAllowed: Boolean? = null
            var reason: AppropriatenessRetestingPermissionReasonEnum? = null
            var availableAt: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Unlike reason and availableAt, this value is read without a nullable()
                    // wrapper.
                    0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reason =
                        AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.nullable().fromJson(
                            reader, customScalarAdapters)
                    // availableAt is kept as a raw string, and no date parsing happens here.
                    2 -> availableAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // isAllowed!! throws NullPointerException when the response lacks isAllowed. For
            // example, an object holding only reason and availableAt reads both of them and then
            // fails at this point.
            return AppropriatenessRetestingQuery.AppropriatenessRetesting(
                isAllowed = isAllowed!!,
                reason = reason,
                availableAt = availableAt
            )
        }

        /**
         * All three names are written even when reason or availableAt is null, and those fields
         * are emitted as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingQuery.AppropriatenessRetesting) {
            writer.name("isAllowed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)

            writer.name("reason")
            AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.nullable().toJson(
                writer, customScalarAdapters, value.reason)

            writer.name("availableAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableAt)
        }
    }
}
