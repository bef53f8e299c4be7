/*
 * Converts the response of RegistrationFieldsQuery between JSON and its Kotlin model classes, with
 * one adapter object per model class. Data reads "registrationFields" and RegistrationFields reads
 * "fields". The Fields adapter then hands each form field to its own adapter, which reads a
 * description, four nullable flags, a list of MandatoryIf-style conditions and, on choice fields,
 * a list of Option-style key and description pairs. Every fromJson matches keys against its
 * RESPONSE_NAMES with selectName, keeps each value in a local that starts as null, and builds the
 * model once no further listed key comes; the obj() wrappers used by callers open and close each
 * JSON object around these calls. Every toJson writes all of its keys in list order, with null
 * values included. The objects hold no mutable state, and their RESPONSE_NAMES lists are built
 * once and only read.
 */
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
import java.io.IOException

/**
 * Each nested object converts one registration field of RegistrationFieldsQuery between JSON and
 * its model class, reading and writing the same set of keys.
 *
 * Suppresses the shadowing and unused-parameter warnings this adapter pattern can raise, so the
 * warnings stay out of the build.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RegistrationFieldsQuery_ResponseAdapter {

    /**
     * Converts RegistrationFieldsQuery.AnnualIncome, a field that offers choices. Besides the
     * description and flags it carries an "options" list, whose elements go through Option7, and a
     * "mandatoryIf" list, whose elements go through MandatoryIf18. Fields reaches it at index 18
     * of its own names and always through obj().nullable(), so a JSON null for the whole field is
     * handled before this adapter is called.
     */
    object AnnualIncome : Adapter<RegistrationFieldsQuery.AnnualIncome> {
        /**
         * Expects the reader to be inside the object already, because the obj() wrapper used by
         * callers opens it before this call and closes it after. Every local starts as null, so a
         * key the server leaves out yields a null property, and a key sent twice keeps the value
         * read last.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AnnualIncome {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option7?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf18?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          // Runs once per key that selectName recognises. The first result outside 0..6 falls to
          // the else branch, which returns at once with whatever has been collected, so this loop
          // ends only through that return or an exception from a value adapter.
          while (true) {
            // selectName answers with the position of the current key in RESPONSE_NAMES, so each
            // branch number is a list index: "description" is 0, "options" 1, "mandatoryIf" 3 and
            // "enabled" 6.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Read the chain from the right. The outer nullable() accepts JSON null for the
              // whole list, list() walks the array, the inner nullable() lets single elements be
              // null, and obj() opens each element object for Option7. An input of
              // [{"key":"a"},null] gives a two-element list whose second entry is null.
              1 -> options = Option7.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Uses the same four-layer chain, with MandatoryIf18 reading each element's "field"
              // and "option". A JSON null for "mandatoryIf" leaves the property null, while []
              // gives an empty list, so an absent list and an empty one stay distinct.
              3 -> mandatoryIf = MandatoryIf18.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.AnnualIncome(
                  description = description,
                  options = options,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * The order here must match the branch numbers in fromJson. Putting a new name first would
         * shift "description" to index 1, and its string would then be fed to the Option7 list
         * adapter, which expects an array. New keys belong at the end with the next free index.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        /**
         * Writes the seven keys in RESPONSE_NAMES order but does not open or close the object; the
         * obj() wrapper around each call does that. The key names are spelled out again here, so
         * renaming a key means editing both this method and RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AnnualIncome,
        ) {
          writer.name("description")
          // A null description is written as JSON null rather than left out, so this method always
          // emits all seven keys.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          // Mirrors the read chain. A null list writes JSON null; otherwise it writes an array in
          // which null elements come out as null and the others as objects written by Option7.
          Option7.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.options)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          MandatoryIf18.obj().nullable().list().nullable()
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
     * Converts RegistrationFieldsQuery.AnticipatedDeposit with the same seven keys as
     * AnnualIncome. Its lists use Option10 and MandatoryIf22, so the element classes differ even
     * though the JSON shapes match. Fields reads it at index 22.
     */
    object AnticipatedDeposit : Adapter<RegistrationFieldsQuery.AnticipatedDeposit> {
        /**
         * The reader must already be inside this field's object. None of the seven keys is
         * required, so an empty object {} yields an instance with every property null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AnticipatedDeposit {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option10?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf22?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Known keys map to 0..6 by their position in RESPONSE_NAMES. Any other answer from
            // selectName ends the read through the return in the else branch.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Each option is read with Option10. A null element inside the array stays null in
              // the list rather than being dropped, so list positions match the input.
              1 -> options = Option10.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Conditions go through MandatoryIf22. Each element is an object with "field" and
              // "option" strings, and both the list and any single element may be null.
              3 -> mandatoryIf = MandatoryIf22.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.AnticipatedDeposit(
                  description = description,
                  options = options,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * Index 1 must stay "options" and index 3 "mandatoryIf" for the branches above to read the
         * right value. The list is built once with the object and reused by every call.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        /**
         * Writes the keys in the same order fromJson lists them, and null properties come out as
         * JSON null. Reading the output back therefore gives an equal set of values.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AnticipatedDeposit,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          // Option10 writes each option's key and description. A null entry in the list is written
          // as null, keeping the positions.
          Option10.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.options)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          // The conditions are written through MandatoryIf22. Their two string keys are always
          // written, even when both values are null.
          MandatoryIf22.obj().nullable().list().nullable()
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
     * Converts RegistrationFieldsQuery.AwareAboutRisk, a field with no "options" key. It has only
     * a description, four flags and a "mandatoryIf" list read through MandatoryIf36. Fields reads
     * it at index 36.
     */
    object AwareAboutRisk : Adapter<RegistrationFieldsQuery.AwareAboutRisk> {
        /**
         * Six locals, all null at the start, are filled from the reader. The model is built from
         * them as soon as selectName reports no further listed key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AwareAboutRisk {
          var description: String? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf36?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Without "options", every later index sits one lower than in AnnualIncome:
            // "mandatoryIf" is 2 here, not 3. Branch numbers therefore cannot be copied between
            // the two kinds of field.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Each condition element goes through MandatoryIf36. A null list and a null element
              // are both kept as null.
              2 -> mandatoryIf = MandatoryIf36.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Index 5 is "enabled", the last name in this shorter list. A 6 can never come back
              // here, because the list has only six entries.
              5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.AwareAboutRisk(
                  description = description,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * Six names, at indices 0..5, match the six branches. An "options" key in the input is not
         * listed, so no branch reads it and the model has no place for it.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness",
            "readOnly", "enabled")

        /**
         * Writes the six keys with no "options" entry, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AwareAboutRisk,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          // MandatoryIf36 writes the elements; a null property gives "mandatoryIf": null.
          MandatoryIf36.obj().nullable().list().nullable()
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
     * Converts RegistrationFieldsQuery.BecomeProTrader, which has seven keys. It uses Option25 for
     * each "options" element and MandatoryIf42 for each "mandatoryIf" element, and Fields reads it
     * at index 42.
     */
    object BecomeProTrader : Adapter<RegistrationFieldsQuery.BecomeProTrader> {
        /**
         * Reads from inside an object that the caller has already opened. It returns only through
         * the else branch, once the listed keys run out.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BecomeProTrader {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option25?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf42?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Option25 requires a "key" in every non-null element. One option lacking it makes
              // this whole field fail, and with it the Fields read around it.
              1 -> options = Option25.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // MandatoryIf42 has no required key, so any object here, even {}, becomes an element
              // with a null field and a null option.
              3 -> mandatoryIf = MandatoryIf42.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.BecomeProTrader(
                  description = description,
                  options = options,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * Positions 0..6 must line up with the when branches. Keep this list and the literal names
         * in toJson in step when editing.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        /**
         * Writes the seven keys. The options list goes through Option25, which writes each
         * element's key as a plain JSON string.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.BecomeProTrader,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          Option25.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.options)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          // Writes the condition list with MandatoryIf42 per element; the element order is kept as
          // it is in the model.
          MandatoryIf42.obj().nullable().list().nullable()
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
     * Converts RegistrationFieldsQuery.BecomeRetailAcknowledgment, which has seven keys. Its
     * element adapters are Option26 and MandatoryIf43, and Fields reads it at index 43.
     */
    object BecomeRetailAcknowledgment : Adapter<RegistrationFieldsQuery.BecomeRetailAcknowledgment> {
        /**
         * Fills seven nullable locals. A flag sent as JSON null stays null, so each flag can end
         * up as true, false, or null when it is null or absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BecomeRetailAcknowledgment {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option26?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf43?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // A JSON null for the whole list and null elements inside it are both accepted. Each
              // element that is an object goes to Option26.
              1 -> options = Option26.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // MandatoryIf43 reads each condition, and the list keeps the array order of the
              // input.
              3 -> mandatoryIf = MandatoryIf43.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.BecomeRetailAcknowledgment(
                  description = description,
                  options = options,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * Holds the same seven names as the other choice fields, but each adapter has its own
         * copy. Changing one field's keys therefore does not touch the others.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        /**
         * Output order matches the reading order above, and each null value is written explicitly.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.BecomeRetailAcknowledgment,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          // Option26 writes one object per non-null option; the whole entry is JSON null when the
          // model holds no list.
          Option26.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.options)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          MandatoryIf43.obj().nullable().list().nullable()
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
     * Converts RegistrationFieldsQuery.BirthDate, a field without options whose conditions are
     * read by MandatoryIf6. Fields reads it at index 6.
     */
    object BirthDate : Adapter<RegistrationFieldsQuery.BirthDate> {
        /**
         * Six keys map to six locals. If the server sends only "description", the other five
         * properties come back null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BirthDate {
          var description: String? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf6?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Index 2 is "mandatoryIf" here because no "options" key comes before it.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // Reads the conditions list through MandatoryIf6, allowing null at both the list and
              // the element level.
              2 -> mandatoryIf = MandatoryIf6.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> return RegistrationFieldsQuery.BirthDate(
                  description = description,
                  mandatory = mandatory,
                  mandatoryIf = mandatoryIf,
                  mandatoryAppropriateness = mandatoryAppropriateness,
                  readOnly = readOnly,
                  enabled = enabled
              )
            }
          }
        }

        /**
         * Six names for six branches. Their order here matters, but the key order in the input
         * does not, since selectName matches each key by name.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness",
            "readOnly", "enabled")

        /**
         * Writes the six keys, with the condition list going through MandatoryIf6. The braces
         * around them come from the obj() wrapper in Fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.BirthDate,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
          MandatoryIf6.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.mandatoryIf)
          writer.name("mandatoryAppropriateness")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
          writer.name("readOnly")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
          writer.name("enabled")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }
    }

  // Reads each selected field from JSON by its response name and builds the Fields result.
  object Fields : Adapter<RegistrationFieldsQuery.Fields> {
    /**
     * Holds one name per model field, 46 in all at indices 0..45, and each index is a branch
     * number in fromJson. The position also fixes which field adapter handles the value, so
     * "annualIncome" at 18 goes to AnnualIncome and "becomeProTrader" at 42 to BecomeProTrader.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "street", "postcode", "city", "streetName", "birthDate", "phone", "nationality", "nationalityOther", "employmentStatus", "employmentPosition", "fundsOriginCountry", "industry", "industryOther", "educationLevel", "potentialInsiders", "netWorth", "annualIncome", "sourceIncome", "sourceIncomeOther", "joinReason", "anticipatedDeposit", "usTaxPayer", "taxCode", "tradeQuestion1", "fxCfdHasTradingExperience", "fxCfdYearsExperience", "fxCfdTradesLastYear", "knowledgeMap", "knowledgeQuestion1", "knowledgeQuestion2", "knowledgeQuestion3", "knowledgeQuestion5", "knowledgeQuestion6", "newsSubscription", "awareAboutRisk", "termsConditions", "riskQuestion1", "moreThanOneNationality", "w9BenForm", "fxCfdSimpleStatement", "becomeProTrader", "becomeRetailAcknowledgment", "scbKnowledgeQuestion1", "scbKnowledgeQuestion2")

    /**
     * Builds Fields from up to 46 nested objects. The reader is inside the Fields object, which
     * the obj() call in RegistrationFields opened, and each nested object is opened in turn by the
     * obj() in its own branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Fields {
      // Each of the 46 locals starts as null, so a field the server does not return stays null in
      // the result; none of them is required.
      var _firstName: RegistrationFieldsQuery.FirstName? = null
      var _lastName: RegistrationFieldsQuery.LastName? = null
      var _street: RegistrationFieldsQuery.Street? = null
      var _postcode: RegistrationFieldsQuery.Postcode? = null
      var _city: RegistrationFieldsQuery.City? = null
      var _streetName: RegistrationFieldsQuery.StreetName? = null
      var _birthDate: RegistrationFieldsQuery.BirthDate? = null
      var _phone: RegistrationFieldsQuery.Phone? = null
      var _nationality: RegistrationFieldsQuery.Nationality? = null
      var _nationalityOther: RegistrationFieldsQuery.NationalityOther? = null
      var _employmentStatus: RegistrationFieldsQuery.EmploymentStatus? = null
      var _employmentPosition: RegistrationFieldsQuery.EmploymentPosition? = null
      var _fundsOriginCountry: RegistrationFieldsQuery.FundsOriginCountry? = null
      var _industry: RegistrationFieldsQuery.Industry? = null
      var _industryOther: RegistrationFieldsQuery.IndustryOther? = null
      var _educationLevel: RegistrationFieldsQuery.EducationLevel? = null
      var _potentialInsiders: RegistrationFieldsQuery.PotentialInsiders? = null
      var _netWorth: RegistrationFieldsQuery.NetWorth? = null
      var _annualIncome: RegistrationFieldsQuery.AnnualIncome? = null
      var _sourceIncome: RegistrationFieldsQuery.SourceIncome? = null
      var _sourceIncomeOther: RegistrationFieldsQuery.SourceIncomeOther? = null
      var _joinReason: RegistrationFieldsQuery.JoinReason? = null
      var _anticipatedDeposit: RegistrationFieldsQuery.AnticipatedDeposit? = null
      var _usTaxPayer: RegistrationFieldsQuery.UsTaxPayer? = null
      var _taxCode: RegistrationFieldsQuery.TaxCode? = null
      var _tradeQuestion1: RegistrationFieldsQuery.TradeQuestion1? = null
      var _fxCfdHasTradingExperience: RegistrationFieldsQuery.FxCfdHasTradingExperience? = null
      var _fxCfdYearsExperience: RegistrationFieldsQuery.FxCfdYearsExperience? = null
      var _fxCfdTradesLastYear: RegistrationFieldsQuery.FxCfdTradesLastYear? = null
      var _knowledgeMap: RegistrationFieldsQuery.KnowledgeMap? = null
      var _knowledgeQuestion1: RegistrationFieldsQuery.KnowledgeQuestion1? = null
      var _knowledgeQuestion2: RegistrationFieldsQuery.KnowledgeQuestion2? = null
      var _knowledgeQuestion3: RegistrationFieldsQuery.KnowledgeQuestion3? = null
      var _knowledgeQuestion5: RegistrationFieldsQuery.KnowledgeQuestion5? = null
      var _knowledgeQuestion6: RegistrationFieldsQuery.KnowledgeQuestion6? = null
      var _newsSubscription: RegistrationFieldsQuery.NewsSubscription? = null
      var _awareAboutRisk: RegistrationFieldsQuery.AwareAboutRisk? = null
      var _termsConditions: RegistrationFieldsQuery.TermsConditions? = null
      var _riskQuestion1: RegistrationFieldsQuery.RiskQuestion1? = null
      var _moreThanOneNationality: RegistrationFieldsQuery.MoreThanOneNationality? = null
      var _w9BenForm: RegistrationFieldsQuery.W9BenForm? = null
      var _fxCfdSimpleStatement: RegistrationFieldsQuery.FxCfdSimpleStatement? = null
      var _becomeProTrader: RegistrationFieldsQuery.BecomeProTrader? = null
      var _becomeRetailAcknowledgment: RegistrationFieldsQuery.BecomeRetailAcknowledgment? = null
      var _scbKnowledgeQuestion1: RegistrationFieldsQuery.ScbKnowledgeQuestion1? = null
      var _scbKnowledgeQuestion2: RegistrationFieldsQuery.ScbKnowledgeQuestion2? = null
      // Reads one key per turn. Once selectName gives no index in 0..45, the else branch returns
      // and passes the 46 locals positionally.
      while (true) {
        // Keys are matched by name, so the server may send the fields in any order; the index only
        // picks the branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj().nullable(), a JSON null for "firstName" gives a null property without
          // calling FirstName. An object is read between the beginObject and endObject that obj()
          // issues around FirstName.fromJson.
          0 -> _firstName = FirstName.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastName = LastName.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _street = Street.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _postcode = Postcode.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _city = City.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _streetName = StreetName.obj().nullable().fromJson(reader, customScalarAdapters)
          // birthDate goes to BirthDate, which has no options. Branches 6, 7, 8 and 9 all use the
          // six-key kind of field adapter.
          6 -> _birthDate = BirthDate.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _phone = Phone.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _nationality = Nationality.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _nationalityOther = NationalityOther.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _employmentStatus = EmploymentStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _employmentPosition = EmploymentPosition.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _fundsOriginCountry = FundsOriginCountry.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _industry = Industry.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _industryOther = IndustryOther.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _educationLevel = EducationLevel.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _potentialInsiders = PotentialInsiders.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _netWorth = NetWorth.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 18, annualIncome, begins a run of choice fields: sourceIncome at 19, joinReason
          // at 21 and anticipatedDeposit at 22 also carry options, while sourceIncomeOther at 20
          // does not.
          18 -> _annualIncome = AnnualIncome.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _sourceIncome = SourceIncome.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _sourceIncomeOther = SourceIncomeOther.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _joinReason = JoinReason.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _anticipatedDeposit = AnticipatedDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> _usTaxPayer = UsTaxPayer.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> _taxCode = TaxCode.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> _tradeQuestion1 = TradeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _fxCfdHasTradingExperience = FxCfdHasTradingExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _fxCfdYearsExperience = FxCfdYearsExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> _fxCfdTradesLastYear = FxCfdTradesLastYear.obj().nullable().fromJson(reader, customScalarAdapters)
          29 -> _knowledgeMap = KnowledgeMap.obj().nullable().fromJson(reader, customScalarAdapters)
          30 -> _knowledgeQuestion1 = KnowledgeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          31 -> _knowledgeQuestion2 = KnowledgeQuestion2.obj().nullable().fromJson(reader, customScalarAdapters)
          32 -> _knowledgeQuestion3 = KnowledgeQuestion3.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 33 is knowledgeQuestion5. The list has no knowledgeQuestion4, so the indices run
          // on at 33 and 34 without a gap for it.
          33 -> _knowledgeQuestion5 = KnowledgeQuestion5.obj().nullable().fromJson(reader, customScalarAdapters)
          34 -> _knowledgeQuestion6 = KnowledgeQuestion6.obj().nullable().fromJson(reader, customScalarAdapters)
          35 -> _newsSubscription = NewsSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          36 -> _awareAboutRisk = AwareAboutRisk.obj().nullable().fromJson(reader, customScalarAdapters)
          37 -> _termsConditions = TermsConditions.obj().nullable().fromJson(reader, customScalarAdapters)
          38 -> _riskQuestion1 = RiskQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          39 -> _moreThanOneNationality = MoreThanOneNationality.obj().nullable().fromJson(reader, customScalarAdapters)
          40 -> _w9BenForm = W9BenForm.obj().nullable().fromJson(reader, customScalarAdapters)
          41 -> _fxCfdSimpleStatement = FxCfdSimpleStatement.obj().nullable().fromJson(reader, customScalarAdapters)
          42 -> _becomeProTrader = BecomeProTrader.obj().nullable().fromJson(reader, customScalarAdapters)
          43 -> _becomeRetailAcknowledgment = BecomeRetailAcknowledgment.obj().nullable().fromJson(reader, customScalarAdapters)
          44 -> _scbKnowledgeQuestion1 = ScbKnowledgeQuestion1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Index 45 is the last name in RESPONSE_NAMES. The arguments in the return that follows
          // are positional, so they must stay in the constructor's parameter order.
          45 -> _scbKnowledgeQuestion2 = ScbKnowledgeQuestion2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.Fields(
            _firstName,
            _lastName,
            _street,
            _postcode,
            _city,
            _streetName,
            _birthDate,
            _phone,
            _nationality,
            _nationalityOther,
            _employmentStatus,
            _employmentPosition,
            _fundsOriginCountry,
            _industry,
            _industryOther,
            _educationLevel,
            _potentialInsiders,
            _netWorth,
            _annualIncome,
            _sourceIncome,
            _sourceIncomeOther,
            _joinReason,
            _anticipatedDeposit,
            _usTaxPayer,
            _taxCode,
            _tradeQuestion1,
            _fxCfdHasTradingExperience,
            _fxCfdYearsExperience,
            _fxCfdTradesLastYear,
            _knowledgeMap,
            _knowledgeQuestion1,
            _knowledgeQuestion2,
            _knowledgeQuestion3,
            _knowledgeQuestion5,
            _knowledgeQuestion6,
            _newsSubscription,
            _awareAboutRisk,
            _termsConditions,
            _riskQuestion1,
            _moreThanOneNationality,
            _w9BenForm,
            _fxCfdSimpleStatement,
            _becomeProTrader,
            _becomeRetailAcknowledgment,
            _scbKnowledgeQuestion1,
            _scbKnowledgeQuestion2
          )
        }
      }
    }

    /**
     * Writes the 46 keys in RESPONSE_NAMES order, each through the same nullable object adapter
     * used for reading. A null field becomes a JSON null, so the output always has all 46 keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.Fields
    ) {
      // Each entry is a name call followed by a value call. Dropping the value call for one name
      // would leave the next name written where the writer expects a value.
      writer.name("firstName")
      FirstName.obj().nullable().toJson(writer, customScalarAdapters,
          value.firstName)

      writer.name("lastName")
      LastName.obj().nullable().toJson(writer, customScalarAdapters,
          value.lastName)

      writer.name("street")
      Street.obj().nullable().toJson(writer, customScalarAdapters, value.street)

      writer.name("postcode")
      Postcode.obj().nullable().toJson(writer, customScalarAdapters,
          value.postcode)

      writer.name("city")
      City.obj().nullable().toJson(writer, customScalarAdapters, value.city)

      writer.name("streetName")
      StreetName.obj().nullable().toJson(writer, customScalarAdapters,
          value.streetName)

      writer.name("birthDate")
      BirthDate.obj().nullable().toJson(writer, customScalarAdapters,
          value.birthDate)

      writer.name("phone")
      Phone.obj().nullable().toJson(writer, customScalarAdapters, value.phone)

      writer.name("nationality")
      Nationality.obj().nullable().toJson(writer, customScalarAdapters,
          value.nationality)

      writer.name("nationalityOther")
      NationalityOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.nationalityOther)

      writer.name("employmentStatus")
      EmploymentStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.employmentStatus)

      writer.name("employmentPosition")
      EmploymentPosition.obj().nullable().toJson(writer, customScalarAdapters,
          value.employmentPosition)

      writer.name("fundsOriginCountry")
      FundsOriginCountry.obj().nullable().toJson(writer, customScalarAdapters,
          value.fundsOriginCountry)

      writer.name("industry")
      Industry.obj().nullable().toJson(writer, customScalarAdapters,
          value.industry)

      writer.name("industryOther")
      IndustryOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.industryOther)

      writer.name("educationLevel")
      EducationLevel.obj().nullable().toJson(writer, customScalarAdapters,
          value.educationLevel)

      writer.name("potentialInsiders")
      PotentialInsiders.obj().nullable().toJson(writer, customScalarAdapters,
          value.potentialInsiders)

      writer.name("netWorth")
      NetWorth.obj().nullable().toJson(writer, customScalarAdapters,
          value.netWorth)

      writer.name("annualIncome")
      // AnnualIncome writes its own seven keys inside the object that this obj() wrapper opens.
      AnnualIncome.obj().nullable().toJson(writer, customScalarAdapters,
          value.annualIncome)

      writer.name("sourceIncome")
      SourceIncome.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourceIncome)

      writer.name("sourceIncomeOther")
      SourceIncomeOther.obj().nullable().toJson(writer, customScalarAdapters,
          value.sourceIncomeOther)

      writer.name("joinReason")
      JoinReason.obj().nullable().toJson(writer, customScalarAdapters,
          value.joinReason)

      writer.name("anticipatedDeposit")
      AnticipatedDeposit.obj().nullable().toJson(writer, customScalarAdapters,
          value.anticipatedDeposit)

      writer.name("usTaxPayer")
      UsTaxPayer.obj().nullable().toJson(writer, customScalarAdapters,
          value.usTaxPayer)

      writer.name("taxCode")
      TaxCode.obj().nullable().toJson(writer, customScalarAdapters, value.taxCode)

      writer.name("tradeQuestion1")
      TradeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.tradeQuestion1)

      writer.name("fxCfdHasTradingExperience")
      FxCfdHasTradingExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdHasTradingExperience)

      writer.name("fxCfdYearsExperience")
      FxCfdYearsExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdYearsExperience)

      writer.name("fxCfdTradesLastYear")
      FxCfdTradesLastYear.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdTradesLastYear)

      writer.name("knowledgeMap")
      KnowledgeMap.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeMap)

      writer.name("knowledgeQuestion1")
      KnowledgeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion1)

      writer.name("knowledgeQuestion2")
      KnowledgeQuestion2.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion2)

      writer.name("knowledgeQuestion3")
      KnowledgeQuestion3.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion3)

      writer.name("knowledgeQuestion5")
      KnowledgeQuestion5.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion5)

      writer.name("knowledgeQuestion6")
      KnowledgeQuestion6.obj().nullable().toJson(writer, customScalarAdapters,
          value.knowledgeQuestion6)

      writer.name("newsSubscription")
      NewsSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.newsSubscription)

      writer.name("awareAboutRisk")
      AwareAboutRisk.obj().nullable().toJson(writer, customScalarAdapters,
          value.awareAboutRisk)

      writer.name("termsConditions")
      TermsConditions.obj().nullable().toJson(writer, customScalarAdapters,
          value.termsConditions)

      writer.name("riskQuestion1")
      RiskQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.riskQuestion1)

      writer.name("moreThanOneNationality")
      MoreThanOneNationality.obj().nullable().toJson(writer, customScalarAdapters,
          value.moreThanOneNationality)

      writer.name("w9BenForm")
      W9BenForm.obj().nullable().toJson(writer, customScalarAdapters,
          value.w9BenForm)

      writer.name("fxCfdSimpleStatement")
      FxCfdSimpleStatement.obj().nullable().toJson(writer, customScalarAdapters,
          value.fxCfdSimpleStatement)

      writer.name("becomeProTrader")
      BecomeProTrader.obj().nullable().toJson(writer, customScalarAdapters,
          value.becomeProTrader)

      writer.name("becomeRetailAcknowledgment")
      // Only the line wrapping differs from the neighbouring entries; the name and value pair
      // works the same way.
      BecomeRetailAcknowledgment.obj().nullable().toJson(writer,
          customScalarAdapters, value.becomeRetailAcknowledgment)

      writer.name("scbKnowledgeQuestion1")
      ScbKnowledgeQuestion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.scbKnowledgeQuestion1)

      writer.name("scbKnowledgeQuestion2")
      // This is the last of the 46 pairs. The closing brace of the Fields object is written by the
      // obj() wrapper in RegistrationFields, not here.
      ScbKnowledgeQuestion2.obj().nullable().toJson(writer, customScalarAdapters,
          value.scbKnowledgeQuestion2)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.FirstName, the field at index 0 of Fields. It has no options
   * and reads its conditions through the plain MandatoryIf adapter.
   */
  object FirstName : Adapter<RegistrationFieldsQuery.FirstName> {
    /**
     * Six names at indices 0..5. The trailing comma is only list syntax and adds no element.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    /**
     * Unlike the adapters at the top, this one leaves the loop with break and builds the result
     * after it. The outcome is the same: the model is built once no further listed key arrives.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FirstName {
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        // Branches 0..5 follow RESPONSE_NAMES, and for this field "mandatoryIf" is at 2.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf handles each condition element, and both a null list and null elements are
          // kept.
          2 -> _mandatoryIf =
              MandatoryIf.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments make this call independent of the constructor's parameter order, so
      // reordering them changes nothing.
      return RegistrationFieldsQuery.FirstName(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * Writes the six keys. The backticks around value are only quoting and do not change the
     * parameter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FirstName
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf.obj().nullable().list().nullable().toJson(writer,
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
   * Converts RegistrationFieldsQuery.FundsOriginCountry, a choice field at index 12 of Fields. It
   * uses Option2 for options and MandatoryIf12 for conditions.
   */
  object FundsOriginCountry : Adapter<RegistrationFieldsQuery.FundsOriginCountry> {
    /**
     * Seven names, with "options" at 1, which pushes "mandatoryIf" to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    /**
     * Fills seven locals. A key received twice overwrites the first value, and a key missing from
     * RESPONSE_NAMES is never stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FundsOriginCountry {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option2?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf12?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option2 reads each option object, which needs a non-null "key"; null elements pass
          // through as null.
          1 -> _options = Option2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads the conditions through MandatoryIf12 and keeps them in input order.
          3 -> _mandatoryIf =
              MandatoryIf12.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built after the loop ends from whatever keys were present; absent ones stay null.
      return RegistrationFieldsQuery.FundsOriginCountry(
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
     * Writes the same seven keys. A null options list is written as JSON null, not as an empty
     * array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FundsOriginCountry
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      Option2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf12.obj().nullable().list().nullable().toJson(writer,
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
   * Converts RegistrationFieldsQuery.FxCfdHasTradingExperience, at Fields index 26, with Option13
   * options and MandatoryIf26 conditions.
   */
  object FxCfdHasTradingExperience : Adapter<RegistrationFieldsQuery.FxCfdHasTradingExperience> {
    /**
     * Seven names at 0..6, with "enabled" at 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled",
    )

    /**
     * Follows the same pattern as the other choice fields: null locals, one branch per listed key,
     * and the model built after break.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.FxCfdHasTradingExperience {
      var _description: String? = null
      var _options: List<RegistrationFieldsQuery.Option13?>? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf26?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option13 reads each element. The list may be null, empty or hold null entries, and
          // each case is kept apart.
          1 -> _options = Option13.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The MandatoryIf suffix equals this field's index in Fields, 26, as it does for the
          // other fields here. The Option suffixes follow a separate count, which gives Option13
          // for this field.
          3 -> _mandatoryIf =
              MandatoryIf26.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments take each local to the matching constructor parameter.
      return RegistrationFieldsQuery.FxCfdHasTradingExperience(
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
     * Writes seven keys; the enclosing object comes from the caller's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.FxCfdHasTradingExperience
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // Option13 writes each element; a null element is written as null.
      Option13.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf26.obj().nullable().list().nullable().toJson(writer,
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
   * @see RegistrationFieldsQuery.Industry
   */
  object Industry : Adapter<RegistrationFieldsQuery.Industry> {
    /**
     * Names for RegistrationFieldsQuery.Industry, at Fields index 13. There are seven keys:
     * "options" at 1 is read through Option3 and "mandatoryIf" at 3 through MandatoryIf13.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Builds Industry from the keys present. The explicit public modifier is the default
     * visibility and changes nothing compared with adapters that omit it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Industry {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option3?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf13?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option3 reads each element, and its key!! check makes one keyless option fail the
          // whole read.
          1 -> options = Option3.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf13 per condition, with null allowed for the list and for each element.
          3 -> mandatoryIf = MandatoryIf13.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments, so the order below need not match the constructor.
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
     * Writes seven keys; the trailing comma after value is only syntax.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegistrationFieldsQuery.Industry,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // A null options list becomes JSON null; otherwise each element goes through Option3.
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
     * Six names for RegistrationFieldsQuery.IndustryOther, at Fields index 14. It has no options,
     * and its conditions go through MandatoryIf14.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads six nullable values; an empty object gives an IndustryOther with every property null.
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
          // "description" at 0 is read as a nullable string, so a JSON null here is accepted.
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 is the condition list here because this field has no options before it.
          2 -> mandatoryIf = MandatoryIf14.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built once the loop has ended through break.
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
     * Writes six keys with conditions through MandatoryIf14, never an "options" key.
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
     * Seven names for RegistrationFieldsQuery.JoinReason, at Fields index 21. Option9 reads its
     * options and MandatoryIf21 its conditions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Each listed key fills its local; unlisted keys leave nothing in the result.
     */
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
          // Option9 per element. A keyless option throws from inside Option9, which stops this
          // read and the enclosing Fields read.
          1 -> options = Option9.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Conditions through MandatoryIf21, in the same order as the input array.
          3 -> mandatoryIf = MandatoryIf21.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys simply stay null here; no default values are filled in.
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
     * Writes seven keys in the same order as RESPONSE_NAMES.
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
     * Seven names for RegistrationFieldsQuery.FxCfdYearsExperience, at Fields index 27. Its
     * element adapters are Option14 and MandatoryIf27.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads inside the object opened by the caller and builds the model after the loop ends.
     */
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
          // Option14 reads each option. The outer nullable() lets the server send null for the
          // whole list.
          1 -> options = Option14.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf27 reads each condition object.
          3 -> mandatoryIf = MandatoryIf27.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result through named arguments, so parameter order does not matter.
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

    /**
     * Writes seven keys; flags are written as JSON booleans or null.
     */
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
     * Seven names for RegistrationFieldsQuery.FxCfdTradesLastYear, at Fields index 28, whose lists
     * use Option15 and MandatoryIf28.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven null-initialised locals from the listed keys.
     */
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
          // Reads each option with Option15; null elements keep their place in the list.
          1 -> options = Option15.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads each condition with MandatoryIf28; an empty array gives an empty list, not null.
          3 -> mandatoryIf = MandatoryIf28.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Values not seen in the input remain null in the model.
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

    /**
     * Writes the seven keys back in list order.
     */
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
     * Seven names for RegistrationFieldsQuery.FxCfdSimpleStatement, at Fields index 41. Option24
     * reads its options and MandatoryIf41 its conditions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Same read pattern, ending with break once no listed key is left.
     */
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
          // Option24 per element; a missing key inside any option fails this read.
          1 -> options = Option24.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf41 per element, with both string values optional.
          3 -> mandatoryIf = MandatoryIf41.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments pass each local to its parameter.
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

    /**
     * Writes seven keys, with the braces left to the obj() wrapper.
     */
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

  /**
   * Converts RegistrationFieldsQuery.KnowledgeMap, at Fields index 29, with Option16 options and
   * MandatoryIf29 conditions.
   */
  object KnowledgeMap : Adapter<RegistrationFieldsQuery.KnowledgeMap> {
    /**
     * Seven names; "options" at 1 and "mandatoryIf" at 3 match the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.KnowledgeMap {
      // Every local starts as null, so an absent key leaves its property null.
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option16?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf29?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option16 reads each option; a null list or null elements are kept as null.
          1 -> options =
              Option16.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf29 reads each condition object.
          3 -> mandatoryIf =
              MandatoryIf29.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built after break from the collected values.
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
     * As on fromJson, the annotation only affects how Java sees the method.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.KnowledgeMap) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // A null options value is written as JSON null; a list is written element by element through
      // Option16.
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
   * Converts RegistrationFieldsQuery.KnowledgeQuestion1, at Fields index 30, using Option17 and
   * MandatoryIf30.
   */
  object KnowledgeQuestion1 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion1> {
    /**
     * Seven names at 0..6 in the same order as the other choice fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Declares IOException for Java callers and reads inside the already opened object.
     */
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
          // Option17 per element; its non-null key is checked as each option is built.
          1 -> options =
              Option17.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf30 per element.
          3 -> mandatoryIf =
              MandatoryIf30.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction from the seven locals.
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

    /**
     * Writes seven keys.
     */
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
   * Converts RegistrationFieldsQuery.KnowledgeQuestion2, at Fields index 31, using Option18 and
   * MandatoryIf31.
   */
  object KnowledgeQuestion2 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion2> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads up to seven values; keys may arrive in any order because they are matched by name.
     */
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
          // Option18 per element, with null entries kept.
          1 -> options =
              Option18.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf31 per element.
          3 -> mandatoryIf =
              MandatoryIf31.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Properties for absent keys stay null.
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

    /**
     * Writes seven keys in fixed order.
     */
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
   * Converts RegistrationFieldsQuery.KnowledgeQuestion3, at Fields index 32, using Option19 and
   * MandatoryIf32.
   */
  object KnowledgeQuestion3 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion3> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Same loop as the neighbouring knowledge questions, differing only in the element adapters.
     */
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
          // Option19 reads each option object.
          1 -> options =
              Option19.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf32 reads each condition object.
          3 -> mandatoryIf =
              MandatoryIf32.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model with named arguments.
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

    /**
     * Writes seven keys through the matching adapters.
     */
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
   * Converts RegistrationFieldsQuery.KnowledgeQuestion5, at Fields index 33, using Option20 and
   * MandatoryIf33.
   */
  object KnowledgeQuestion5 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion5> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads inside the object opened by the obj() call in Fields.
     */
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
          // Option20 per element; a JSON null in place of the array gives a null property.
          1 -> options =
              Option20.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf33 per element.
          3 -> mandatoryIf =
              MandatoryIf33.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys end up as null properties.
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

    /**
     * Writes seven keys, including nulls.
     */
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
   * Converts RegistrationFieldsQuery.KnowledgeQuestion6, at Fields index 34, using Option21 and
   * MandatoryIf34.
   */
  object KnowledgeQuestion6 : Adapter<RegistrationFieldsQuery.KnowledgeQuestion6> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven locals and builds the model after break.
     */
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
          // Option21 per element.
          1 -> options =
              Option21.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf34 per element.
          3 -> mandatoryIf =
              MandatoryIf34.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep this call independent of parameter order.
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

    /**
     * Writes seven keys in RESPONSE_NAMES order.
     */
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

  // Response adapters for the registration fields query.
  object LastName : Adapter<RegistrationFieldsQuery.LastName> {
    /**
     * Six names for RegistrationFieldsQuery.LastName, at Fields index 1. It has no options, and
     * its conditions are read through MandatoryIf1.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Declares IOException for Java callers; reading stops at the first answer from selectName
     * outside 0..5.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.LastName {
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf1?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf1 reads each condition; a null list and null elements are both accepted.
          2 -> _mandatoryIf = MandatoryIf1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result with named arguments from the six locals.
      return RegistrationFieldsQuery.LastName(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * Writes six keys in list order.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.LastName) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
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
   * Reads and writes one condition of FirstName's "mandatoryIf" list: an object with an optional
   * "field" string and an optional "option" string.
   */
  object MandatoryIf : Adapter<RegistrationFieldsQuery.MandatoryIf> {
    /**
     * Two names: "field" at index 0 and "option" at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Neither key is required, so {} yields a condition with both values null, and {"field":"a"}
     * yields field "a" with a null option.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf {
      var _field: String? = null
      var _option: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built after break; a key sent twice keeps its last value.
      return RegistrationFieldsQuery.MandatoryIf(
        field = _field,
        option = _option
      )
    }

    /**
     * Always writes both keys, so a condition with two nulls comes out as
     * {"field":null,"option":null} once the obj() wrapper adds the braces.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of LastName's list, with optional "field" and "option" strings.
   */
  object MandatoryIf1 : Adapter<RegistrationFieldsQuery.MandatoryIf1> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads both strings as nullable, so a JSON null or an absent key both give null.
     */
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
      // Builds the element from the two locals.
      return RegistrationFieldsQuery.MandatoryIf1(
        field = _field,
        option = _option
      )
    }

    /**
     * Writes "field" then "option", spelled out as literals; a rename has to change them here and
     * in RESPONSE_NAMES.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf1) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of EmploymentStatus's list.
   */
  object MandatoryIf10 : Adapter<RegistrationFieldsQuery.MandatoryIf10> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads up to two nullable strings; any other key is not listed and so never assigned.
     */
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

    /**
     * Writes both keys, nulls included.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf10) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of EmploymentPosition's list.
   */
  object MandatoryIf11 : Adapter<RegistrationFieldsQuery.MandatoryIf11> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Index 0 fills field and index 1 fills option; other results end the loop.
     */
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

    /**
     * Writes the two keys in list order.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf11) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of FundsOriginCountry's list.
   */
  object MandatoryIf12 : Adapter<RegistrationFieldsQuery.MandatoryIf12> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Both values are optional, so an empty object is accepted.
     */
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

    /**
     * Writes field and option, each as a string or null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf12) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of Industry's list.
   */
  object MandatoryIf13 : Adapter<RegistrationFieldsQuery.MandatoryIf13> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two nullable strings by name, in whatever order they arrive.
     */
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

    /**
     * Writes both keys.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf13) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of IndustryOther's list.
   */
  object MandatoryIf14 : Adapter<RegistrationFieldsQuery.MandatoryIf14> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * A duplicate "field" key overwrites the earlier value.
     */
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

    /**
     * Writes both keys with nullable strings.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf14) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of EducationLevel's list.
   */
  object MandatoryIf15 : Adapter<RegistrationFieldsQuery.MandatoryIf15> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads field and option, both optional.
     */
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

    /**
     * Writes the two keys.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf15) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of PotentialInsiders's list.
   */
  object MandatoryIf16 : Adapter<RegistrationFieldsQuery.MandatoryIf16> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Same two-key read; nothing here is required.
     */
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

    /**
     * Writes field then option.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf16) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of NetWorth's list.
   */
  object MandatoryIf17 : Adapter<RegistrationFieldsQuery.MandatoryIf17> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two nullable strings.
     */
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

    /**
     * Writes the two keys, nulls included.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf17) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  /**
   * Converts one condition element of AnnualIncome's list.
   */
  object MandatoryIf18 : Adapter<RegistrationFieldsQuery.MandatoryIf18> {
    val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Both strings are optional, so {} gives an element with two nulls.
     */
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

    /**
     * Writes both keys.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf18) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
    }
  }

  // Adapters for the MandatoryIf response types, each reading and writing a "field" and an "option" value.
    object MandatoryIf19 : Adapter<RegistrationFieldsQuery.MandatoryIf19> {
        /**
         * Converts one condition element of SourceIncome's list. RESPONSE_NAMES is declared below
         * this method, which is fine because an object's properties are initialised with the
         * object, before any of its methods can run.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf19 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf19(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes field and option as nullable strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf19) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        /**
         * Two names at indices 0 and 1, matching the branches in fromJson above.
         */
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of Street's list, with RESPONSE_NAMES declared after the
     * methods as in MandatoryIf19.
     */
    object MandatoryIf2 : Adapter<RegistrationFieldsQuery.MandatoryIf2> {
        /**
         * Reads the two optional strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf2 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf2(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf2) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of SourceIncomeOther's list.
     */
    object MandatoryIf20 : Adapter<RegistrationFieldsQuery.MandatoryIf20> {
        /**
         * Index 0 is "field" and 1 is "option".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf20 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf20(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys with nulls kept.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf20) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of JoinReason's list.
     */
    object MandatoryIf21 : Adapter<RegistrationFieldsQuery.MandatoryIf21> {
        /**
         * Reads up to two strings; absent ones stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf21 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf21(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf21) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of AnticipatedDeposit's list.
     */
    object MandatoryIf22 : Adapter<RegistrationFieldsQuery.MandatoryIf22> {
        /**
         * Same two-key read as the other condition adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf22 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf22(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes field then option.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf22) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of UsTaxPayer's list.
     */
    object MandatoryIf23 : Adapter<RegistrationFieldsQuery.MandatoryIf23> {
        /**
         * Reads field and option, both optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf23 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf23(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf23) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of TaxCode's list.
     */
    object MandatoryIf24 : Adapter<RegistrationFieldsQuery.MandatoryIf24> {
        /**
         * Both strings may be missing or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf24 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf24(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes the two keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf24) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of TradeQuestion1's list.
     */
    object MandatoryIf25 : Adapter<RegistrationFieldsQuery.MandatoryIf25> {
        /**
         * Reads the two nullable strings by name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf25 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf25(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf25) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of FxCfdHasTradingExperience's list.
     */
    object MandatoryIf26 : Adapter<RegistrationFieldsQuery.MandatoryIf26> {
        /**
         * Reads field and option.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf26 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf26(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes the two keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf26) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of FxCfdYearsExperience's list.
     */
    object MandatoryIf27 : Adapter<RegistrationFieldsQuery.MandatoryIf27> {
        /**
         * Both values are optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf27 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf27(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf27) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of FxCfdTradesLastYear's list.
     */
    object MandatoryIf28 : Adapter<RegistrationFieldsQuery.MandatoryIf28> {
        /**
         * Reads the two nullable strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf28 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf28(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes field then option.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf28) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of KnowledgeMap's list.
     */
    object MandatoryIf29 : Adapter<RegistrationFieldsQuery.MandatoryIf29> {
        /**
         * Reads up to two strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf29 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf29(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf29) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Converts one condition element of Postcode's list.
     */
    object MandatoryIf3 : Adapter<RegistrationFieldsQuery.MandatoryIf3> {
        /**
         * Reads field and option, both optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf3 {
          var _field: String? = null
          var _option: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return RegistrationFieldsQuery.MandatoryIf3(
            field = _field,
            option = _option
          )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf3) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        /**
         * The two names here match the branch indices 0 and 1 above.
         */
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }

    /**
     * Converts one condition element of KnowledgeQuestion1's list.
     */
    public object MandatoryIf30 : Adapter<RegistrationFieldsQuery.MandatoryIf30> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads field and option; an empty object gives both as null.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf30 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast repeats the type the nullable adapter already returns, so a JSON
                    // null still ends up as null.
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // Named arguments build the element.
            return RegistrationFieldsQuery.MandatoryIf30(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf30,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of KnowledgeQuestion2's list.
     */
    public object MandatoryIf31 : Adapter<RegistrationFieldsQuery.MandatoryIf31> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the two optional strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf31 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // Builds the element after break.
            return RegistrationFieldsQuery.MandatoryIf31(
                field = field,
                option = option
            )
        }

        /**
         * Writes field and option.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf31,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of KnowledgeQuestion3's list.
     */
    public object MandatoryIf32 : Adapter<RegistrationFieldsQuery.MandatoryIf32> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the two nullable strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf32 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf32(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf32,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of KnowledgeQuestion5's list.
     */
    public object MandatoryIf33 : Adapter<RegistrationFieldsQuery.MandatoryIf33> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Both values are optional.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf33 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf33(
                field = field,
                option = option
            )
        }

        /**
         * Writes the two keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf33,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of KnowledgeQuestion6's list.
     */
    public object MandatoryIf34 : Adapter<RegistrationFieldsQuery.MandatoryIf34> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads field and option by name.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf34 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf34(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf34,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of NewsSubscription's list.
     */
    public object MandatoryIf35 : Adapter<RegistrationFieldsQuery.MandatoryIf35> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads up to two strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf35 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf35(
                field = field,
                option = option
            )
        }

        /**
         * Writes field then option.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf35,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of AwareAboutRisk's list.
     */
    public object MandatoryIf36 : Adapter<RegistrationFieldsQuery.MandatoryIf36> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the two optional strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf36 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf36(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf36,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of TermsConditions's list.
     */
    public object MandatoryIf37 : Adapter<RegistrationFieldsQuery.MandatoryIf37> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads field and option.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf37 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf37(
                field = field,
                option = option
            )
        }

        /**
         * Writes the two keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf37,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of RiskQuestion1's list.
     */
    public object MandatoryIf38 : Adapter<RegistrationFieldsQuery.MandatoryIf38> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Both values may be missing.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf38 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf38(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf38,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of MoreThanOneNationality's list.
     */
    public object MandatoryIf39 : Adapter<RegistrationFieldsQuery.MandatoryIf39> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the two nullable strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf39 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf39(
                field = field,
                option = option
            )
        }

        /**
         * Writes field then option.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf39,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of City's list.
     */
    public object MandatoryIf4 : Adapter<RegistrationFieldsQuery.MandatoryIf4> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads field and option.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf4 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf4(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf4,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of W9BenForm's list.
     */
    public object MandatoryIf40 : Adapter<RegistrationFieldsQuery.MandatoryIf40> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the two optional strings.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf40 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf40(
                field = field,
                option = option
            )
        }

        /**
         * Writes both keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf40,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Converts one condition element of FxCfdSimpleStatement's list.
     */
    public object MandatoryIf41 : Adapter<RegistrationFieldsQuery.MandatoryIf41> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads field and option by name.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf41 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf41(
                field = field,
                option = option
            )
        }

        /**
         * Writes the two keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf41,
        ) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

  /**
   * Converts one condition element of StreetName's list.
   */
  public object MandatoryIf5 : Adapter<RegistrationFieldsQuery.MandatoryIf5> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two nullable strings without casts; the result type is the same as in the adapters
     * above.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MandatoryIf5 {
      var field: String? = null
      var option: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegistrationFieldsQuery.MandatoryIf5(
        field = field,
        option = option
      )
    }

    /**
     * Writes both keys.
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
   * Converts one condition element of BirthDate's list.
   */
  public object MandatoryIf6 : Adapter<RegistrationFieldsQuery.MandatoryIf6> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads field and option.
     */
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

    /**
     * Writes both keys.
     */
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

  /**
   * Converts one condition element of Phone's list.
   */
  public object MandatoryIf7 : Adapter<RegistrationFieldsQuery.MandatoryIf7> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Both values are optional.
     */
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

    /**
     * Writes field then option.
     */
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
   * Converts one condition element of Nationality's list.
   */
  public object MandatoryIf8 : Adapter<RegistrationFieldsQuery.MandatoryIf8> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two nullable strings.
     */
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

    /**
     * Writes both keys.
     */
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

  /**
   * Converts one condition element of NationalityOther's list.
   */
  public object MandatoryIf9 : Adapter<RegistrationFieldsQuery.MandatoryIf9> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads field and option.
     */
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

    /**
     * Writes both keys.
     */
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

  /**
   * Converts one condition element of BecomeProTrader's list.
   */
  public object MandatoryIf42 : Adapter<RegistrationFieldsQuery.MandatoryIf42> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two optional strings.
     */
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

    /**
     * Writes the two keys.
     */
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

  /**
   * Converts one condition element of BecomeRetailAcknowledgment's list.
   */
  public object MandatoryIf43 : Adapter<RegistrationFieldsQuery.MandatoryIf43> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads field and option.
     */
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

    /**
     * Writes both keys.
     */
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

  /**
   * Converts one condition element of ScbKnowledgeQuestion1's list.
   */
  public object MandatoryIf44 : Adapter<RegistrationFieldsQuery.MandatoryIf44> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads the two nullable strings.
     */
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

    /**
     * Writes both keys.
     */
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

  /**
   * Converts one condition element of ScbKnowledgeQuestion2's list.
   */
  public object MandatoryIf45 : Adapter<RegistrationFieldsQuery.MandatoryIf45> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "option")

    /**
     * Reads field and option, both optional.
     */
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

    /**
     * Writes field then option.
     */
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
   * Converts RegistrationFieldsQuery.Nationality, at Fields index 8. It is a six-key field without
   * options, and its conditions are read through MandatoryIf8.
   */
  public object Nationality : Adapter<RegistrationFieldsQuery.Nationality> {
    /**
     * Six names at 0..5, with "mandatoryIf" at 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills six null-initialised locals and builds the model after break.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Nationality {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf8?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf8 reads each condition, with null accepted for the list and for each
          // element.
          2 -> mandatoryIf = MandatoryIf8.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments pass each local to its parameter.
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
     * Writes six keys, never an "options" key.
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
      MandatoryIf8.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      // Only the line wrapping differs; the flag is written as a boolean or null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.MoreThanOneNationality, at Fields index 39, with Option23
   * options and MandatoryIf39 conditions.
   */
  public object MoreThanOneNationality : Adapter<RegistrationFieldsQuery.MoreThanOneNationality> {
    /**
     * Seven names: "options" at 1, "mandatoryIf" at 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads inside the object that Fields opened with obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.MoreThanOneNationality {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option23?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf39?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option23 per element; a keyless option fails the read.
          1 -> options = Option23.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf39 per element.
          3 -> mandatoryIf = MandatoryIf39.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys stay null.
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

    /**
     * Writes seven keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.MoreThanOneNationality,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option23.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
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

  /*
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery
   */
  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.NationalityOther
   */
  object NationalityOther : Adapter<RegistrationFieldsQuery.NationalityOther> {
    /**
     * Six names for RegistrationFieldsQuery.NationalityOther, at Fields index 9, whose conditions
     * go through MandatoryIf9.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")


    /**
     * Reads up to six values; an empty object gives all nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.NationalityOther {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf9?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf9 per condition element.
          2 -> mandatoryIf =
              MandatoryIf9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model once the loop has ended through break.
      return RegistrationFieldsQuery.NationalityOther(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.NationalityOther
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf9.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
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
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.NetWorth
   */
  object NetWorth : Adapter<RegistrationFieldsQuery.NetWorth> {
    /**
     * Seven names for RegistrationFieldsQuery.NetWorth, at Fields index 17. Option6 reads its
     * options and MandatoryIf17 its conditions.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")


    /**
     * Fills seven locals from the listed keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.NetWorth {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option6?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf17?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option6 reads each option; a null element stays null.
          1 -> options =
              Option6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf17 reads each condition.
          3 -> mandatoryIf =
              MandatoryIf17.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Named construction from the collected values.
      return RegistrationFieldsQuery.NetWorth(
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
     * Writes seven keys, with nulls written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.NetWorth
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
      // Writes the options as an array through Option6, or as JSON null when the list is null.
      Option6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.options)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf17.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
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
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.NewsSubscription
   */
  object NewsSubscription : Adapter<RegistrationFieldsQuery.NewsSubscription> {
    /**
     * Six names for RegistrationFieldsQuery.NewsSubscription, at Fields index 35, which has no
     * options; its conditions use MandatoryIf35.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")


    /**
     * Reads six nullable values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.NewsSubscription {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf35?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf35 per condition element.
          2 -> mandatoryIf =
              MandatoryIf35.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model with named arguments.
      return RegistrationFieldsQuery.NewsSubscription(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.NewsSubscription
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      MandatoryIf35.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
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
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option
   */
  object Option : Adapter<RegistrationFieldsQuery.Option> {
    /**
     * Two names: "key" at 0 and "description" at 1. This adapter reads the elements of
     * EmploymentStatus's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Unlike the field and condition adapters, this result has a required value; the key is
     * checked when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key uses the non-null StringAdapter, so a JSON null for key fails parsing, while a
          // null description is accepted. If the key is absent altogether, building the option
          // fails once the loop ends.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or missing description simply leaves the property null.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegistrationFieldsQuery.Option(
        key = key!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option
    ) {
      // The key is written through the non-null StringAdapter, so it always comes out as a JSON
      // string.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      // A null description is written as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option1
   */
  object Option1 : Adapter<RegistrationFieldsQuery.Option1> {
    /**
     * Names for the elements of EmploymentPosition's options: "key" at 0 and "description" at 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Reads the key with the non-null StringAdapter, so a JSON null key fails at once; a missing
     * key fails when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option1 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The non-null assertion throws when no "key" was read, which stops the whole enclosing
      // read.
      return RegistrationFieldsQuery.Option1(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes key as a string and description as a string or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option1
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option10
   */
  object Option10 : Adapter<RegistrationFieldsQuery.Option10> {
    /**
     * Names for the elements of AnticipatedDeposit's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Same read as the other option adapters: a required key and an optional description.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option10 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws when "key" was absent.
      return RegistrationFieldsQuery.Option10(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option10
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option11
   */
  object Option11 : Adapter<RegistrationFieldsQuery.Option11> {
    /**
     * Names for the elements of UsTaxPayer's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Reads a required key and an optional description.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option11 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The key must have been read, or the assertion throws.
      return RegistrationFieldsQuery.Option11(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes key then description.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option11
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option12
   */
  object Option12 : Adapter<RegistrationFieldsQuery.Option12> {
    /**
     * Names for the elements of TradeQuestion1's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Reads key and description by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option12 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the option, requiring a non-null key.
      return RegistrationFieldsQuery.Option12(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option12
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option13
   */
  object Option13 : Adapter<RegistrationFieldsQuery.Option13> {
    /**
     * Names for the elements of FxCfdHasTradingExperience's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * A JSON null for "key" fails inside StringAdapter; a missing key fails at the assertion
     * below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option13 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the option from the key and description.
      return RegistrationFieldsQuery.Option13(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option13
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option14
   */
  object Option14 : Adapter<RegistrationFieldsQuery.Option14> {
    /**
     * Names for the elements of FxCfdYearsExperience's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Reads a required key and an optional description.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option14 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The assertion throws for a keyless option.
      return RegistrationFieldsQuery.Option14(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes key then description.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option14
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option15
   */
  object Option15 : Adapter<RegistrationFieldsQuery.Option15> {
    /**
     * Names for the elements of FxCfdTradesLastYear's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    /**
     * Reads the two values by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option15 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires the key.
      return RegistrationFieldsQuery.Option15(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option15
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  // Each option adapter reads and writes the key and description fields.
public object Option16: Adapter<RegistrationFieldsQuery.Option16> {
  /**
   * Names for the elements of KnowledgeMap's options.
   */
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads the required key and the optional description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option16 {
    // Both fields start as null: a missing description reaches the constructor as null, a missing
    // key fails there.
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // _key!! throws when no key was read.
    return RegistrationFieldsQuery.Option16(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys; the key is always a string.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option16,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of KnowledgeQuestion1's options: a required string key and an optional
 * description.
 */
public object Option17: Adapter<RegistrationFieldsQuery.Option17> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Both locals start as null; only the key is checked at the end.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option17 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when the key is missing.
    return RegistrationFieldsQuery.Option17(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes key then description.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option17,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of KnowledgeQuestion2's options.
 */
public object Option18: Adapter<RegistrationFieldsQuery.Option18> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads key and description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option18 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires a key.
    return RegistrationFieldsQuery.Option18(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option18,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of KnowledgeQuestion3's options.
 */
public object Option19: Adapter<RegistrationFieldsQuery.Option19> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads the two values by name.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option19 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The assertion fails for a keyless option.
    return RegistrationFieldsQuery.Option19(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option19,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of FundsOriginCountry's options.
 */
public object Option2: Adapter<RegistrationFieldsQuery.Option2> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads a required key and an optional description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option2 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the key.
    return RegistrationFieldsQuery.Option2(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes key then description.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option2,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of KnowledgeQuestion5's options.
 */
public object Option20: Adapter<RegistrationFieldsQuery.Option20> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads key and description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option20 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws without a key.
    return RegistrationFieldsQuery.Option20(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option20,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of KnowledgeQuestion6's options.
 */
public object Option21: Adapter<RegistrationFieldsQuery.Option21> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads the two values.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option21 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the key.
    return RegistrationFieldsQuery.Option21(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option21,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of RiskQuestion1's options.
 */
public object Option22: Adapter<RegistrationFieldsQuery.Option22> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads key and description by name.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option22 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when the key is missing.
    return RegistrationFieldsQuery.Option22(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes key then description.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option22,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of MoreThanOneNationality's options.
 */
public object Option23: Adapter<RegistrationFieldsQuery.Option23> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads a required key and an optional description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option23 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the key.
    return RegistrationFieldsQuery.Option23(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option23,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of FxCfdSimpleStatement's options.
 */
public object Option24: Adapter<RegistrationFieldsQuery.Option24> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads the two values.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option24 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The assertion throws for a keyless option.
    return RegistrationFieldsQuery.Option24(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option24,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of BecomeProTrader's options.
 */
public object Option25: Adapter<RegistrationFieldsQuery.Option25> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads key and description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option25 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the key.
    return RegistrationFieldsQuery.Option25(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes key then description.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option25,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of BecomeRetailAcknowledgment's options.
 */
public object Option26: Adapter<RegistrationFieldsQuery.Option26> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads the two values by name.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option26 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws without a key.
    return RegistrationFieldsQuery.Option26(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option26,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of ScbKnowledgeQuestion1's options.
 */
public object Option27: Adapter<RegistrationFieldsQuery.Option27> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads a required key and an optional description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option27 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Requires the key.
    return RegistrationFieldsQuery.Option27(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes both keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option27,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Converts the elements of ScbKnowledgeQuestion2's options.
 */
public object Option28: Adapter<RegistrationFieldsQuery.Option28> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  /**
   * Reads key and description.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option28 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when the key is missing.
    return RegistrationFieldsQuery.Option28(
      key = _key!!,
      description = _description
    )
  }

  /**
   * Writes key then description.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option28,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}

  // Adapters that turn registration field responses to and from JSON.
  object Option3: Adapter<RegistrationFieldsQuery.Option3> {
    /**
     * Names for the elements of Industry's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads a required key and an optional description.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Option3 {
      var key: String? = null
      var description: String? = null
      // The label only names the loop; break@loop leaves the same loop that a plain break does in
      // the other adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws when no key was read.
      return RegistrationFieldsQuery.Option3(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option3) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option4: Adapter<RegistrationFieldsQuery.Option4> {
    /**
     * Names for the elements of EducationLevel's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads key and description by name.
     */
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
      // Requires the key.
      return RegistrationFieldsQuery.Option4(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes key then description.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option4) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option5: Adapter<RegistrationFieldsQuery.Option5> {
    /**
     * Names for the elements of PotentialInsiders's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads the two values.
     */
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
      // Throws for a keyless option.
      return RegistrationFieldsQuery.Option5(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option5) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option6: Adapter<RegistrationFieldsQuery.Option6> {
    /**
     * Names for the elements of NetWorth's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads a required key and an optional description.
     */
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
      // Requires the key.
      return RegistrationFieldsQuery.Option6(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option6) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option7: Adapter<RegistrationFieldsQuery.Option7> {
    /**
     * Names for the elements of AnnualIncome's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads key and description.
     */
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
      // Throws without a key.
      return RegistrationFieldsQuery.Option7(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes key then description.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option7) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option8: Adapter<RegistrationFieldsQuery.Option8> {
    /**
     * Names for the elements of SourceIncome's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads the two values by name.
     */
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
      // Requires the key.
      return RegistrationFieldsQuery.Option8(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option8) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Option9: Adapter<RegistrationFieldsQuery.Option9> {
    /**
     * Names for the elements of JoinReason's options.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")

    /**
     * Reads a required key and an optional description.
     */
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
      // Throws when the key is missing.
      return RegistrationFieldsQuery.Option9(
        key = key!!,
        description = description
      )
    }

    /**
     * Writes both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Option9) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.Phone, at Fields index 7. It is a six-key field without
   * options, and its conditions go through MandatoryIf7.
   */
  object Phone: Adapter<RegistrationFieldsQuery.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills six locals and leaves the labelled loop when selectName gives no listed index.
     */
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
          // MandatoryIf7 per condition element.
          2 -> mandatoryIf = MandatoryIf7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named construction from the six locals.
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
     * Writes six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Phone) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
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
   * Converts RegistrationFieldsQuery.Postcode, at Fields index 3. It has no options, and its
   * conditions go through MandatoryIf3.
   */
  object Postcode: Adapter<RegistrationFieldsQuery.Postcode> {
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads up to six values; absent keys stay null.
     */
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
          // MandatoryIf3 per condition element.
          2 -> mandatoryIf = MandatoryIf3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the model after the loop.
      return RegistrationFieldsQuery.Postcode(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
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
   * Converts RegistrationFieldsQuery.PotentialInsiders, at Fields index 16, with Option5 options
   * and MandatoryIf16 conditions.
   */
  object PotentialInsiders: Adapter<RegistrationFieldsQuery.PotentialInsiders> {
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven locals.
     */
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
          // Option5 per element; a keyless option fails the read.
          1 -> options = Option5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf16 per element.
          3 -> mandatoryIf = MandatoryIf16.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named construction.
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

    /**
     * Writes seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.PotentialInsiders) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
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
   * Converts RegistrationFieldsQuery.RegistrationFields, the level between Data and Fields, which
   * holds a single "fields" key.
   */
  object RegistrationFields: Adapter<RegistrationFieldsQuery.RegistrationFields> {
    /**
     * A single name, so selectName can only answer 0 for a match.
     */
    val RESPONSE_NAMES: List<String> = listOf("fields")

    /**
     * Reads the optional "fields" object; when the server sends null or leaves it out, the result
     * holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.RegistrationFields {
      var fields: RegistrationFieldsQuery.Fields? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the Fields object before Fields.fromJson runs and closes it after, so
          // Fields never opens or closes it itself.
          0 -> fields = Fields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built after the loop from the one local.
      return RegistrationFieldsQuery.RegistrationFields(
        fields = fields
      )
    }

    /**
     * Writes the "fields" key, with a null Fields written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.RegistrationFields) {
      writer.name("fields")
      // The obj() wrapper writes the braces around the 46 entries that Fields.toJson emits.
      Fields.obj().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  // Response adapters for the fields of the registration survey query.
  public object SourceIncomeOther : Adapter<RegistrationFieldsQuery.SourceIncomeOther> {
    /**
     * Six names for RegistrationFieldsQuery.SourceIncomeOther, at Fields index 20, which has no
     * options; its conditions use MandatoryIf20.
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
     * Reads up to six values by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.SourceIncomeOther {
      var _description: String? = null
      var _mandatory: Boolean? = null
      var _mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf20?>? = null
      var _mandatoryAppropriateness: Boolean? = null
      var _readOnly: Boolean? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf20 per condition element.
          2 -> _mandatoryIf = MandatoryIf20.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction from the six locals.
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
     * Writes six keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.SourceIncomeOther,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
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
   * Converts RegistrationFieldsQuery.Street, at Fields index 2. It has no options, and its
   * conditions go through MandatoryIf2.
   */
  public object Street : Adapter<RegistrationFieldsQuery.Street> {
    /**
     * Six names with "mandatoryIf" at 2.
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
     * Fills six locals from the reader.
     */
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
          // MandatoryIf2 per condition element.
          2 -> _mandatoryIf = MandatoryIf2.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys stay null.
      return RegistrationFieldsQuery.Street(
        description = _description,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        mandatoryAppropriateness = _mandatoryAppropriateness,
        readOnly = _readOnly,
        enabled = _enabled
      )
    }

    /**
     * Writes six keys.
     */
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
   * Converts RegistrationFieldsQuery.SourceIncome, at Fields index 19, with Option8 options and
   * MandatoryIf19 conditions.
   */
  public object SourceIncome : Adapter<RegistrationFieldsQuery.SourceIncome> {
    /**
     * Seven names: "options" at 1 and "mandatoryIf" at 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    /**
     * Fills seven locals.
     */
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
          // Option8 per element.
          1 -> _options =
              Option8.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf19 per element.
          3 -> _mandatoryIf = MandatoryIf19.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction.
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
     * Writes seven keys.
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
   * Converts RegistrationFieldsQuery.ScbKnowledgeQuestion2, the last field in Fields at index 45,
   * with Option28 options and MandatoryIf45 conditions.
   */
  public object ScbKnowledgeQuestion2 : Adapter<RegistrationFieldsQuery.ScbKnowledgeQuestion2> {
    /**
     * Seven names at 0..6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    /**
     * Reads seven nullable values.
     */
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
          // Option28 per element; a keyless option fails the read.
          1 -> _options =
              Option28.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf45 per element.
          3 -> _mandatoryIf = MandatoryIf45.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after break.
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

    /**
     * Writes seven keys.
     */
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
   * Converts RegistrationFieldsQuery.ScbKnowledgeQuestion1, at Fields index 44, with Option27
   * options and MandatoryIf44 conditions.
   */
  public object ScbKnowledgeQuestion1 : Adapter<RegistrationFieldsQuery.ScbKnowledgeQuestion1> {
    /**
     * Seven names at 0..6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    /**
     * Fills seven locals.
     */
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
          // Option27 per element.
          1 -> _options =
              Option27.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf44 per element.
          3 -> _mandatoryIf = MandatoryIf44.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction.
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

    /**
     * Writes seven keys.
     */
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
   * Converts RegistrationFieldsQuery.RiskQuestion1, at Fields index 38, with Option22 options and
   * MandatoryIf38 conditions.
   */
  public object RiskQuestion1 : Adapter<RegistrationFieldsQuery.RiskQuestion1> {
    /**
     * Seven names at 0..6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "description",
      "options",
      "mandatory",
      "mandatoryIf",
      "mandatoryAppropriateness",
      "readOnly",
      "enabled"
    )

    /**
     * Reads seven nullable values.
     */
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
          // Option22 per element.
          1 -> _options =
              Option22.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf38 per element.
          3 -> _mandatoryIf = MandatoryIf38.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after the loop.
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
     * Writes seven keys.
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

  // Response adapters for the registration field types of RegistrationFieldsQuery.
  object StreetName : Adapter<RegistrationFieldsQuery.StreetName> {
    /**
     * Six names for RegistrationFieldsQuery.StreetName, at Fields index 5, whose conditions use
     * MandatoryIf5.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads up to six values by name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.StreetName {
      // kotlin.String is the same type as plain String; the full names change nothing.
      var description: kotlin.String? = null
      var mandatory: kotlin.Boolean? = null
      var mandatoryIf: kotlin.collections.List<RegistrationFieldsQuery.MandatoryIf5?>? = null
      var mandatoryAppropriateness: kotlin.Boolean? = null
      var readOnly: kotlin.Boolean? = null
      var enabled: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf5 per condition element.
          2 -> mandatoryIf = MandatoryIf5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction.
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
     * Writes six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.StreetName) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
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
   * Converts RegistrationFieldsQuery.TaxCode, at Fields index 24, a six-key field whose conditions
   * use MandatoryIf24.
   */
  object TaxCode : Adapter<RegistrationFieldsQuery.TaxCode> {
    /**
     * Six names with "mandatoryIf" at 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills six locals.
     */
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
          // MandatoryIf24 per condition element.
          2 -> mandatoryIf = MandatoryIf24.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after break.
      return RegistrationFieldsQuery.TaxCode(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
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
   * Converts RegistrationFieldsQuery.TermsConditions, at Fields index 37, with no options and
   * conditions through MandatoryIf37.
   */
  object TermsConditions : Adapter<RegistrationFieldsQuery.TermsConditions> {
    /**
     * Six names at 0..5.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads six nullable values.
     */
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
          // MandatoryIf37 per condition element.
          2 -> mandatoryIf = MandatoryIf37.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction.
      return RegistrationFieldsQuery.TermsConditions(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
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
   * Converts RegistrationFieldsQuery.TradeQuestion1, at Fields index 25, with Option12 options and
   * MandatoryIf25 conditions.
   */
  object TradeQuestion1 : Adapter<RegistrationFieldsQuery.TradeQuestion1> {
    /**
     * Seven names: "options" at 1 and "mandatoryIf" at 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven locals.
     */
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
          // Option12 per element.
          1 -> options = Option12.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf25 per element.
          3 -> mandatoryIf = MandatoryIf25.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after break.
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

    /**
     * Writes seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.TradeQuestion1) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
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
   * Converts RegistrationFieldsQuery.UsTaxPayer, at Fields index 23, with Option11 options and
   * MandatoryIf23 conditions.
   */
  object UsTaxPayer : Adapter<RegistrationFieldsQuery.UsTaxPayer> {
    /**
     * Seven names at 0..6.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads seven nullable values.
     */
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
          // Option11 per element.
          1 -> options = Option11.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf23 per element.
          3 -> mandatoryIf = MandatoryIf23.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named construction.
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

    /**
     * Writes seven keys.
     */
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
   * Converts RegistrationFieldsQuery.W9BenForm, at Fields index 40, a six-key field whose
   * conditions use MandatoryIf40.
   */
  object W9BenForm : Adapter<RegistrationFieldsQuery.W9BenForm> {
    /**
     * Six names at 0..5.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills six locals.
     */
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
          // "mandatory" at index 1 is a nullable boolean.
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf40 per condition element.
          2 -> mandatoryIf = MandatoryIf40.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model after break.
      return RegistrationFieldsQuery.W9BenForm(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

    /**
     * Writes six keys.
     */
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

  // The root and the four fields whose adapters the list above lacked, in the same form.
  object Data : Adapter<RegistrationFieldsQuery.Data> {
    /**
     * The single name "registrationFields" is at index 0. Data is the outermost of the models
     * converted here.
     */
    val RESPONSE_NAMES: List<String> = listOf("registrationFields")

    /**
     * Reads the optional "registrationFields" object. The result is built inside the loop's else
     * branch, so that return is the only normal way out.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.Data {
      // Starts as null and stays null if the key is absent or JSON null.
      var registrationFields: RegistrationFieldsQuery.RegistrationFields? = null
      // One turn per listed key; the return follows the first answer that is not 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object before RegistrationFields reads its "fields" key.
          0 -> registrationFields = RegistrationFields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.Data(registrationFields)
        }
      }
    }

    /**
     * Writes the single key. The braces of the Data object come from whoever wraps this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.Data) {
      writer.name("registrationFields")
      // A null value is written as JSON null; otherwise RegistrationFields writes its "fields"
      // entry between braces.
      RegistrationFields.obj().nullable().toJson(writer, customScalarAdapters, value.registrationFields)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.City, at Fields index 4. It has six keys and no options, and
   * its conditions go through MandatoryIf4.
   */
  object City : Adapter<RegistrationFieldsQuery.City> {
    /**
     * Six names at 0..5.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads up to six values and returns inside the loop, like the adapters at the top.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.City {
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf4?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf4 per condition element.
          2 -> mandatoryIf = MandatoryIf4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The return that follows passes its values positionally. Since four of them are
          // nullable booleans, swapping two would still compile but mix up the flags, so keep the
          // constructor's parameter order.
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.City(description, mandatory, mandatoryIf, mandatoryAppropriateness, readOnly, enabled)
        }
      }
    }

    /**
     * Writes six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.City) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.EducationLevel, at Fields index 15, with Option4 options and
   * MandatoryIf15 conditions.
   */
  object EducationLevel : Adapter<RegistrationFieldsQuery.EducationLevel> {
    /**
     * Seven names: "options" at 1 and "mandatoryIf" at 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven locals and returns from the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.EducationLevel {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option4?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf15?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option4 per element; a keyless option fails the read.
          1 -> options = Option4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf15 per element.
          3 -> mandatoryIf = MandatoryIf15.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The return after this branch is positional, so its argument order must follow the
          // constructor: description, options, mandatory, mandatoryIf and then the three remaining
          // flags.
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.EducationLevel(description, options, mandatory, mandatoryIf, mandatoryAppropriateness, readOnly, enabled)
        }
      }
    }

    /**
     * Writes seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.EducationLevel) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf15.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.EmploymentStatus, at Fields index 10, with the base Option
   * adapter for options and MandatoryIf10 for conditions.
   */
  object EmploymentStatus : Adapter<RegistrationFieldsQuery.EmploymentStatus> {
    /**
     * Seven names at 0..6.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Reads seven nullable values and returns inside the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.EmploymentStatus {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf10?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option reads each element and requires its key.
          1 -> options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf10 per element.
          3 -> mandatoryIf = MandatoryIf10.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The return that follows is positional, like the one in EducationLevel.
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.EmploymentStatus(description, options, mandatory, mandatoryIf, mandatoryAppropriateness, readOnly, enabled)
        }
      }
    }

    /**
     * Writes seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.EmploymentStatus) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf10.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Converts RegistrationFieldsQuery.EmploymentPosition, at Fields index 11, with Option1 options
   * and MandatoryIf11 conditions.
   */
  object EmploymentPosition : Adapter<RegistrationFieldsQuery.EmploymentPosition> {
    /**
     * Seven names at 0..6.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")

    /**
     * Fills seven locals and returns from the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.EmploymentPosition {
      var description: String? = null
      var options: List<RegistrationFieldsQuery.Option1?>? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf11?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option1 per element.
          1 -> options = Option1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // MandatoryIf11 per element.
          3 -> mandatoryIf = MandatoryIf11.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Last branch; the positional return that follows must keep the constructor's order.
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> return RegistrationFieldsQuery.EmploymentPosition(description, options, mandatory, mandatoryIf, mandatoryAppropriateness, readOnly, enabled)
        }
      }
    }

    /**
     * Writes seven keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegistrationFieldsQuery.EmploymentPosition) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("options")
      Option1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      MandatoryIf11.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("mandatoryAppropriateness")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
      writer.name("readOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
