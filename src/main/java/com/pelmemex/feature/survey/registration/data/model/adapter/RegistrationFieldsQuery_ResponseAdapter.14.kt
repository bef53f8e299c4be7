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

// Response adapters for the registration field types of RegistrationFieldsQuery.
class RegistrationFieldsQuery_ResponseAdapter {

  /**
   * Reads and writes one StreetName object. fromJson expects the reader to be already inside the
   * object, and toJson writes names only, so the caller must open and close the braces. Here that
   * caller is the obj() wrapper.
   */
  object StreetName : Adapter<RegistrationFieldsQuery.StreetName> {
    /**
     * The order of this list matters. selectName returns a position in it, and the when branches
     * in fromJson are keyed by those positions. Reordering or inserting a name without renumbering
     * the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.StreetName {
      // Every field starts as null, so a name missing from the response yields null rather than an
      // error.
      var description: kotlin.String? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf5?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      // Runs once per recognised name. Any selectName result other than 0–5 ends the loop, and
      // that is how the end of the object is detected.
      while (true) {
        // A repeated name is simply reassigned, so its last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out. Each element is a MandatoryIf5 object or null, the
          // elements form a JSON array, and the whole array may itself be null. So mandatoryIf can
          // be null, empty, or hold null entries.
          2 -> mandatoryIf = MandatoryIf5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked for presence, so a response with only some of these names still builds
      // an object, with the rest left null.
      return RegistrationFieldsQuery.StreetName(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes all six names in a fixed order, including those whose value is null; those come out
     * as JSON null. The names match RESPONSE_NAMES, so the output reads back through fromJson to
     * the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.StreetName) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // This must use the same adapter chain as fromJson. A different nesting would write a shape
      // that fromJson cannot read back.
      MandatoryIf5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout and rules as StreetName. Only the element adapter for mandatoryIf differs
   * (MandatoryIf24).
   */
  object TaxCode : Adapter<RegistrationFieldsQuery.TaxCode> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.TaxCode {
      var description: kotlin.String? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf24?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mandatoryIf = MandatoryIf24.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.TaxCode(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.TaxCode) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf24.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout and rules as StreetName, with MandatoryIf37 as the element adapter for
   * mandatoryIf.
   */
  object TermsConditions : Adapter<RegistrationFieldsQuery.TermsConditions> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.TermsConditions {
      var description: kotlin.String? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf37?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mandatoryIf = MandatoryIf37.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.TermsConditions(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.TermsConditions) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf37.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same pattern as StreetName, plus an options array at index 1. This shifts mandatoryIf through
   * enabled to indices 3–6, so the branch numbers here do not line up with StreetName's.
   */
  object TradeQuestion1 : Adapter<RegistrationFieldsQuery.TradeQuestion1> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.TradeQuestion1 {
      var description: kotlin.String? = null
      var options: kotlin.collections.List<RegistrationFieldsQuery.Option12?>? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf25?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // options follows the same null rules as mandatoryIf: a null list, an empty list, and
          // null entries are all accepted.
          1 -> options = Option12.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf25.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This list has seven names, so any selectName result other than 0–6 ends the loop.
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.TradeQuestion1(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.TradeQuestion1) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      // Written between description and mandatory, in the same position options holds in
      // RESPONSE_NAMES.
      Option12.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf25.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same seven-name layout and indices as TradeQuestion1, with Option11 and MandatoryIf23 as the
   * element adapters.
   */
  object UsTaxPayer : Adapter<RegistrationFieldsQuery.UsTaxPayer> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.UsTaxPayer {
      var description: kotlin.String? = null
      var options: kotlin.collections.List<RegistrationFieldsQuery.Option11?>? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf23?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is an Option11 object or null, inside an array that may itself be null.
          1 -> options = Option11.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf = MandatoryIf23.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.UsTaxPayer(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.UsTaxPayer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option11.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf23.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same six-name layout and indices as StreetName, with MandatoryIf40 as the element adapter for
   * mandatoryIf.
   */
  object W9BenForm : Adapter<RegistrationFieldsQuery.W9BenForm> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.W9BenForm {
      var description: kotlin.String? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf40?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> mandatoryIf = MandatoryIf40.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.W9BenForm(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.W9BenForm) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf40.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
