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

/**
 * Response adapters for the knowledge entries of RegistrationFieldsQuery. Every nested object
 * reads and writes the same seven fields and differs only in the option and mandatoryIf adapters
 * it hands off to, so a field change has to be repeated in all six.
 */
object RegistrationFieldsQuery_ResponseAdapter {
  /**
   * Reads and writes the fields of one KnowledgeMap object. It never begins or ends the object
   * itself; the obj() wrapper it is used through does that, so fromJson expects the reader already
   * inside the object and toJson writes only name and value pairs.
   */
  object KnowledgeMap : Adapter<RegistrationFieldsQuery.KnowledgeMap> {
    /**
     * The position of each name is the index selectName returns, and the when in fromJson keys on
     * those indices. Reordering, inserting or removing a name here without renumbering the
     * branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Builds a KnowledgeMap from whatever subset of the seven fields is present, in whatever order
     * the names arrive.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeMap {
      // Every field starts as null, so a field the response leaves out and a field sent as JSON
      // null both end up null, and callers cannot tell them apart.
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option16?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf29?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      // Runs once per recognised name. If a name appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        // Any result outside 0..6 breaks the loop; selectName returns -1 once the object has no
        // names left.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply inside out: obj() reads each element as an object, the inner
          // nullable() allows null entries, list() reads the array, and the outer nullable()
          // allows the whole field to be null. For example, [null, {...}] becomes a two-item list
          // whose first item is null.
          1 -> options =
              Option16.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as options: a nullable list of nullable MandatoryIf29 entries.
          3 -> mandatoryIf =
              MandatoryIf29.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object still yields a KnowledgeMap, with all seven
      // properties null.
      return RegistrationFieldsQuery.KnowledgeMap(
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
     * Writes all seven names in a fixed order, null values included, so the output always carries
     * every key even where the parsed input lacked it.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeMap) {
      // Each name written here has to match its entry in RESPONSE_NAMES, or fromJson will not
      // recognise the field when this output is read back.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // A null list is written as JSON null, and a null element as null inside the array, so the
      // nesting read by fromJson is reproduced exactly.
      Option16.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf29.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as KnowledgeMap, handing options to Option17 and mandatoryIf to MandatoryIf30.
   */
  object KnowledgeQuestion1 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion1> {
    /**
     * Same names in the same order as KnowledgeMap, so the branch indices in fromJson line up the
     * same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeQuestion1 {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option17?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf30?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options =
              Option17.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf30.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.KnowledgeQuestion1(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeQuestion1) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option17.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf30.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as KnowledgeMap, handing options to Option18 and mandatoryIf to MandatoryIf31.
   */
  object KnowledgeQuestion2 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion2> {
    /**
     * Same names in the same order as KnowledgeMap, so the branch indices in fromJson line up the
     * same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeQuestion2 {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option18?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf31?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options =
              Option18.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf31.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.KnowledgeQuestion2(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeQuestion2) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option18.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf31.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as KnowledgeMap, handing options to Option19 and mandatoryIf to MandatoryIf32.
   */
  object KnowledgeQuestion3 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion3> {
    /**
     * Same names in the same order as KnowledgeMap, so the branch indices in fromJson line up the
     * same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeQuestion3 {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option19?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf32?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options =
              Option19.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf32.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.KnowledgeQuestion3(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeQuestion3) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option19.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf32.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as KnowledgeMap, handing options to Option20 and mandatoryIf to MandatoryIf33.
   */
  object KnowledgeQuestion5 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion5> {
    /**
     * Same names in the same order as KnowledgeMap, so the branch indices in fromJson line up the
     * same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeQuestion5 {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option20?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf33?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options =
              Option20.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf33.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.KnowledgeQuestion5(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeQuestion5) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option20.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf33.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Same layout as KnowledgeMap, handing options to Option21 and mandatoryIf to MandatoryIf34.
   */
  object KnowledgeQuestion6 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion6> {
    /**
     * Same names in the same order as KnowledgeMap, so the branch indices in fromJson line up the
     * same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeQuestion6 {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option21?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf34?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> options =
              Option21.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf34.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.KnowledgeQuestion6(
        description = description,
        options = options,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeQuestion6) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option21.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf34.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)

      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)

      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
