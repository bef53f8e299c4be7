/*
 * Decodes the response of ProfessionalClientInterestedQuery into Data2, RegistrationFields2,
 * Fields, ProfessionalClientInterested and a list of Option values, and serialises that tree back
 * to JSON. Each adapter reads only the names in its RESPONSE_NAMES and passes nested objects to
 * the next adapter through obj(false).nullable(). It builds its result once the loop over names
 * ends. The deepest levels differ from the rest: ProfessionalClientInterested carries a nullable
 * flag and a nullable list whose entries may also be null, and Option requires a key but not a
 * description. The adapters keep no state between calls, and toJson writes fields in the order
 * they are listed.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.direct.ProfessionalClientInterestedQuery

object ProfessionalClientInterestedQuery_ResponseAdapter {
  object Data : Adapter<ProfessionalClientInterestedQuery.Data2> {
    /**
     * Index 0 of this list selects the registrationFields branch. A name added here without a
     * matching when branch would fall to else and stop the reading loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "registrationFields"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfessionalClientInterestedQuery.Data2 {
      var registrationFields: ProfessionalClientInterestedQuery.RegistrationFields2? = null
      // A missing registrationFields and a null one both produce Data2 with a null property,
      // because the loop exits without assigning it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registrationFields = RegistrationFields.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfessionalClientInterestedQuery.Data2(
        registrationFields = registrationFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfessionalClientInterestedQuery.Data2) {
      writer.name("registrationFields")
      RegistrationFields.obj(false).nullable().toJson(writer, customScalarAdapters, value.registrationFields)
    }
  }

  object RegistrationFields : Adapter<ProfessionalClientInterestedQuery.RegistrationFields2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "fields"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfessionalClientInterestedQuery.RegistrationFields2 {
      var fields: ProfessionalClientInterestedQuery.Fields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fields = Fields.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfessionalClientInterestedQuery.RegistrationFields2(
        fields = fields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfessionalClientInterestedQuery.RegistrationFields2) {
      writer.name("fields")
      Fields.obj(false).nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Fields : Adapter<ProfessionalClientInterestedQuery.Fields> {
    val RESPONSE_NAMES: List<String> = listOf(
        "professionalClientInterested"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfessionalClientInterestedQuery.Fields {
      var professionalClientInterested: ProfessionalClientInterestedQuery.ProfessionalClientInterested? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the inner JSON object around
          // ProfessionalClientInterested.fromJson, and nullable() returns null for a JSON null
          // without entering that adapter.
          0 -> professionalClientInterested = ProfessionalClientInterested.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfessionalClientInterestedQuery.Fields(
        professionalClientInterested = professionalClientInterested
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfessionalClientInterestedQuery.Fields) {
      writer.name("professionalClientInterested")
      ProfessionalClientInterested.obj(false).nullable().toJson(writer, customScalarAdapters, value.professionalClientInterested)
    }
  }

  object ProfessionalClientInterested : Adapter<ProfessionalClientInterestedQuery.ProfessionalClientInterested> {
    val RESPONSE_NAMES: List<String> = listOf(
        "enabled",
        "options"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfessionalClientInterestedQuery.ProfessionalClientInterested {
      var enabled: Boolean? = null
      var options: List<ProfessionalClientInterestedQuery.Option?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // enabled uses NullableBooleanAdapter, so a JSON null and an absent field both leave it
          // null; neither field at this level is required.
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapters are composed in order: the inner nullable() allows null entries, list()
          // reads the array, and the outer nullable() allows the whole array to be null. For
          // example, [null,{"key":"a"}] yields a two-element list whose first element is null and
          // whose second has key "a" and a null description.
          1 -> options = Option.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return ProfessionalClientInterestedQuery.ProfessionalClientInterested(
            enabled = enabled,
            options = options
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfessionalClientInterestedQuery.ProfessionalClientInterested) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("options")
      // The same composed adapter is used for writing, so a null list is written as JSON null and
      // null entries inside the array as nulls.
      Option.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Option : Adapter<ProfessionalClientInterestedQuery.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "description"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfessionalClientInterestedQuery.Option {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key uses the non-nullable StringAdapter and is forced with !! on return. An Option
          // whose JSON lacks "key" therefore fails with a NullPointerException instead of
          // producing an entry.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // description may be missing or null, and in either case it stays null in the built
          // Option.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return ProfessionalClientInterestedQuery.Option(
            key = key!!,
            description = description
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfessionalClientInterestedQuery.Option) {
      // key is always written as a string and description as a string or JSON null, in the same
      // order as RESPONSE_NAMES.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
