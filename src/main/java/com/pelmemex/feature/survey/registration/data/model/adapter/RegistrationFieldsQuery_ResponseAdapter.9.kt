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
 * Holds one Adapter per object type of RegistrationFieldsQuery. Each adapter reads and writes only
 * the fields of its object, not the surrounding braces, so it is meant to be used through obj().
 */
public object RegistrationFieldsQuery_ResponseAdapter {
  public object MandatoryIf5 : Adapter<RegistrationFieldsQuery.MandatoryIf5> {
    /**
     * The position of each name here is the branch number in fromJson. Reordering or inserting a
     * name without renumbering the when branches puts values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf5 {
      var field: String? = null
      var option: String? = null

      // selectName skips keys not listed in RESPONSE_NAMES and returns -1 once the object has no
      // more keys, which ends the loop. A key that never appears leaves its variable null, and a
      // key sent twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values may be null. For example, {"field":"x"} gives field "x" and option null.
      return RegistrationFieldsQuery.MandatoryIf5(
        field = field,
        option = option
      )
    }

    /**
     * Every key is written even when its value is null, in RESPONSE_NAMES order, so reading the
     * output back gives an equal object. Opening and closing the object are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf5,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * This has the same shape as MandatoryIf5 but is a distinct type, so a parent's list must keep
   * the adapter whose type it declares.
   */
  public object MandatoryIf6 : Adapter<RegistrationFieldsQuery.MandatoryIf6> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf6 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf6(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf6,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf7 : Adapter<RegistrationFieldsQuery.MandatoryIf7> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf7 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf7(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf7,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Nationality reads and writes its mandatoryIf list with this adapter, so changing these fields
   * changes that list's JSON.
   */
  public object MandatoryIf8 : Adapter<RegistrationFieldsQuery.MandatoryIf8> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf8 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf8(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf8,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf9 : Adapter<RegistrationFieldsQuery.MandatoryIf9> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf9 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf9(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf9,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf42 : Adapter<RegistrationFieldsQuery.MandatoryIf42> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf42 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf42(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf42,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf43 : Adapter<RegistrationFieldsQuery.MandatoryIf43> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf43 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf43(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf43,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf44 : Adapter<RegistrationFieldsQuery.MandatoryIf44> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf44 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf44(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf44,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  public object MandatoryIf45 : Adapter<RegistrationFieldsQuery.MandatoryIf45> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf45 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf45(
        field = field,
        option = option
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MandatoryIf45,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Every field is nullable. No key is required, and fields may arrive in any order.
   */
  public object Nationality : Adapter<RegistrationFieldsQuery.Nationality> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Nationality {
      var description: String? = null
      var mandatory: Boolean? = null
      // The element type is MandatoryIf8, matching the adapter used below. Switching to another
      // MandatoryIf adapter would not type-check against this variable.
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf8?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the object braces around MandatoryIf8, and nullable(), list(), nullable()
          // let each element and then the whole list be JSON null. For example, null gives null,
          // [] gives an empty list, and [null, {"field":"a"}] gives two elements: the first null,
          // the second with field "a" and option null.
          2 -> mandatoryIf = MandatoryIf8.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Booleans may stay null here, so a missing "mandatory" key is not the same as false.
      return RegistrationFieldsQuery.Nationality(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * The keys follow RESPONSE_NAMES order, and nulls are written as JSON null rather than
     * omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Nationality,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // This must stay the same chain as in fromJson so that a written list, including null
      // elements, parses back to the same shape.
      MandatoryIf8.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * This is like Nationality but adds an "options" list.
   */
  public object MoreThanOneNationality : Adapter<RegistrationFieldsQuery.MoreThanOneNationality> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MoreThanOneNationality {
      var description: String? = null
      // Both list variables allow a null list and null elements, as set by the
      // nullable().list().nullable() chains below.
      var options: List<RegistrationFieldsQuery.Option23?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf39?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The same null rules apply as for mandatoryIf. An "options" value of null leaves
          // options null, while [] gives an empty list.
          1 -> options = Option23.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf39.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys yield null properties here as well. Nothing checks that options is non-empty
      // or that mandatoryIf refers to one of its entries.
      return RegistrationFieldsQuery.MoreThanOneNationality(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MoreThanOneNationality,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      // This uses the same chain as fromJson, so options written here read back with the same null
      // positions.
      Option23.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // The element type is MandatoryIf39, not MandatoryIf8 as in Nationality. Each parent must
      // keep its own adapter for the list to parse.
      MandatoryIf39.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
