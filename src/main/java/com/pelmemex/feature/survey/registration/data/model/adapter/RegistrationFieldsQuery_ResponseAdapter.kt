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
 * Each nested object converts one registration field of RegistrationFieldsQuery between JSON and
 * its model class, reading and writing the same set of keys.
 */
object RegistrationFieldsQuery_ResponseAdapter {

    /**
     * AnnualIncome carries options, so its key list has seven entries and "options" sits at
     * position 1.
     */
    object AnnualIncome : Adapter<RegistrationFieldsQuery.AnnualIncome> {
        /**
         * Only the fields of an object are read here; the caller opens and closes the object
         * itself.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AnnualIncome {
          // Every field starts as null, so a key missing from the response reaches the model as
          // null and is not an error.
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option7?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf18?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          // The loop runs until selectName gives an index outside 0..6. The else branch then
          // builds the model from whatever was collected.
          while (true) {
            // The numbers in these branches are positions in RESPONSE_NAMES. Reordering that list
            // without renumbering here would put values into the wrong fields. If a key appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Read the chain from the inside out. Each element is an Option7 object that may be
              // null, the elements are gathered in a list, and that list may itself be null.
              1 -> options = Option7.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              // The conditions get the same treatment as options: null elements inside a list that
              // may itself be null.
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
         * The order of this list is the contract with the branch numbers in fromJson. Index 0 is
         * "description" and index 6 is "enabled".
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        /**
         * Every key is written, including null ones, in the same order as RESPONSE_NAMES. A value
         * written here therefore reads back through fromJson to an equal set of fields.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AnnualIncome,
        ) {
          // Only names and values are written; the enclosing object is opened and closed by the
          // caller.
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          // The adapter chain must match the one in fromJson, or a written list would not read
          // back in the same shape.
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
     * AnticipatedDeposit has the same seven keys as AnnualIncome. Its options and conditions use
     * Option10 and MandatoryIf22 instead.
     */
    object AnticipatedDeposit : Adapter<RegistrationFieldsQuery.AnticipatedDeposit> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AnticipatedDeposit {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option10?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf22?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Branch numbers follow this object's own RESPONSE_NAMES. A change to one key list
            // must not be copied across by position to another object.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> options = Option10.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
         * This list is identical to AnnualIncome's but is kept separate, so each object can change
         * its keys on its own.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AnticipatedDeposit,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
          Option10.obj().nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.options)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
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
     * AwareAboutRisk has no options, so it has six keys. "mandatory" moves up to index 1 and
     * "enabled" ends at index 5.
     */
    object AwareAboutRisk : Adapter<RegistrationFieldsQuery.AwareAboutRisk> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.AwareAboutRisk {
          var description: String? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf36?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Here the last valid index is 5, so any result from 6 upward ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              2 -> mandatoryIf = MandatoryIf36.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
         * This order must match the six branches above. Inserting "options" would shift every
         * later index by one.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness",
            "readOnly", "enabled")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.AwareAboutRisk,
        ) {
          // There is no "options" key, so the output has one key fewer than the objects that carry
          // options.
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("mandatory")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
          writer.name("mandatoryIf")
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
     * BecomeProTrader has the seven-key layout, using Option25 and MandatoryIf42.
     */
    object BecomeProTrader : Adapter<RegistrationFieldsQuery.BecomeProTrader> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BecomeProTrader {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option25?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf42?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Indices 0 to 6 map to RESPONSE_NAMES in order; anything else builds the model.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> options = Option25.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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

        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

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
     * BecomeRetailAcknowledgment has the seven-key layout, using Option26 and MandatoryIf43.
     */
    object BecomeRetailAcknowledgment : Adapter<RegistrationFieldsQuery.BecomeRetailAcknowledgment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BecomeRetailAcknowledgment {
          var description: String? = null
          var options: List<RegistrationFieldsQuery.Option26?>? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf43?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Indices 0 to 6 map to RESPONSE_NAMES in order; anything else builds the model.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> options = Option26.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
              2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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

        val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory", "mandatoryIf",
            "mandatoryAppropriateness", "readOnly", "enabled")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.BecomeRetailAcknowledgment,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("options")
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
     * BirthDate has no options and shares the six-key layout of AwareAboutRisk. Its conditions use
     * MandatoryIf6.
     */
    object BirthDate : Adapter<RegistrationFieldsQuery.BirthDate> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.BirthDate {
          var description: String? = null
          var mandatory: Boolean? = null
          var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf6?>? = null
          var mandatoryAppropriateness: Boolean? = null
          var readOnly: Boolean? = null
          var enabled: Boolean? = null
          while (true) {
            // Indices 0 to 5 map to RESPONSE_NAMES in order; anything else builds the model.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
         * This order must match the branch numbers in fromJson, where "mandatoryIf" is index 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf", "mandatoryAppropriateness",
            "readOnly", "enabled")

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegistrationFieldsQuery.BirthDate,
        ) {
          // Keys are written in RESPONSE_NAMES order, and null values are written too.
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

}
