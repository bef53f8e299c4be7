/*
 * Maps a personal info response between JSON and models through three nested adapters: Data reads
 * viewer, Viewer reads profile, and Profile reads the person's flat fields. Each fromJson matches
 * names against its RESPONSE_NAMES, fills nullable locals and builds its model after the loop, so
 * absent fields become null. Profile is the only level with types other than strings: a Boolean,
 * and an AuthTypeEnum decoded through authTypeAdapter. Each toJson writes every name in a fixed
 * order and relies on its caller for the surrounding object.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.NullableAdapter
import com.pelmemex.feature.profile.impl.data.ProfilePersonalInfoQuery
import com.pelmemex.feature.profile.impl.data.type.adapter.AuthTypeEnum_ResponseAdapter
import unnamed.AdapterReader
import unnamed.Adapters
import app.auth.AuthTypeEnum
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.PersonalInfoProfile
import unnamed.PersonalInfoViewer
import unnamed.ResponseAdapter

/** ProfilePersonalInfoQuery.data */
object ProfilePersonalInfoQuery_ResponseAdapter {
    // AuthTypeEnum_ResponseAdapter reads and writes AuthTypeEnum values typed as Any?.
    @Suppress("UNCHECKED_CAST")
    private val authTypeAdapter = AuthTypeEnum_ResponseAdapter as com.apollographql.apollo.api.Adapter<AuthTypeEnum>

  /**
   * @see com.pelmemex.feature.profile.impl.data.ProfilePersonalInfoQuery.Data
   */
  object Data : ResponseAdapter<ProfilePersonalInfoQuery.Data> {
    // The index of a name here is its branch number in fromJson.
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfilePersonalInfoQuery.Data {
      var viewer: PersonalInfoViewer? = null

      // The loop stops at the first index not handled below. A response without "viewer" yields
      // Data(null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = AdapterReader.readObject(Adapters.obj(Viewer), reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfilePersonalInfoQuery.Data(
        viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfilePersonalInfoQuery.Data
    ) {
      // Writes only the pair, with no beginObject or endObject, so the caller must have opened the
      // object.
      writer.name("viewer")
      NullableAdapter(Adapters.obj(Viewer)).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @see unnamed.PersonalInfoViewer
   */
  object Viewer : ResponseAdapter<PersonalInfoViewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalInfoViewer {
      var profile: PersonalInfoProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is decoded by the Profile adapter below.
          0 -> profile = AdapterReader.readObject(Adapters.obj(Profile), reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalInfoViewer(
        profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalInfoViewer
    ) {
      writer.name("profile")
      // A null profile is written as JSON null through NullableAdapter.
      NullableAdapter(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * @see unnamed.PersonalInfoProfile
   */
  object Profile : ResponseAdapter<PersonalInfoProfile> {
    /**
     * Seven names. Index 5, "authType", is the only branch that uses authTypeAdapter, and index 6
     * is the only one that uses the Boolean adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "firstName", "lastName", "phone",
        "birthDate", "authType", "riskDisclosureNotice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalInfoProfile {
      var uuid: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var phone: String? = null
      var birthDate: String? = null
      var authType: AuthTypeEnum? = null
      var riskDisclosureNotice: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> birthDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAdapter handles a JSON null itself, so authTypeAdapter only sees non-null enum
          // values.
          5 -> authType = NullableAdapter(authTypeAdapter).fromJson(reader, customScalarAdapters)
          // Reads true or false. A JSON null gives null, not false.
          6 -> riskDisclosureNotice =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so they must follow PersonalInfoProfile's parameter order.
      // Here that order matches RESPONSE_NAMES.
      return PersonalInfoProfile(
        uuid,
        firstName,
        lastName,
        phone,
        birthDate,
        authType,
        riskDisclosureNotice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalInfoProfile
    ) {
      writer.name("uuid")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("birthDate")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)

      writer.name("authType")
      // Uses the same wrapped adapter as reading, so a null authType is written as JSON null.
      NullableAdapter(authTypeAdapter).toJson(writer, customScalarAdapters, value.authType)

      writer.name("riskDisclosureNotice")
      // A null riskDisclosureNotice is written as JSON null rather than omitted.
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.riskDisclosureNotice)
    }
  }
}
