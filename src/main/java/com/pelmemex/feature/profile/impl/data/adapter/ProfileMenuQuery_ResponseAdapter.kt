/*
 * Converts the profile menu query response between JSON and Kotlin objects, descending from Data
 * to Viewer to Profile, then to Permissions and its two permission entries. Profile carries six
 * nullable strings plus a nested permissions object. CreatePartnerFromCfd and
 * GenerateReferralInvitationLink each pair a required isAllowed flag with an optional reason.
 * Every fromJson collects known fields into locals inside a selectName loop and constructs its
 * result after the loop, while every toJson writes each field name followed by its value in a
 * fixed order. Only the two isAllowed fields are required: a missing one makes fromJson throw
 * through missingField, while any other missing field becomes null.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfileMenuQuery
import com.pelmemex.feature.profile.impl.data.type.adapter.CreatePartnerFromCfdPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.ReferrerPermissionReason_ResponseAdapter
import unnamed.Adapters
import unnamed.AdapterReader
import unnamed.CreatePartnerFromCfdPermissionReason
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileMenuCreatePartnerFromCfd
import unnamed.ProfileMenuGenerateReferralInvitationLink
import unnamed.ProfileMenuPermissions
import unnamed.ProfileMenuProfile
import unnamed.ProfileMenuViewer
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason
import unnamed.ResponseAdapter
import com.apollographql.apollo.api.missingField

object ProfileMenuQuery_ResponseAdapter {
    // CreatePartnerFromCfdPermissionReason_ResponseAdapter reads and writes the reason typed as Any?.
    @Suppress("UNCHECKED_CAST")
    private val partnerReasonAdapter =
        CreatePartnerFromCfdPermissionReason_ResponseAdapter as com.apollographql.apollo.api.Adapter<CreatePartnerFromCfdPermissionReason>

    object Data : ResponseAdapter<ProfileMenuQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuQuery.Data {
            var _viewer: ProfileMenuViewer? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The viewer object is delegated to the Viewer adapter. A repeated viewer key
                    // overwrites the first value, and an absent one leaves null.
                    0 -> _viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileMenuQuery.Data(
              viewer = _viewer
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuQuery.Data
        ) {
            writer.name("viewer")
            NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : ResponseAdapter<ProfileMenuViewer> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        /**
         * Viewer only forwards profile to the Profile adapter; an absent profile gives a viewer
         * whose profile is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuViewer {
            var _profile: ProfileMenuProfile? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileMenuViewer(
              profile = _profile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuViewer
        ) {
            writer.name("profile")
            NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile : ResponseAdapter<ProfileMenuProfile> {
        /**
         * Positions in this list are the numbers matched in fromJson, so uuid is 0 and permissions
         * is 6. Inserting a name in the middle shifts every later branch, and the branches must be
         * changed to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("uuid",
                "status", "firstName", "lastName", "lastFundedDate", "appropriatenessStatus",
                "permissions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuProfile {
            // All seven locals start null and stay null for any field the response omits, since
            // ProfileMenuProfile is built from them as nullable values.
            var _uuid: String? = null
            var _status: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _lastFundedDate: String? = null
            var _appropriatenessStatus: String? = null
            var _permissions: ProfileMenuPermissions? = null
            // Fields may arrive in any order. Each branch stores its value, and the loop exits on
            // the first selectName result outside 0 to 6.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uuid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _lastFundedDate = Adapters.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    5 -> _appropriatenessStatus = Adapters.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // permissions is the only nested object at this level. It is read through the
                    // Permissions adapter, which in turn reads both permission entries.
                    6 -> _permissions = AdapterReader.readObject(Adapters.obj(Permissions), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileMenuProfile(
              uuid = _uuid,
              status = _status,
              firstName = _firstName,
              lastName = _lastName,
              lastFundedDate = _lastFundedDate,
              appropriatenessStatus = _appropriatenessStatus,
              permissions = _permissions
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuProfile
        ) {
            // toJson writes all seven fields in list order, each as an explicit JSON null when its
            // value is null, so the output shape does not depend on which fields are set.
            writer.name("uuid")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("status")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("firstName")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("lastFundedDate")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.lastFundedDate)
            writer.name("appropriatenessStatus")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.appropriatenessStatus)
            writer.name("permissions")
            NullableAdapter(Adapters.obj(Permissions)).toJson(writer, customScalarAdapters, value.permissions)
        }
    }

    object Permissions : ResponseAdapter<ProfileMenuPermissions> {
        /**
         * createPartnerFromCfd maps to branch 0 and generateReferralInvitationLink to branch 1.
         * Both entries are optional, unlike the isAllowed flag inside each.
         */
        val RESPONSE_NAMES: List<String> = listOf("createPartnerFromCfd",
                "generateReferralInvitationLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuPermissions {
            var _createPartnerFromCfd: ProfileMenuCreatePartnerFromCfd? = null
            var _generateReferralInvitationLink:
                    ProfileMenuGenerateReferralInvitationLink? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Each permission entry is read by its own adapter, and either one may be
                    // absent, leaving its local null.
                    0 -> _createPartnerFromCfd = AdapterReader.readObject(Adapters.obj(CreatePartnerFromCfd), reader,
                            customScalarAdapters)
                    1 -> _generateReferralInvitationLink = AdapterReader.readObject(
                            Adapters.obj(GenerateReferralInvitationLink), reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ProfileMenuPermissions(
              createPartnerFromCfd = _createPartnerFromCfd,
              generateReferralInvitationLink = _generateReferralInvitationLink
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuPermissions
        ) {
            writer.name("createPartnerFromCfd")
            // Both entries are written with NullableAdapter, so a missing permission becomes an
            // explicit JSON null.
            NullableAdapter(Adapters.obj(CreatePartnerFromCfd)).toJson(writer, customScalarAdapters,
                    value.createPartnerFromCfd)
            writer.name("generateReferralInvitationLink")
            NullableAdapter(Adapters.obj(GenerateReferralInvitationLink)).toJson(writer, customScalarAdapters,
                    value.generateReferralInvitationLink)
        }
    }

    object CreatePartnerFromCfd : ResponseAdapter<ProfileMenuCreatePartnerFromCfd> {
        /**
         * Uses the same name list as GenerateReferralInvitationLink: isAllowed is branch 0 and
         * reason is branch 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuCreatePartnerFromCfd {
            var _isAllowed: Boolean? = null
            var _reason: CreatePartnerFromCfdPermissionReason? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // isAllowed is read without a NullableAdapter wrapper, unlike reason, because
                    // it is treated as required when the result is built.
                    0 -> _isAllowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // reason is optional. A JSON null or an absent field leaves _reason null, and
                    // a present value is decoded through partnerReasonAdapter.
                    1 -> _reason = NullableAdapter(
                    partnerReasonAdapter
                    ).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If isAllowed never appeared, missingField throws with the field name instead of
            // using a default, so the exception reaches the caller of fromJson. For example, an
            // entry holding only reason throws here, while one holding only isAllowed true builds
            // an entry with a null reason.
            return ProfileMenuCreatePartnerFromCfd(
              isAllowed = _isAllowed ?: missingField(reader, "isAllowed"),
              reason = _reason
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuCreatePartnerFromCfd
        ) {
            writer.name("isAllowed")
            // isAllowed is written first, then reason, and a null reason is written as JSON null.
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
            writer.name("reason")
            NullableAdapter(
              partnerReasonAdapter
            ).toJson(writer, customScalarAdapters, value.reason)
        }
    }

    object GenerateReferralInvitationLink : ResponseAdapter<ProfileMenuGenerateReferralInvitationLink> {
        val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMenuGenerateReferralInvitationLink {
            var _isAllowed: Boolean? = null
            var _reason: ReferrerPermissionReason? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isAllowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // ReferrerPermissionReason_ResponseAdapter is passed to NullableAdapter as it
                    // is, with no cast, unlike the reason adapter in CreatePartnerFromCfd.
                    1 -> _reason = NullableAdapter(
                    ReferrerPermissionReason_ResponseAdapter
                    ).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // As in CreatePartnerFromCfd, an absent isAllowed makes missingField throw, while an
            // absent reason just leaves null.
            return ProfileMenuGenerateReferralInvitationLink(
              isAllowed = _isAllowed ?: missingField(reader, "isAllowed"),
              reason = _reason
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileMenuGenerateReferralInvitationLink
        ) {
            writer.name("isAllowed")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
            writer.name("reason")
            // The writer side mirrors fromJson: a null reason is emitted as JSON null after
            // isAllowed.
            NullableAdapter(
              ReferrerPermissionReason_ResponseAdapter
            ).toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
