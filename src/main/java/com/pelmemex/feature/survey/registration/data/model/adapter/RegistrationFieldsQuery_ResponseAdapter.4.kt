package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

/**
 * Holds one adapter per registration field type. Each reads and writes a flat set of nullable
 * properties, and none of them fails when a key is absent.
 */
class RegistrationFieldsQuery_ResponseAdapter {
  /**
   * @see RegistrationFieldsQuery.Industry
   */
  object Industry : Adapter<RegistrationFieldsQuery.Industry> {
    /**
     * A name's position in this list is the index the `when` in fromJson matches on. Reordering or
     * inserting a name here without renumbering those branches sends values into the wrong
     * variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads only the names inside an object the caller has already opened. The obj() wrapper
     * around this adapter calls beginObject and endObject.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Industry {
      // Every variable starts null, so a key missing from the response leaves that property null
      // in the result instead of raising an error.
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option3?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf13?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      // Loops until selectName returns an index with no branch. If a key appears twice, the later
      // value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out, the chain works like this. obj() opens each Option3 object,
          // the inner nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole field to be null. For example, "options": [null, {...}]
          // gives a two-element list whose first entry is null, and "options": null gives null.
          1 -> options = Option3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Built the same way as options. The list and each of its elements may be null.
          3 -> mandatoryIf = MandatoryIf13.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes every property through unchanged, including nulls, so a missing key and an explicit
      // JSON null produce the same result.
      return RegistrationFieldsQuery.Industry(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes only names and values. The caller supplies the surrounding beginObject and endObject,
     * as it does for fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.Industry,
    ) {
      // Every name is written even when its value is null, so the output always carries all seven
      // keys, with nulls written explicitly.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // Uses the same adapter chain as fromJson, so a list containing null elements is written
      // back as a JSON array holding nulls.
      Option3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf13.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see RegistrationFieldsQuery.IndustryOther
   */
  object IndustryOther : Adapter<RegistrationFieldsQuery.IndustryOther> {
    /**
     * This list has no "options" entry, unlike Industry, so every later index is one lower. Here
     * "mandatory" is 1, not 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads six possible keys. The branch indices below follow this type's own RESPONSE_NAMES, not
     * Industry's.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.IndustryOther {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf14?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Index 1 is "mandatory" here because this type has no options field.
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mandatoryIf = MandatoryIf14.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result has no options property, so the constructor takes six arguments.
      return RegistrationFieldsQuery.IndustryOther(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Emits six keys, one for each name in RESPONSE_NAMES, with nulls written explicitly.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.IndustryOther,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see RegistrationFieldsQuery.JoinReason
   */
  object JoinReason : Adapter<RegistrationFieldsQuery.JoinReason> {
    /**
     * Uses the same names and order as Industry, so the branch indices in fromJson match
     * Industry's. Only the element types for options and mandatoryIf differ.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.JoinReason {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option9?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf21?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are read as Option9, not Option3. Each field type has its own option and
          // condition classes even when their JSON shapes look alike.
          1 -> options = Option9.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf21.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.JoinReason(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. fromJson matches by name, so it accepts them in
     * any order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.JoinReason,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option9.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf21.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see RegistrationFieldsQuery.FxCfdYearsExperience
   */
  object FxCfdYearsExperience : Adapter<RegistrationFieldsQuery.FxCfdYearsExperience> {
    /**
     * Uses the same names and order as Industry and JoinReason. Adding a field here means updating
     * this list, the `when` indices, the constructor call and toJson together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FxCfdYearsExperience {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option14?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf27?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options = Option14.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf27.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.FxCfdYearsExperience(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FxCfdYearsExperience,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf27.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see RegistrationFieldsQuery.FxCfdTradesLastYear
   */
  object FxCfdTradesLastYear : Adapter<RegistrationFieldsQuery.FxCfdTradesLastYear> {
    /**
     * Uses the same seven-name layout as Industry. Its options and conditions are read as Option15
     * and MandatoryIf28.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FxCfdTradesLastYear {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option15?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf28?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options = Option15.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf28.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.FxCfdTradesLastYear(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FxCfdTradesLastYear,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option15.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf28.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see RegistrationFieldsQuery.FxCfdSimpleStatement
   */
  object FxCfdSimpleStatement : Adapter<RegistrationFieldsQuery.FxCfdSimpleStatement> {
    /**
     * Uses the same seven-name layout as Industry. Its options and conditions are read as Option24
     * and MandatoryIf41.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FxCfdSimpleStatement {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option24?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf41?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options = Option24.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Like options, this list is nullable both as a whole and per element, so "mandatoryIf":
          // [] gives an empty list, not null.
          3 -> mandatoryIf = MandatoryIf41.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.FxCfdSimpleStatement(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FxCfdSimpleStatement,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option24.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf41.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
