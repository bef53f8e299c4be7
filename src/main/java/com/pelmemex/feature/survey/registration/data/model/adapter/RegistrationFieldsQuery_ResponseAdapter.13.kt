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

// Response adapters for the fields of the registration survey query.
public object RegistrationFieldsQuery_ResponseAdapter {
  /**
   * Adapter for SourceIncomeOther. Every property is nullable, so a response that leaves out any
   * of these keys still parses, and the missing values stay null.
   */
  public object SourceIncomeOther : Adapter<RegistrationFieldsQuery.SourceIncomeOther> {
    /**
     * The position of each name here is the index that fromJson switches on. If you reorder or
     * insert a name without renumbering the when branches, values land in the wrong properties.
     * The names written in toJson must match these strings too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    /**
     * This reads only the fields of an object that is already open. The obj() wrapper used by the
     * caller consumes the surrounding braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.SourceIncomeOther {
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf20?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      // This loops once per recognised key. A key that appears twice is assigned twice, so the
      // later value wins.
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES. Any result without a
        // branch, such as -1, ends the loop, and any field not seen is left as null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers are applied from the inside out: object, nullable element, list, nullable
          // list. This yields List<MandatoryIf20?>?. For example, null gives null, and [null,
          // {...}] gives a two-element list whose first element is null.
          2 -> _mandatoryIf = MandatoryIf20.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.SourceIncomeOther(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * All six keys are always written, and null values are written as JSON null. A response parsed
     * with absent keys therefore comes back out with explicit nulls. No braces are written here,
     * because the obj() wrapper adds them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.SourceIncomeOther,
    ) {
      // Keys are written in RESPONSE_NAMES order, so that the output can be read back with the
      // same indexes.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // Use the same wrapper chain as fromJson, so that a list and its null elements take the same
      // shape in both directions.
      MandatoryIf20.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for Street. It has the same six keys and indexes as SourceIncomeOther, but its
   * condition elements use MandatoryIf2, not MandatoryIf20. These element adapters are separate
   * types and cannot be swapped.
   */
  public object Street : Adapter<RegistrationFieldsQuery.Street> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Street {
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf2?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list and each of its elements may both be null. See the same chain in
          // SourceIncomeOther.
          2 -> _mandatoryIf = MandatoryIf2.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.Street(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Street,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf2.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for SourceIncome. "options" sits at index 1, so mandatory moves to 2 and every later
   * field shifts up by one compared with Street. Branches copied from a six-key adapter would read
   * the wrong fields here.
   */
  public object SourceIncome : Adapter<RegistrationFieldsQuery.SourceIncome> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.SourceIncome {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option8?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf19?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Options use Option8 as their element adapter, with the same
          // nullable-list-of-nullable-objects shape as mandatoryIf.
          1 -> _options =
              Option8.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This is index 2, not 1, because "options" takes index 1 in this list.
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mandatoryIf = MandatoryIf19.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.SourceIncome(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * "options" is written second, matching its position in RESPONSE_NAMES. Null options are
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.SourceIncome,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option8.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf19.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for ScbKnowledgeQuestion2. It uses the seven-key layout with "options" at index 1, and
   * its element types are Option28 and MandatoryIf45.
   */
  public object ScbKnowledgeQuestion2 : Adapter<RegistrationFieldsQuery.ScbKnowledgeQuestion2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.ScbKnowledgeQuestion2 {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option28?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf45?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This fills options from a nullable list whose elements may themselves be null.
          1 -> _options =
              Option28.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // mandatoryIf is index 3 in this seven-key layout.
          3 -> _mandatoryIf = MandatoryIf45.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.ScbKnowledgeQuestion2(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.ScbKnowledgeQuestion2,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option28.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf45.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for ScbKnowledgeQuestion1. It has the same layout as ScbKnowledgeQuestion2, but its
   * element types are Option27 and MandatoryIf44, so the two adapters are not interchangeable.
   */
  public object ScbKnowledgeQuestion1 : Adapter<RegistrationFieldsQuery.ScbKnowledgeQuestion1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.ScbKnowledgeQuestion1 {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option27?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf44?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This fills options from a nullable list whose elements may themselves be null.
          1 -> _options =
              Option27.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // mandatoryIf is index 3 in this seven-key layout.
          3 -> _mandatoryIf = MandatoryIf44.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.ScbKnowledgeQuestion1(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.ScbKnowledgeQuestion1,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option27.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf44.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for RiskQuestion1. It uses the seven-key layout with "options" at index 1, and its
   * element types are Option22 and MandatoryIf38.
   */
  public object RiskQuestion1 : Adapter<RegistrationFieldsQuery.RiskQuestion1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.RiskQuestion1 {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option22?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf38?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _options =
              Option22.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // mandatoryIf is index 3 in this seven-key layout.
          3 -> _mandatoryIf = MandatoryIf38.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.RiskQuestion1(
        description = _description,
        options = _options,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * This writes all seven keys, with nulls included, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.RiskQuestion1,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option22.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf38.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
