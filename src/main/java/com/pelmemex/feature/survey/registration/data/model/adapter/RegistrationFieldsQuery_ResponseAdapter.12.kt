package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

// Adapters that turn registration field responses to and from JSON.
object RegistrationFieldsQuery_ResponseAdapter {
  /**
   * Adapter for an option entry holding a required key and an optional description.
   */
  object Option3: Adapter<RegistrationFieldsQuery.Option3> {
    /**
     * The order of this list fixes the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads the fields of an object the caller has already opened, as obj() does, and stops when
     * the loop exits.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option3 {
      var key: String? = null
      var description: String? = null
      // If the same name appears twice in the object, the later value overwrites the earlier one.
      loop@ while (true) {
        // Each branch index must equal the name's position in RESPONSE_NAMES. Reordering that list
        // without renumbering these branches would store values in the wrong fields. Any result
        // outside those positions ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for key is rejected by StringAdapter, unlike description, which accepts
          // null.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // When description is absent it stays null, the same result as an explicit JSON null.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // key is read with the non-null StringAdapter and then asserted, so a response that omits
      // key fails here with a NullPointerException instead of yielding an Option3 without one.
      return RegistrationFieldsQuery.Option3(
        key = key!!,
        description = description
      )
    }

    /**
     * Always writes both names, writing null for a missing description rather than leaving the
     * name out. Opening and closing the object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option3) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3: key must be present and non-null, description may be
   * null or absent.
   */
  object Option4: Adapter<RegistrationFieldsQuery.Option4> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option4 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option4(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option4) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3, and it is the element adapter for PotentialInsiders
   * options.
   */
  object Option5: Adapter<RegistrationFieldsQuery.Option5> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option5 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option5(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option5) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3: key must be present and non-null.
   */
  object Option6: Adapter<RegistrationFieldsQuery.Option6> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option6 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option6(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option6) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3: key must be present and non-null.
   */
  object Option7: Adapter<RegistrationFieldsQuery.Option7> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option7 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option7(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option7) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3: key must be present and non-null.
   */
  object Option8: Adapter<RegistrationFieldsQuery.Option8> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option8 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option8(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option8) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Same layout and null rules as Option3: key must be present and non-null.
   */
  object Option9: Adapter<RegistrationFieldsQuery.Option9> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option9 {
      var key: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Option9(
        key = key!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option9) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapter for the phone field's settings. Every member is nullable, so any subset may be missing
   * without failing the read.
   */
  object Phone: Adapter<RegistrationFieldsQuery.Phone> {
    /**
     * Branch numbers 0 to 5 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Phone {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf7?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: each element may be null, the elements form a
          // list, and the whole list may be null. For example, [null, {...}] gives a two-item list
          // whose first item is null.
          2 -> mandatoryIf = MandatoryIf7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fields missing from the response are passed on as null. No default such as false is
      // substituted for the flags.
      return RegistrationFieldsQuery.Phone(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes all six names in the same order as RESPONSE_NAMES, emitting explicit nulls for unset
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Phone) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // This must stay the same chain as in fromJson so that a null list and null elements
      // round-trip unchanged.
      MandatoryIf7.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same shape and null rules as Phone, with MandatoryIf3 as the element type of mandatoryIf.
   */
  object Postcode: Adapter<RegistrationFieldsQuery.Postcode> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Postcode {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf3?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mandatoryIf = MandatoryIf3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.Postcode(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Postcode) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf3.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same flags as Phone plus an options list. Its names are shifted by one, so mandatory is at
   * position 2, not 1.
   */
  object PotentialInsiders: Adapter<RegistrationFieldsQuery.PotentialInsiders> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.PotentialInsiders {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option5?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf16?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Options may be null, and so may any single entry. A non-null entry still needs a key,
          // or reading it fails.
          1 -> options = Option5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf16.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.PotentialInsiders(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.PotentialInsiders) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      // Uses the same Option5 chain as fromJson to keep null lists and null entries intact.
      Option5.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf16.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Top-level wrapper whose only member is fields. A missing or null fields value gives a wrapper
   * holding null.
   */
  object RegistrationFields: Adapter<RegistrationFieldsQuery.RegistrationFields> {
    val RESPONSE_NAMES: List<String> = listOf("fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.RegistrationFields {
      var fields: RegistrationFieldsQuery.Fields? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fields may be JSON null. Otherwise it is read as a nested object by the Fields
          // adapter.
          0 -> fields = Fields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegistrationFieldsQuery.RegistrationFields(
        fields = fields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.RegistrationFields) {
      writer.name("fields")
      // A null fields value is written as JSON null, not omitted.
      Fields.obj().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }
}
