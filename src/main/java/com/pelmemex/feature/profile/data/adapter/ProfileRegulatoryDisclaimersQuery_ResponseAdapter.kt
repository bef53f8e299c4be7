/*
 * Converts the ProfileRegulatoryDisclaimersQuery response between JSON and Kotlin along the chain
 * Data, viewer, profile, regulatoryDisclaimers and signedAcknowledgementForSpanish, down to two
 * boolean flags. Every level above the flags is nullable, so a JSON null at any level stops the
 * descent and leaves that property null. The innermost adapter is stricter: its fromJson requires
 * that both required and accepted were read with non-null values. Each toJson writes its keys in
 * list order inside the object that obj() at the parent level opens and closes.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.ProfileRegulatoryDisclaimersQuery

// @formatter:off
@Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING", "LocalVariableName", "LocalVariableType", "LocalVariableName", "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER", "RedundantNullableReturnType", "RedundantVisibilityModifier", "unused", "USELESS_CAST", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "REDUNDANT_PROJECTION")
object ProfileRegulatoryDisclaimersQuery_ResponseAdapter {
  object Data : Adapter<ProfileRegulatoryDisclaimersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Data {
      var _viewer: ProfileRegulatoryDisclaimersQuery.Viewer? = null

      // Any result other than 0 from selectName ends the loop, so a missing viewer leaves the
      // property null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileRegulatoryDisclaimersQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ProfileRegulatoryDisclaimersQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Viewer {
      var _profile: ProfileRegulatoryDisclaimersQuery.Profile? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileRegulatoryDisclaimersQuery.Viewer(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Viewer) {
      writer.name("profile")
      // Writes an explicit null when profile is null, so the key always appears.
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<ProfileRegulatoryDisclaimersQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "regulatoryDisclaimers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.Profile {
      var _regulatoryDisclaimers: ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Descends one level into regulatoryDisclaimers; for a JSON null, nullable() returns
          // null before obj() would try to open an object.
          0 -> _regulatoryDisclaimers = RegulatoryDisclaimers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileRegulatoryDisclaimersQuery.Profile(
        regulatoryDisclaimers = _regulatoryDisclaimers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.Profile) {
      writer.name("regulatoryDisclaimers")
      RegulatoryDisclaimers.obj().nullable().toJson(writer, customScalarAdapters, value.regulatoryDisclaimers)
    }
  }

  object RegulatoryDisclaimers : Adapter<ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "signedAcknowledgementForSpanish"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers {
      var _signedAcknowledgementForSpanish: ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null signedAcknowledgementForSpanish object is accepted here, even though its two
          // fields are mandatory once the object is present.
          0 -> _signedAcknowledgementForSpanish = SignedAcknowledgementForSpanish.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers(
        signedAcknowledgementForSpanish = _signedAcknowledgementForSpanish
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.RegulatoryDisclaimers) {
      writer.name("signedAcknowledgementForSpanish")
      SignedAcknowledgementForSpanish.obj().nullable().toJson(writer, customScalarAdapters, value.signedAcknowledgementForSpanish)
    }
  }

  object SignedAcknowledgementForSpanish : Adapter<ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish> {
    /**
     * Index 0 selects required and index 1 selects accepted in fromJson, so the list order and the
     * branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "required",
      "accepted"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish {
      var _required: Boolean? = null
      var _accepted: Boolean? = null

      // The flags are read with the nullable adapter, so a JSON null is stored as null rather than
      // rejected during reading; the null check happens only after the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accepted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! operators throw NullPointerException when either flag was absent or null, so an
      // object like {"required": true} fails the whole parse instead of yielding a partial value.
      return ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish(
        required = _required!!,
        accepted = _accepted!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileRegulatoryDisclaimersQuery.SignedAcknowledgementForSpanish) {
      writer.name("required")
      // Writes each flag under its own key in the same order as RESPONSE_NAMES.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
      writer.name("accepted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
// @formatter:on
