/*
 * Converts the JSON response of the appropriateness retesting fields query into
 * AppropriatenessRetestingFieldsQuery model objects, and writes those objects back out as JSON,
 * using Apollo Kotlin adapters. Parsing starts at Data, which hands the single top-level field to
 * AppropriatenessRetestingFields. That adapter hands each of its five questions to its own
 * question adapter, and each question adapter hands its options and mandatoryIf entries to its own
 * numbered element adapters. Every fromJson loops on selectName and collects values into local
 * nullable variables before it builds the model. Every toJson writes the fields in a fixed order,
 * including null ones. The adapters are stateless singletons.
 */
package com.pelmemex.feature.survey.mivifen.data.model.adapter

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
import com.pelmemex.feature.survey.mivifen.data.model.AppropriatenessRetestingFieldsQuery
import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldType
import com.pelmemex.feature.survey.mivifen.data.model.type.adapter.RegistrationFieldType_ResponseAdapter

/**
 * Groups one Adapter singleton per model type of the query, and none of them holds mutable state.
 * The object wrapping is done by the callers through obj() and not inside these methods, so each
 * fromJson and toJson runs with the current JSON object already opened.
 */
object AppropriatenessRetestingFieldsQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, which holds one nullable field.
   */
  object Data: Adapter<AppropriatenessRetestingFieldsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, and the branches in fromJson match
     * on those positions, so the order of the names must follow the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("appropriatenessRetestingFields")

    /**
     * Expects the reader to be inside an already opened object, because this method never calls
     * beginObject or endObject. It returns when selectName gives a result other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Data {
      // Stays null if the field is missing from the response, so a reply without it still produces
      // a Data with a null field rather than failing.
      var _appropriatenessRetestingFields: AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields? = null

      while (true) {
        // Index 0 is the only known name, and any other result ends the loop. If the name appears
        // twice, the last value read wins because each read overwrites the variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the nested JSON object around
          // AppropriatenessRetestingFields.fromJson. nullable() makes a JSON null give a Kotlin
          // null instead of trying to open an object.
          0 -> _appropriatenessRetestingFields = AppropriatenessRetestingFields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop, because the fields of the object can come in any order and all
      // of them must be read before the model can be created.
      return AppropriatenessRetestingFieldsQuery.Data(
              appropriatenessRetestingFields = _appropriatenessRetestingFields
              )
    }

    /**
     * Writes only the name and value, with no surrounding braces, in the same way fromJson reads
     * inside an object that is already open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Data) {
      writer.name("appropriatenessRetestingFields")
      // A null field is written as a JSON null through the nullable wrapper, so the key is always
      // present in the output.
      AppropriatenessRetestingFields.obj().nullable().toJson(writer, customScalarAdapters, value.appropriatenessRetestingFields)
    }
  }

  /**
   * Adapter for the object that holds the five question entries. Each entry is parsed by its own
   * question adapter so that it maps onto its own model type.
   */
  object AppropriatenessRetestingFields: Adapter<AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields> {
    /**
     * The positions 0 to 4 here are the branch numbers in fromJson below. For example,
     * "knowledgeQuestion5" is at position 2 and is routed to the KnowledgeQuestion5 adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("tradeQuestion1", "knowledgeQuestion2", "knowledgeQuestion5", "knowledgeQuestion6", "riskQuestion1")

    /**
     * Reads the question entries in whatever order they appear in the JSON. Any question that is
     * absent or null stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields {
      // Each variable starts as null, so a missing key and an explicit JSON null give the same
      // model value.
      var _tradeQuestion1: AppropriatenessRetestingFieldsQuery.TradeQuestion1? = null
      var _knowledgeQuestion2: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion2? = null
      var _knowledgeQuestion5: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion5? = null
      var _knowledgeQuestion6: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion6? = null
      var _riskQuestion1: AppropriatenessRetestingFieldsQuery.RiskQuestion1? = null

      // The loop does not depend on the key order. A response that sends riskQuestion1 first still
      // fills the right variable, because the branch is chosen by the name's position in
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each question value is parsed as an optional nested object: obj() handles its braces
          // and nullable() accepts a JSON null.
          0 -> _tradeQuestion1 = TradeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _knowledgeQuestion2 = KnowledgeQuestion2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _knowledgeQuestion5 = KnowledgeQuestion5.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _knowledgeQuestion6 = KnowledgeQuestion6.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _riskQuestion1 = RiskQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five values are passed by name, so the order of the fields in the constructor does not
      // have to match the order of RESPONSE_NAMES.
      return AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields(
              tradeQuestion1 = _tradeQuestion1,
              knowledgeQuestion2 = _knowledgeQuestion2,
              knowledgeQuestion5 = _knowledgeQuestion5,
              knowledgeQuestion6 = _knowledgeQuestion6,
              riskQuestion1 = _riskQuestion1
              )
    }

    /**
     * Writes the five questions in the fixed order of RESPONSE_NAMES. Because fromJson reads in
     * any order, output from this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.AppropriatenessRetestingFields) {
      writer.name("tradeQuestion1")
      TradeQuestion1.obj().nullable().toJson(writer, customScalarAdapters, value.tradeQuestion1)
      writer.name("knowledgeQuestion2")
      KnowledgeQuestion2.obj().nullable().toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
      writer.name("knowledgeQuestion5")
      KnowledgeQuestion5.obj().nullable().toJson(writer, customScalarAdapters, value.knowledgeQuestion5)
      writer.name("knowledgeQuestion6")
      KnowledgeQuestion6.obj().nullable().toJson(writer, customScalarAdapters, value.knowledgeQuestion6)
      writer.name("riskQuestion1")
      RiskQuestion1.obj().nullable().toJson(writer, customScalarAdapters, value.riskQuestion1)
    }
  }

  /**
   * Parses one question definition with eight optional properties. Options and mandatoryIf entries
   * are passed to the Option and MandatoryIf adapters, whose model types belong to this question
   * only.
   */
  object TradeQuestion1: Adapter<AppropriatenessRetestingFieldsQuery.TradeQuestion1> {
    /**
     * The same eight names are used by every question adapter in this object. Position 4,
     * "options", and position 6, "mandatoryIf", are the two list-valued properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

    /**
     * Every property is nullable, so an empty JSON object {} gives a TradeQuestion1 with all eight
     * values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.TradeQuestion1 {
      var _description: String? = null
      var _enabled: Boolean? = null
      var _fieldType: RegistrationFieldType? = null
      var _mandatory: Boolean? = null
      // The two nullable levels allow both a null list and null elements inside a list.
      var _options: List<AppropriatenessRetestingFieldsQuery.Option?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _mandatoryIf: List<AppropriatenessRetestingFieldsQuery.MandatoryIf?>? = null
      var _readOnly: Boolean? = null

      // Example: for {"enabled":true,"options":[{"key":"a"},null]}, selectName gives 1 and then 4.
      // enabled becomes true and options becomes a list of an Option with key "a" and null
      // description, followed by a null. When the object ends, the loop stops and the other six
      // values stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // fieldType is read through RegistrationFieldType_ResponseAdapter, wrapped so that a
          // JSON null gives null before the enum adapter runs.
          2 -> _fieldType = RegistrationFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the outer nullable() accepts a null list, list() steps
          // through the array, the inner nullable() accepts null elements, and obj() opens and
          // closes each element object around Option.fromJson.
          4 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same chain as options, so a JSON array such as [null, {"field":"x"}] keeps
          // the null at index 0 and gives a MandatoryIf with option null at index 1.
          6 -> _mandatoryIf = MandatoryIf.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The values are passed through unchanged, and no check is made here between mandatory,
      // mandatoryIf and readOnly.
      return AppropriatenessRetestingFieldsQuery.TradeQuestion1(
              description = _description,
              enabled = _enabled,
              fieldType = _fieldType,
              mandatory = _mandatory,
              options = _options,
              mandatoryAppropriateness = _mandatoryAppropriateness,
              mandatoryIf = _mandatoryIf,
              readOnly = _readOnly
              )
    }

    /**
     * Writes all eight properties in the order of RESPONSE_NAMES and writes JSON null for any null
     * value. The output object therefore always has all eight keys, even when the model was read
     * from a sparser response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.TradeQuestion1) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("fieldType")
      // The enum value is written through the same nullable wrapper that is used for reading,
      // which keeps the read and write forms the same.
      RegistrationFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("options")
      // Must be the mirror of the read chain on the "options" branch. If one of the wrappers is
      // changed on only one side, the written JSON could no longer be read back.
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("mandatoryIf")
      MandatoryIf.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
    }
  }

  /**
   * Parses one answer option of TradeQuestion1. It is the only adapter used here for a
   * TradeQuestion1 option, while the other questions use Option1 to Option4.
   */
  object Option: Adapter<AppropriatenessRetestingFieldsQuery.Option> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Option {
      // key starts as null even though the model requires it. The check comes when the model is
      // built, after the loop.
      var _key: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key is read with the non-nullable StringAdapter, unlike description, so a key is
          // expected to be a real string in the response.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the option object has no "key" name, _key is still null here and the !! throws a
      // NullPointerException. That abandons the parsing of the whole response.
      return AppropriatenessRetestingFieldsQuery.Option(
              key = _key!!,
              description = _description
              )
    }

    /**
     * key is written with the non-nullable adapter because the model property is a String that is
     * never null. description may be written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Option) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses one mandatoryIf entry of TradeQuestion1, holding a field name and an option, both of
   * which may be null.
   */
  object MandatoryIf: Adapter<AppropriatenessRetestingFieldsQuery.MandatoryIf> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.MandatoryIf {
      // Both values start as null, so an empty object {} gives a MandatoryIf with both properties
      // null.
      var _field: String? = null
      var _option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch 0 reads "field" and branch 1 reads "option", following the order of
          // RESPONSE_NAMES above.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No check is made that the field or option named here exists among the questions or their
      // options.
      return AppropriatenessRetestingFieldsQuery.MandatoryIf(
              field = _field,
              option = _option
              )
    }

    /**
     * Always writes both keys, as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.MandatoryIf) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Reads a question in the same way as TradeQuestion1, but builds KnowledgeQuestion2 and passes
   * its list elements to Option1 and MandatoryIf1, because the element models are distinct types
   * for each question.
   */
  object KnowledgeQuestion2: Adapter<AppropriatenessRetestingFieldsQuery.KnowledgeQuestion2> {
    val RESPONSE_NAMES: List<String> = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.KnowledgeQuestion2 {
      var _description: String? = null
      var _enabled: Boolean? = null
      var _fieldType: RegistrationFieldType? = null
      var _mandatory: Boolean? = null
      // The element type is Option1, not Option. Reusing the TradeQuestion1 element adapter here
      // would not type-check against this list.
      var _options: List<AppropriatenessRetestingFieldsQuery.Option1?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _mandatoryIf: List<AppropriatenessRetestingFieldsQuery.MandatoryIf1?>? = null
      var _readOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fieldType = RegistrationFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Position 4 of RESPONSE_NAMES, "options", leads to this branch. Outer null, list
          // elements and null elements are handled as on the "options" branch of TradeQuestion1.
          4 -> _options = Option1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Position 6, "mandatoryIf", is read with MandatoryIf1, so a null element in the array
          // stays a null entry in the list.
          6 -> _mandatoryIf = MandatoryIf1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Properties not seen before the object ended keep their null start values.
      return AppropriatenessRetestingFieldsQuery.KnowledgeQuestion2(
              description = _description,
              enabled = _enabled,
              fieldType = _fieldType,
              mandatory = _mandatory,
              options = _options,
              mandatoryAppropriateness = _mandatoryAppropriateness,
              mandatoryIf = _mandatoryIf,
              readOnly = _readOnly
              )
    }

    /**
     * Writes the eight keys in a fixed order, so fromJson can read the result back into an equal
     * KnowledgeQuestion2.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion2) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("fieldType")
      RegistrationFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("options")
      // The write chain is the same as the read chain: nullable list of nullable Option1 objects.
      Option1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("mandatoryIf")
      MandatoryIf1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
    }
  }

  /**
   * Parses an answer option of KnowledgeQuestion2, where key is required and description is
   * optional.
   */
  object Option1: Adapter<AppropriatenessRetestingFieldsQuery.Option1> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Option1 {
      var _key: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for key goes into the non-nullable StringAdapter rather than giving a
          // quiet null.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "key" makes the !! throw, which stops the parsing of the surrounding response.
      return AppropriatenessRetestingFieldsQuery.Option1(
              key = _key!!,
              description = _description
              )
    }

    /**
     * key is written as a plain string, and description may be written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Option1) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses a mandatoryIf entry of KnowledgeQuestion2. Both properties are optional strings.
   */
  object MandatoryIf1: Adapter<AppropriatenessRetestingFieldsQuery.MandatoryIf1> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.MandatoryIf1 {
      var _field: String? = null
      var _option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch overwrites its variable, so a repeated "field" name keeps the last value.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are passed through as read, with no check between them.
      return AppropriatenessRetestingFieldsQuery.MandatoryIf1(
              field = _field,
              option = _option
              )
    }

    /**
     * Both keys are always written, with JSON null for an absent value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.MandatoryIf1) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Same eight-property layout as the other questions. Its list elements go to Option2 and
   * MandatoryIf2, which build KnowledgeQuestion5 element types.
   */
  object KnowledgeQuestion5: Adapter<AppropriatenessRetestingFieldsQuery.KnowledgeQuestion5> {
    val RESPONSE_NAMES: List<String> = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.KnowledgeQuestion5 {
      var _description: String? = null
      var _enabled: Boolean? = null
      var _fieldType: RegistrationFieldType? = null
      var _mandatory: Boolean? = null
      // Declared as List of nullable Option2, which matches the inner nullable() in the read chain
      // below.
      var _options: List<AppropriatenessRetestingFieldsQuery.Option2?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _mandatoryIf: List<AppropriatenessRetestingFieldsQuery.MandatoryIf2?>? = null
      var _readOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fieldType = RegistrationFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Example: "options":[] gives an empty list, while "options":null gives null. The outer
          // nullable() is what tells the two apart.
          4 -> _options = Option2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // mandatoryIf entries are parsed one by one with MandatoryIf2, each inside its own JSON
          // object opened by obj().
          6 -> _mandatoryIf = MandatoryIf2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A question object with none of the known names gives a KnowledgeQuestion5 with every
      // property null.
      return AppropriatenessRetestingFieldsQuery.KnowledgeQuestion5(
              description = _description,
              enabled = _enabled,
              fieldType = _fieldType,
              mandatory = _mandatory,
              options = _options,
              mandatoryAppropriateness = _mandatoryAppropriateness,
              mandatoryIf = _mandatoryIf,
              readOnly = _readOnly
              )
    }

    /**
     * The fixed write order follows RESPONSE_NAMES. Each nullable value becomes a JSON null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion5) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("fieldType")
      RegistrationFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("options")
      // The Option2 chain here must stay the same as the read chain on the "options" branch above
      // so that written JSON can be read back.
      Option2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("mandatoryIf")
      MandatoryIf2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
    }
  }

  /**
   * Parses an answer option of KnowledgeQuestion5 into Option2, with a required key and an
   * optional description.
   */
  object Option2: Adapter<AppropriatenessRetestingFieldsQuery.Option2> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Option2 {
      var _key: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than NullableStringAdapter, because the model's key is a
          // String that cannot be null.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! turns a missing key into a NullPointerException during parsing, not later when the
      // model is used.
      return AppropriatenessRetestingFieldsQuery.Option2(
              key = _key!!,
              description = _description
              )
    }

    /**
     * The write order, key then description, follows RESPONSE_NAMES, though the reader accepts the
     * two in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Option2) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses a mandatoryIf entry of KnowledgeQuestion5 into MandatoryIf2.
   */
  object MandatoryIf2: Adapter<AppropriatenessRetestingFieldsQuery.MandatoryIf2> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.MandatoryIf2 {
      var _field: String? = null
      var _option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "field" at position 0 and "option" at position 1 are both read as nullable strings.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} gives MandatoryIf2 with null field and null option.
      return AppropriatenessRetestingFieldsQuery.MandatoryIf2(
              field = _field,
              option = _option
              )
    }

    /**
     * Writes both keys every time, so the output has the same shape whatever the values are.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.MandatoryIf2) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Parses the KnowledgeQuestion6 entry with the shared eight names and passes its lists to
   * Option3 and MandatoryIf3.
   */
  object KnowledgeQuestion6: Adapter<AppropriatenessRetestingFieldsQuery.KnowledgeQuestion6> {
    val RESPONSE_NAMES: List<String> = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.KnowledgeQuestion6 {
      var _description: String? = null
      var _enabled: Boolean? = null
      var _fieldType: RegistrationFieldType? = null
      var _mandatory: Boolean? = null
      // The outer null means the options key was absent or null. The inner nulls are null elements
      // in the array.
      var _options: List<AppropriatenessRetestingFieldsQuery.Option3?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _mandatoryIf: List<AppropriatenessRetestingFieldsQuery.MandatoryIf3?>? = null
      var _readOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fieldType = RegistrationFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each Option3 element is read through obj(), which consumes the element's braces around
          // Option3.fromJson.
          4 -> _options = Option3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Position 6, "mandatoryIf", is read with MandatoryIf3 in a nullable list of nullable
          // elements.
          6 -> _mandatoryIf = MandatoryIf3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model only after the loop has consumed every name of the question object.
      return AppropriatenessRetestingFieldsQuery.KnowledgeQuestion6(
              description = _description,
              enabled = _enabled,
              fieldType = _fieldType,
              mandatory = _mandatory,
              options = _options,
              mandatoryAppropriateness = _mandatoryAppropriateness,
              mandatoryIf = _mandatoryIf,
              readOnly = _readOnly
              )
    }

    /**
     * Always writes all eight keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.KnowledgeQuestion6) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("fieldType")
      RegistrationFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("options")
      // The write chain matches the read chain, so a null element in options is written back as
      // null inside the array.
      Option3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("mandatoryIf")
      MandatoryIf3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
    }
  }

  /**
   * Parses an answer option of KnowledgeQuestion6 into Option3.
   */
  object Option3: Adapter<AppropriatenessRetestingFieldsQuery.Option3> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Option3 {
      var _key: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key is caught by the !! when the model is built, and a null one by
          // StringAdapter here.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // description stays null when the option object has no "description" name.
      return AppropriatenessRetestingFieldsQuery.Option3(
              key = _key!!,
              description = _description
              )
    }

    /**
     * key is never null here, because the model requires it, so it is written with the
     * non-nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Option3) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses a mandatoryIf entry of KnowledgeQuestion6 into MandatoryIf3, with both properties
   * optional.
   */
  object MandatoryIf3: Adapter<AppropriatenessRetestingFieldsQuery.MandatoryIf3> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.MandatoryIf3 {
      var _field: String? = null
      var _option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Repeated names overwrite earlier values, so the last "field" or "option" in the object
          // is the one kept.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two strings are stored as read, without comparing them with other questions or their
      // options.
      return AppropriatenessRetestingFieldsQuery.MandatoryIf3(
              field = _field,
              option = _option
              )
    }

    /**
     * Both properties are written, as JSON null where absent, in the order field then option.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.MandatoryIf3) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Parses the riskQuestion1 entry with the same eight names as the other questions. Its list
   * elements go to Option4 and MandatoryIf4.
   */
  object RiskQuestion1: Adapter<AppropriatenessRetestingFieldsQuery.RiskQuestion1> {
    val RESPONSE_NAMES: List<String> = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.RiskQuestion1 {
      var _description: String? = null
      var _enabled: Boolean? = null
      var _fieldType: RegistrationFieldType? = null
      var _mandatory: Boolean? = null
      // Option4 is the element model for this question only, so the list type here differs from
      // the other questions even though the JSON shape is the same.
      var _options: List<AppropriatenessRetestingFieldsQuery.Option4?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _mandatoryIf: List<AppropriatenessRetestingFieldsQuery.MandatoryIf4?>? = null
      var _readOnly: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fieldType = RegistrationFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Example: "options":[{"key":"k1","description":"d"}] gives a single Option4 with key
          // "k1" and description "d".
          4 -> _options = Option4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null in place of the mandatoryIf array gives null, not an empty list, because
          // of the outer nullable().
          6 -> _mandatoryIf = MandatoryIf4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Properties missing from the JSON stay null, which the model accepts because every property
      // is nullable.
      return AppropriatenessRetestingFieldsQuery.RiskQuestion1(
              description = _description,
              enabled = _enabled,
              fieldType = _fieldType,
              mandatory = _mandatory,
              options = _options,
              mandatoryAppropriateness = _mandatoryAppropriateness,
              mandatoryIf = _mandatoryIf,
              readOnly = _readOnly
              )
    }

    /**
     * Writes the eight properties in the same fixed order as the other question adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.RiskQuestion1) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("fieldType")
      RegistrationFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("options")
      // Uses the same nullable list of nullable Option4 objects as the read chain on the "options"
      // branch above.
      Option4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("mandatoryIf")
      MandatoryIf4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
    }
  }

  /**
   * Parses an answer option of RiskQuestion1 into Option4, with a required key and an optional
   * description.
   */
  object Option4: Adapter<AppropriatenessRetestingFieldsQuery.Option4> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Option4 {
      var _key: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-nullable adapter so that key can be a String that is never null in
          // the model.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the option object ends without a "key", the !! throws and no Option4 is built.
      return AppropriatenessRetestingFieldsQuery.Option4(
              key = _key!!,
              description = _description
              )
    }

    /**
     * Writes key and then description, with description as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Option4) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses a mandatoryIf entry of RiskQuestion1 into MandatoryIf4.
   */
  object MandatoryIf4: Adapter<AppropriatenessRetestingFieldsQuery.MandatoryIf4> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.MandatoryIf4 {
      var _field: String? = null
      var _option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both names are read with NullableStringAdapter, so a JSON null for either gives a
          // Kotlin null.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry that has only "option" gives a MandatoryIf4 with null field and the given option.
      return AppropriatenessRetestingFieldsQuery.MandatoryIf4(
              field = _field,
              option = _option
              )
    }

    /**
     * Always writes both keys, with JSON null where a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.MandatoryIf4) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }
}
