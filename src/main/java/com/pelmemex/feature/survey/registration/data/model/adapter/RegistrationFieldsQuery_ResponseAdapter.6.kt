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
import java.io.IOException

// Response adapters for the registration fields query.
class RegistrationFieldsQuery_ResponseAdapter {
  /**
   * Reads and writes a LastName field descriptor. fromJson and toJson handle only the members. The
   * caller handles the start and end of the surrounding object, as the obj() wrapper does for
   * nested adapters.
   */
  object LastName : Adapter<RegistrationFieldsQuery.LastName> {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson. Swapping two entries would, for example, store readOnly into
     * mandatory.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.LastName {
      // Every member starts as null, so a key missing from the response leaves that property null
      // rather than failing.
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf1?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      // Loops until selectName yields an index outside 0..5, which ends the member list. If a key
      // repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out. obj() reads one MandatoryIf1 object,
          // nullable() admits null elements, list() reads the array, and the outer nullable()
          // admits a null list. So null, [] and [null, {"field": ..., "option": ...}] are all
          // accepted.
          2 -> _mandatoryIf = MandatoryIf1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required-field check happens here, so the result can hold null in every property.
      return RegistrationFieldsQuery.LastName(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.LastName) {
      // Writes all six members in RESPONSE_NAMES order, nulls included, so a value written here
      // reads back through fromJson with the same property values. Only the members are written,
      // so the caller must already have opened an object.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // Must match the chain used in fromJson so that null lists and null elements are written in
      // the same nesting they are read.
      MandatoryIf1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same field/option shape as MandatoryIf1 and the numbered variants, but each adapter is bound
   * to its own type. They cannot be swapped even though the JSON is identical.
   */
  object MandatoryIf : Adapter<RegistrationFieldsQuery.MandatoryIf> {
    /**
     * Index 0 maps to field and 1 to option in fromJson, so keep this order in step with the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf {
      var _field: String? = null
      var _option: String? = null
      // Stops on any index other than 0 or 1. Absent keys leave field or option null, and a
      // repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf) {
      // Both keys are always written, with JSON null for a missing value.
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * The element adapter LastName uses for its mandatoryIf list. Changing its members changes how
   * every LastName mandatoryIf entry is read and written.
   */
  object MandatoryIf1 : Adapter<RegistrationFieldsQuery.MandatoryIf1> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf1 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf1(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf1) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Identical in shape and behaviour to MandatoryIf; only the target type differs. The adapters
   * through MandatoryIf18 follow the same pattern.
   */
  object MandatoryIf10 : Adapter<RegistrationFieldsQuery.MandatoryIf10> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf10 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf10(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf10) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf11 : Adapter<RegistrationFieldsQuery.MandatoryIf11> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf11 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf11(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf11) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf12 : Adapter<RegistrationFieldsQuery.MandatoryIf12> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf12 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf12(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf12) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf13 : Adapter<RegistrationFieldsQuery.MandatoryIf13> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf13 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf13(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf13) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf14 : Adapter<RegistrationFieldsQuery.MandatoryIf14> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf14 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf14(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf14) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf15 : Adapter<RegistrationFieldsQuery.MandatoryIf15> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf15 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf15(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf15) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf16 : Adapter<RegistrationFieldsQuery.MandatoryIf16> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf16 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf16(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf16) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf17 : Adapter<RegistrationFieldsQuery.MandatoryIf17> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf17 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf17(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf17) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  object MandatoryIf18 : Adapter<RegistrationFieldsQuery.MandatoryIf18> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf18 {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf18(
        field = _field,
        option = _option
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf18) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

}
