/*
 * Reads and writes the JSON response of AppropriatenessRetestingFieldsQuery, turning it into
 * nested result objects and back. Parsing starts at Data, which hands its single field to
 * AppropriatenessRetestingFields. That adapter passes each of five question fields to a question
 * adapter of its own, and each question adapter passes its options and mandatoryIf lists to its
 * own Option and MandatoryIf adapter. Each fromJson matches object names from selectName against
 * its fieldNames list, and each toJson writes the same names in the same order. None of these
 * adapters calls beginObject or endObject itself; nested objects are wrapped with obj() for that,
 * and the only state any adapter holds is its fieldNames list.
 */
package com.pelmemex.feature.survey.mivifen.impl.data.model.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.mivifen.impl.data.model.AppropriatenessRetestingFieldsQuery
import com.pelmemex.feature.survey.mivifen.impl.data.model.type.adapter.RegistrationFieldType_ResponseAdapter
import unnamed.AdapterReader
import unnamed.FieldErrors
import unnamed.JsonListReader
import unnamed.RegistrationFieldType
import unnamed.ResponseAdapter

/**
 * Holds one adapter object per result type. They refer to each other by name through obj(), so
 * renaming or removing one breaks every adapter that wraps it.
 */
object AppropriatenessRetestingFieldsQuery_ResponseAdapter {

    /**
     * @see unnamed.AppropriatenessRetestingFields
     */
    object AppropriatenessRetestingFields : ResponseAdapter<unnamed.AppropriatenessRetestingFields> {
        /**
         * The position of each name is the index selectName returns. "tradeQuestion1" maps to
         * branch 0 and "riskQuestion1" to branch 4, so reordering this list without reordering the
         * when branches would store each question in the wrong variable.
         */
        val fieldNames = listOf("tradeQuestion1", "knowledgeQuestion2", "knowledgeQuestion5", "knowledgeQuestion6", "riskQuestion1")

        /**
         * Expects the reader to be inside the object already, past its opening brace, because it
         * starts reading names at once. A question whose name never appears stays null. If a name
         * appears twice, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.AppropriatenessRetestingFields {
            var _tradeQuestion1: unnamed.TradeQuestion1? = null
            var _knowledgeQuestion2: unnamed.KnowledgeQuestion2? = null
            var _knowledgeQuestion5: unnamed.KnowledgeQuestion5? = null
            var _knowledgeQuestion6: unnamed.KnowledgeQuestion6? = null
            var _riskQuestion1: unnamed.RiskQuestion1? = null
            // Each pass consumes one name and its value. Any index outside 0..4, including the
            // value selectName gives once the object has no more names, leaves the loop through
            // the else branch.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // AdapterReader.read gets the obj()-wrapped adapter so the nested JSON object
                    // is opened and closed around TradeQuestion1.fromJson. The result is cast to
                    // the nullable question type to match the local variable.
                    0 -> _tradeQuestion1 = AdapterReader.read(TradeQuestion1.obj(), reader, customScalarAdapters) as unnamed.TradeQuestion1?
                    1 -> _knowledgeQuestion2 = AdapterReader.read(KnowledgeQuestion2.obj(), reader, customScalarAdapters) as unnamed.KnowledgeQuestion2?
                    2 -> _knowledgeQuestion5 = AdapterReader.read(KnowledgeQuestion5.obj(), reader, customScalarAdapters) as unnamed.KnowledgeQuestion5?
                    3 -> _knowledgeQuestion6 = AdapterReader.read(KnowledgeQuestion6.obj(), reader, customScalarAdapters) as unnamed.KnowledgeQuestion6?
                    4 -> _riskQuestion1 = AdapterReader.read(RiskQuestion1.obj(), reader, customScalarAdapters) as unnamed.RiskQuestion1?
                    else -> break
                }
            }
            // All five values are passed as read, with no missing-field check. A response that
            // lacks every question still yields an object whose five questions are null.
            return unnamed.AppropriatenessRetestingFields(
                tradeQuestion1 = _tradeQuestion1,
                knowledgeQuestion2 = _knowledgeQuestion2,
                knowledgeQuestion5 = _knowledgeQuestion5,
                knowledgeQuestion6 = _knowledgeQuestion6,
                riskQuestion1 = _riskQuestion1
            )
        }

        /**
         * Writes all five names on every call, in fieldNames order. NullableAdapter writes JSON
         * null for a null question instead of leaving the name out. Reading goes through
         * AdapterReader.read while writing goes through NullableAdapter(X.obj()), so changing a
         * question's adapter means updating both methods.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.AppropriatenessRetestingFields) {
            writer.name("tradeQuestion1")
            // The obj() wrapper opens and closes the nested object around TradeQuestion1.toJson,
            // which writes only names and values.
            NullableAdapter(TradeQuestion1.obj()).toJson(writer, customScalarAdapters, value.tradeQuestion1)
            writer.name("knowledgeQuestion2")
            NullableAdapter(KnowledgeQuestion2.obj()).toJson(writer, customScalarAdapters, value.knowledgeQuestion2)
            writer.name("knowledgeQuestion5")
            NullableAdapter(KnowledgeQuestion5.obj()).toJson(writer, customScalarAdapters, value.knowledgeQuestion5)
            writer.name("knowledgeQuestion6")
            NullableAdapter(KnowledgeQuestion6.obj()).toJson(writer, customScalarAdapters, value.knowledgeQuestion6)
            writer.name("riskQuestion1")
            NullableAdapter(RiskQuestion1.obj()).toJson(writer, customScalarAdapters, value.riskQuestion1)
        }
    }

    /**
     * Root adapter for the query's data object, whose only field is
     * appropriatenessRetestingFields.
     */
    object Data : ResponseAdapter<AppropriatenessRetestingFieldsQuery.Data> {
        /**
         * A single name, so selectName yields 0 for it and anything else ends the loop.
         */
        val fieldNames = listOf("appropriatenessRetestingFields")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppropriatenessRetestingFieldsQuery.Data {
            var _appropriatenessRetestingFields: unnamed.AppropriatenessRetestingFields? = null
            // The labelled break@loop exits the while loop just as the plain break in the other
            // adapters does. Here the label is only written out.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // If the name is absent, the variable stays null and Data is built with a null
                    // appropriatenessRetestingFields.
                    0 -> _appropriatenessRetestingFields =
                        AdapterReader.read(AppropriatenessRetestingFields.obj(), reader, customScalarAdapters) as unnamed.AppropriatenessRetestingFields?
                    else -> break@loop
                }
            }
            return AppropriatenessRetestingFieldsQuery.Data(
                appropriatenessRetestingFields = _appropriatenessRetestingFields
            )
        }

        /**
         * Writes only the name and its value and calls no beginObject. Whoever calls it must
         * already have opened the enclosing data object and must close it afterwards.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppropriatenessRetestingFieldsQuery.Data) {
            writer.name("appropriatenessRetestingFields")
            // A null appropriatenessRetestingFields is written as JSON null through
            // NullableAdapter, so the name is always present in the output.
            NullableAdapter(AppropriatenessRetestingFields.obj()).toJson(writer, customScalarAdapters, value.appropriatenessRetestingFields)
        }
    }

    /**
     * @see unnamed.KnowledgeQuestion2
     */
    object KnowledgeQuestion2 : ResponseAdapter<unnamed.KnowledgeQuestion2> {
        /**
         * The indices drive the when branches in fromJson. For example, "options" is 4 and
         * "readOnly" is 7. TradeQuestion1, KnowledgeQuestion5, KnowledgeQuestion6 and
         * RiskQuestion1 use the same eight names in the same order, but each list is a separate
         * copy, so a change here affects only KnowledgeQuestion2.
         */
        val fieldNames = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

        /**
         * All eight values start as null and are set only when their name is read. An empty JSON
         * object gives a KnowledgeQuestion2 with every field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.KnowledgeQuestion2 {
            var _description: String? = null
            var _enabled: Boolean? = null
            var _fieldType: RegistrationFieldType? = null
            var _mandatory: Boolean? = null
            var _options: List<unnamed.Option1?>? = null
            var _mandatoryAppropriateness: Boolean? = null
            var _mandatoryIf: List<unnamed.MandatoryIf1?>? = null
            var _readOnly: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // fieldType is decoded by RegistrationFieldType_ResponseAdapter. The
                    // NullableAdapter wrapper returns null for a JSON null, so that adapter never
                    // sees one.
                    2 -> _fieldType = NullableAdapter(RegistrationFieldType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The list is read with ListAdapter over NullableAdapter(Option1.obj()), so
                    // each element is either null or a full Option1 object. The element type ties
                    // this question to Option1 alone.
                    4 -> _options = JsonListReader.read(ListAdapter(NullableAdapter(Option1.obj())), reader, customScalarAdapters) as List<unnamed.Option1?>?
                    5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // mandatoryIf entries are read with MandatoryIf1, the MandatoryIf adapter
                    // paired with this question. Elements may be null, as in options.
                    6 -> _mandatoryIf = JsonListReader.read(ListAdapter(NullableAdapter(MandatoryIf1.obj())), reader, customScalarAdapters) as List<unnamed.MandatoryIf1?>?
                    7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field here is required, so building the result cannot fail on a missing name. A
            // missing key inside an option is checked in Option1.fromJson, not here.
            return unnamed.KnowledgeQuestion2(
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
         * Writes all eight names in fieldNames order. Each nullable adapter writes JSON null for a
         * null value, so no name is ever left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.KnowledgeQuestion2) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("fieldType")
            // Uses the same NullableAdapter(RegistrationFieldType_ResponseAdapter) pairing as
            // fromJson, so a null fieldType is written as JSON null.
            NullableAdapter(RegistrationFieldType_ResponseAdapter).toJson(writer, customScalarAdapters, value.fieldType)
            writer.name("mandatory")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
            writer.name("options")
            // The outer NullableAdapter handles a null list and the inner one handles null
            // elements, matching the List<Option1?>? type of options.
            NullableAdapter(ListAdapter(NullableAdapter(Option1.obj()))).toJson(writer, customScalarAdapters, value.options)
            writer.name("mandatoryAppropriateness")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
            writer.name("mandatoryIf")
            // Same two-level nullable wrapping as options, here over MandatoryIf1.
            NullableAdapter(ListAdapter(NullableAdapter(MandatoryIf1.obj()))).toJson(writer, customScalarAdapters, value.mandatoryIf)
            writer.name("readOnly")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
        }
    }

    /**
     * @see unnamed.KnowledgeQuestion5
     */
    object KnowledgeQuestion5 : ResponseAdapter<unnamed.KnowledgeQuestion5> {
        /**
         * Same eight names as KnowledgeQuestion2. The index-to-branch mapping in fromJson must
         * stay in step with this order.
         */
        val fieldNames = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

        /**
         * Fields missing from the JSON stay null, and a repeated name keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.KnowledgeQuestion5 {
            var _description: String? = null
            var _enabled: Boolean? = null
            var _fieldType: RegistrationFieldType? = null
            var _mandatory: Boolean? = null
            // _options holds Option2 elements. Option2 is used only by this question.
            var _options: List<unnamed.Option2?>? = null
            var _mandatoryAppropriateness: Boolean? = null
            var _mandatoryIf: List<unnamed.MandatoryIf2?>? = null
            var _readOnly: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _fieldType = NullableAdapter(RegistrationFieldType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through Option2.obj(), so an element without key reaches
                    // the missing-field handling in Option2.fromJson.
                    4 -> _options = JsonListReader.read(ListAdapter(NullableAdapter(Option2.obj())), reader, customScalarAdapters) as List<unnamed.Option2?>?
                    5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // mandatoryIf elements use MandatoryIf2, which belongs to this question.
                    6 -> _mandatoryIf = JsonListReader.read(ListAdapter(NullableAdapter(MandatoryIf2.obj())), reader, customScalarAdapters) as List<unnamed.MandatoryIf2?>?
                    7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every value is passed through unchanged, with nulls kept for names that were not
            // read.
            return unnamed.KnowledgeQuestion5(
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
         * Mirrors fromJson name for name, in fieldNames order, writing JSON null where a value is
         * missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.KnowledgeQuestion5) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("fieldType")
            NullableAdapter(RegistrationFieldType_ResponseAdapter).toJson(writer, customScalarAdapters, value.fieldType)
            writer.name("mandatory")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
            writer.name("options")
            // The element adapter must stay Option2 to match the type of value.options.
            NullableAdapter(ListAdapter(NullableAdapter(Option2.obj()))).toJson(writer, customScalarAdapters, value.options)
            writer.name("mandatoryAppropriateness")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
            writer.name("mandatoryIf")
            // Outer wrapper for a null list, inner wrapper for null elements, over MandatoryIf2.
            NullableAdapter(ListAdapter(NullableAdapter(MandatoryIf2.obj()))).toJson(writer, customScalarAdapters, value.mandatoryIf)
            writer.name("readOnly")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
        }
    }

    /**
     * @see unnamed.KnowledgeQuestion6
     */
    object KnowledgeQuestion6 : ResponseAdapter<unnamed.KnowledgeQuestion6> {
        /**
         * Same eight names and indices as the other question adapters. Keep the when branches in
         * fromJson aligned with this order.
         */
        val fieldNames = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

        /**
         * An empty object yields a KnowledgeQuestion6 with all eight fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.KnowledgeQuestion6 {
            var _description: String? = null
            var _enabled: Boolean? = null
            var _fieldType: RegistrationFieldType? = null
            var _mandatory: Boolean? = null
            // _options holds Option3 elements, used only by this question.
            var _options: List<unnamed.Option3?>? = null
            var _mandatoryAppropriateness: Boolean? = null
            var _mandatoryIf: List<unnamed.MandatoryIf3?>? = null
            var _readOnly: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _fieldType = NullableAdapter(RegistrationFieldType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Reads options with Option3.obj(), so each non-null element must carry key.
                    4 -> _options = JsonListReader.read(ListAdapter(NullableAdapter(Option3.obj())), reader, customScalarAdapters) as List<unnamed.Option3?>?
                    5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // mandatoryIf elements are read with MandatoryIf3, the MandatoryIf adapter
                    // paired with this question.
                    6 -> _mandatoryIf = JsonListReader.read(ListAdapter(NullableAdapter(MandatoryIf3.obj())), reader, customScalarAdapters) as List<unnamed.MandatoryIf3?>?
                    7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missing-field check is made at this level. Every value may be null.
            return unnamed.KnowledgeQuestion6(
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
         * Writes all eight names on every call, in the same order fromJson expects them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.KnowledgeQuestion6) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("fieldType")
            NullableAdapter(RegistrationFieldType_ResponseAdapter).toJson(writer, customScalarAdapters, value.fieldType)
            writer.name("mandatory")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
            writer.name("options")
            // Nullable list of nullable Option3 elements, matching the read side.
            NullableAdapter(ListAdapter(NullableAdapter(Option3.obj()))).toJson(writer, customScalarAdapters, value.options)
            writer.name("mandatoryAppropriateness")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
            writer.name("mandatoryIf")
            // Same wrapping over MandatoryIf3.
            NullableAdapter(ListAdapter(NullableAdapter(MandatoryIf3.obj()))).toJson(writer, customScalarAdapters, value.mandatoryIf)
            writer.name("readOnly")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
        }
    }

    /**
     * @see unnamed.MandatoryIf
     */
    object MandatoryIf : ResponseAdapter<unnamed.MandatoryIf> {
        /**
         * Each entry has two optional strings, with field at index 0 and option at index 1. This
         * adapter serves the mandatoryIf list of TradeQuestion1.
         */
        val fieldNames = listOf("field", "option")

        /**
         * Both values stay null if their names are absent, so an empty object {} yields
         * MandatoryIf(field = null, option = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.MandatoryIf {
            var _field: String? = null
            var _option: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.MandatoryIf(
                field = _field,
                option = _option
            )
        }

        /**
         * Always writes both names, in field-then-option order, with JSON null for a missing
         * value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.MandatoryIf) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * @see unnamed.MandatoryIf1
     */
    object MandatoryIf1 : ResponseAdapter<unnamed.MandatoryIf1> {
        /**
         * Same two names as MandatoryIf. This copy serves KnowledgeQuestion2.
         */
        val fieldNames = listOf("field", "option")

        /**
         * Neither name is required. An absent name leaves its value null, and a repeated name
         * keeps the last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.MandatoryIf1 {
            var _field: String? = null
            var _option: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.MandatoryIf1(
                field = _field,
                option = _option
            )
        }

        /**
         * Writes both names on every call, null values included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.MandatoryIf1) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * @see unnamed.MandatoryIf2
     */
    object MandatoryIf2 : ResponseAdapter<unnamed.MandatoryIf2> {
        /**
         * Same two names as MandatoryIf. This copy serves KnowledgeQuestion5.
         */
        val fieldNames = listOf("field", "option")

        /**
         * Both strings are optional, so a partly filled object still yields a MandatoryIf2.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.MandatoryIf2 {
            var _field: String? = null
            var _option: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.MandatoryIf2(
                field = _field,
                option = _option
            )
        }

        /**
         * Writes field and then option, each as JSON null when missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.MandatoryIf2) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * @see unnamed.MandatoryIf3
     */
    object MandatoryIf3 : ResponseAdapter<unnamed.MandatoryIf3> {
        /**
         * Same two names as MandatoryIf. This copy serves KnowledgeQuestion6.
         */
        val fieldNames = listOf("field", "option")

        /**
         * An absent name leaves its value null. Nothing in this method reports a missing field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.MandatoryIf3 {
            var _field: String? = null
            var _option: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.MandatoryIf3(
                field = _field,
                option = _option
            )
        }

        /**
         * Writes both names on every call, in fieldNames order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.MandatoryIf3) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * @see unnamed.MandatoryIf4
     */
    object MandatoryIf4 : ResponseAdapter<unnamed.MandatoryIf4> {
        /**
         * Same two names as MandatoryIf. This copy serves RiskQuestion1.
         */
        val fieldNames = listOf("field", "option")

        /**
         * Both values are optional, and an empty object gives two nulls.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.MandatoryIf4 {
            var _field: String? = null
            var _option: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.MandatoryIf4(
                field = _field,
                option = _option
            )
        }

        /**
         * Writes field and option, with JSON null for a missing value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.MandatoryIf4) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * @see unnamed.Option
     */
    object Option : ResponseAdapter<unnamed.Option> {
        /**
         * key is index 0 and description index 1. This adapter serves the options list of
         * TradeQuestion1.
         */
        val fieldNames = listOf("key", "description")

        /**
         * Reads names until selectName reports no further match. A repeated key keeps the last
         * value read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Option {
            var _key: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // key is read with StringAdapter, while description and every other string field in
                    // this file use NullableStringAdapter. Keep that split when editing any Option adapter, because
                    // only key is required in the result.
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If key never appeared, _key is still null and the elvis passes the reader and the
            // name "key" to FieldErrors.missingField in place of a value. A missing description
            // simply stays null.
            return unnamed.Option(
                key = _key ?: FieldErrors.missingField(reader, "key"),
                description = _description
            )
        }

        /**
         * key is written with the same StringAdapter used to read it, and description with NullableStringAdapter. Keeping
         * the read and write adapters matched keeps toJson output readable by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Option) {
            writer.name("key")
            // value.key cannot be null here, since StringAdapter.toJson takes a non-null String.
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * @see unnamed.Option1
     */
    object Option1 : ResponseAdapter<unnamed.Option1> {
        /**
         * Same names and key rule as Option. This copy serves KnowledgeQuestion2.
         */
        val fieldNames = listOf("key", "description")

        /**
         * Only key is checked for presence after the loop. description may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Option1 {
            var _key: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object without key goes to FieldErrors.missingField with the reader and "key".
            // For example, {"description": "x"} never sets _key.
            return unnamed.Option1(
                key = _key ?: FieldErrors.missingField(reader, "key"),
                description = _description
            )
        }

        /**
         * Writes key with StringAdapter and description with NullableStringAdapter, the same split
         * as on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Option1) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * @see unnamed.Option2
     */
    object Option2 : ResponseAdapter<unnamed.Option2> {
        /**
         * Same names and key rule as Option. This copy serves KnowledgeQuestion5.
         */
        val fieldNames = listOf("key", "description")

        /**
         * Values are gathered first and checked only after the loop, so key may come before or
         * after description in the JSON.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Option2 {
            var _key: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The elvis on _key is the only presence check in this adapter.
            return unnamed.Option2(
                key = _key ?: FieldErrors.missingField(reader, "key"),
                description = _description
            )
        }

        /**
         * key is always written. description is written as JSON null when missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Option2) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * @see unnamed.Option3
     */
    object Option3 : ResponseAdapter<unnamed.Option3> {
        /**
         * Same names and key rule as Option. This copy serves KnowledgeQuestion6.
         */
        val fieldNames = listOf("key", "description")

        /**
         * As in the other Option adapters, key is read with StringAdapter and must be present by
         * the end of the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Option3 {
            var _key: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing key goes to FieldErrors.missingField. A missing description becomes null.
            return unnamed.Option3(
                key = _key ?: FieldErrors.missingField(reader, "key"),
                description = _description
            )
        }

        /**
         * Writes both names on every call, in fieldNames order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Option3) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * @see unnamed.Option4
     */
    object Option4 : ResponseAdapter<unnamed.Option4> {
        /**
         * Same names and key rule as Option. This copy serves RiskQuestion1.
         */
        val fieldNames = listOf("key", "description")

        /**
         * Gathers key and description in any order, then checks key after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Option4 {
            var _key: String? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without key, FieldErrors.missingField is called with the reader and "key" instead of
            // building from a null.
            return unnamed.Option4(
                key = _key ?: FieldErrors.missingField(reader, "key"),
                description = _description
            )
        }

        /**
         * Writes key and then description, matching the read adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.Option4) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * @see unnamed.RiskQuestion1
     */
    object RiskQuestion1 : ResponseAdapter<unnamed.RiskQuestion1> {
        /**
         * Same eight names and index order as the other question adapters. The when branches below
         * depend on this order.
         */
        val fieldNames = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

        /**
         * Unread fields stay null. A later repeat of a name overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.RiskQuestion1 {
            var _description: String? = null
            var _enabled: Boolean? = null
            var _fieldType: RegistrationFieldType? = null
            var _mandatory: Boolean? = null
            // _options holds Option4 elements, used only by this question.
            var _options: List<unnamed.Option4?>? = null
            var _mandatoryAppropriateness: Boolean? = null
            var _mandatoryIf: List<unnamed.MandatoryIf4?>? = null
            var _readOnly: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _fieldType = NullableAdapter(RegistrationFieldType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each non-null options element is decoded by Option4 through obj(), which
                    // must find a key in it.
                    4 -> _options = JsonListReader.read(ListAdapter(NullableAdapter(Option4.obj())), reader, customScalarAdapters) as List<unnamed.Option4?>?
                    5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // mandatoryIf elements are read with MandatoryIf4, the adapter paired with
                    // this question.
                    6 -> _mandatoryIf = JsonListReader.read(ListAdapter(NullableAdapter(MandatoryIf4.obj())), reader, customScalarAdapters) as List<unnamed.MandatoryIf4?>?
                    7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All eight values are passed as read, with no presence check.
            return unnamed.RiskQuestion1(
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
         * Writes every name in fieldNames order, as JSON null where a value is missing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.RiskQuestion1) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("fieldType")
            NullableAdapter(RegistrationFieldType_ResponseAdapter).toJson(writer, customScalarAdapters, value.fieldType)
            writer.name("mandatory")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
            writer.name("options")
            // Nullable list of nullable Option4 elements, matching the read side.
            NullableAdapter(ListAdapter(NullableAdapter(Option4.obj()))).toJson(writer, customScalarAdapters, value.options)
            writer.name("mandatoryAppropriateness")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
            writer.name("mandatoryIf")
            // Same wrapping over MandatoryIf4.
            NullableAdapter(ListAdapter(NullableAdapter(MandatoryIf4.obj()))).toJson(writer, customScalarAdapters, value.mandatoryIf)
            writer.name("readOnly")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
        }
    }

    /**
     * @see unnamed.TradeQuestion1
     */
    object TradeQuestion1 : ResponseAdapter<unnamed.TradeQuestion1> {
        /**
         * Same eight names as the other question adapters. Index 4 reads options with Option and
         * index 6 reads mandatoryIf with MandatoryIf.
         */
        val fieldNames = listOf("description", "enabled", "fieldType", "mandatory", "options", "mandatoryAppropriateness", "mandatoryIf", "readOnly")

        /**
         * An empty object yields a TradeQuestion1 with all fields null. Nothing at this level is
         * required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.TradeQuestion1 {
            var _description: String? = null
            var _enabled: Boolean? = null
            var _fieldType: RegistrationFieldType? = null
            var _mandatory: Boolean? = null
            // _options holds elements of the Option type, which only this question uses.
            var _options: List<unnamed.Option?>? = null
            var _mandatoryAppropriateness: Boolean? = null
            var _mandatoryIf: List<unnamed.MandatoryIf?>? = null
            var _readOnly: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _fieldType = NullableAdapter(RegistrationFieldType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    3 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Reads options through Option.obj(), so each non-null element must carry key.
                    4 -> _options = JsonListReader.read(ListAdapter(NullableAdapter(Option.obj())), reader, customScalarAdapters) as List<unnamed.Option?>?
                    5 -> _mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // mandatoryIf elements go through MandatoryIf, the adapter paired with this
                    // question.
                    6 -> _mandatoryIf = JsonListReader.read(ListAdapter(NullableAdapter(MandatoryIf.obj())), reader, customScalarAdapters) as List<unnamed.MandatoryIf?>?
                    7 -> _readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Values are passed through as read, with nulls for absent names.
            return unnamed.TradeQuestion1(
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
         * Writes the eight names in fieldNames order, with each null value written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.TradeQuestion1) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("fieldType")
            NullableAdapter(RegistrationFieldType_ResponseAdapter).toJson(writer, customScalarAdapters, value.fieldType)
            writer.name("mandatory")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
            writer.name("options")
            // Outer wrapper for a null list, inner wrapper for null Option elements.
            NullableAdapter(ListAdapter(NullableAdapter(Option.obj()))).toJson(writer, customScalarAdapters, value.options)
            writer.name("mandatoryAppropriateness")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatoryAppropriateness)
            writer.name("mandatoryIf")
            // Same two-level wrapping over MandatoryIf, matching the read side.
            NullableAdapter(ListAdapter(NullableAdapter(MandatoryIf.obj()))).toJson(writer, customScalarAdapters, value.mandatoryIf)
            writer.name("readOnly")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readOnly)
        }
    }
}
