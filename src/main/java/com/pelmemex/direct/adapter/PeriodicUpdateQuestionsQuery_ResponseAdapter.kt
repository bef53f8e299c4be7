/*
 * Converts the JSON response of PeriodicUpdateQuestionsQuery into its nested result classes and
 * back, with one Apollo Adapter object per result type. Reading starts at Data and walks down
 * through viewer, profile, periodicUpdates, questionnaireGroups and questions, then into each
 * question's mandatoryIf and options. Each parent hands its field to the child adapter, wrapped
 * with obj(), nullable() and list(). Every fromJson starts one local per field at null, fills it
 * as names are selected, and builds the result when no handled name remains. Every toJson writes
 * the same fields in RESPONSE_NAMES order.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PeriodicUpdateQuestionsQuery

/**
 * Holds no state of its own; each nested object is a singleton whose only property is its fixed
 * list of field names.
 */
object PeriodicUpdateQuestionsQuery_ResponseAdapter {

    object Data : Adapter<PeriodicUpdateQuestionsQuery.Data> {
        /**
         * selectName returns an index into this list and the when branches are keyed by that
         * index, so the list and the branches must stay in the same order or values land in the
         * wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        /**
         * Reads only the members of an object the caller has already opened; it never calls
         * beginObject or endObject itself. A field that never appears stays null in the result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.Data {
          var _viewer: PeriodicUpdateQuestionsQuery.Viewer? = null
            // The loop ends when selectName returns an index that no branch handles. A name that
            // is seen twice overwrites the earlier value, so the last occurrence wins.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // obj() opens and closes the nested JSON object around Viewer.fromJson.
                  // nullable() turns a JSON null into a null viewer without calling Viewer at all.
                  0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.Data(_viewer)
        }

        /**
         * Writes only name/value pairs; the enclosing object must be begun and ended by the
         * caller, which the obj() wrapper does when this adapter is nested.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.Data) {
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object MandatoryIf : Adapter<PeriodicUpdateQuestionsQuery.MandatoryIf> {
        /**
         * Index 0 is field and index 1 is option, matching the two branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.MandatoryIf {
          var _field: String? = null
          var _option: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.MandatoryIf(
        field = _field,
        option = _option
        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.MandatoryIf) {
            writer.name("field")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("option")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
    }

    object Option : Adapter<PeriodicUpdateQuestionsQuery.Option> {
        /**
         * Unlike Question and QuestionnaireGroup, this type reads id as a string rather than an
         * Int.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "key", "order")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.Option {
          var _id: String? = null
          var _key: String? = null
          var _order: Int? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // order is read as an Int through NullableIntAdapter, so a JSON null gives a
                  // null order rather than an error.
                  2 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.Option(
        id = _id,
        key = _key,
        order = _order
        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.Option) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
        }
    }

    /**
     * Sits between Profile and QuestionnaireGroup and carries only the list of groups.
     */
    object PeriodicUpdates : Adapter<PeriodicUpdateQuestionsQuery.PeriodicUpdates> {
        val RESPONSE_NAMES: List<String> = listOf("questionnaireGroups")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.PeriodicUpdates {
          var _questionnaireGroups: List<PeriodicUpdateQuestionsQuery.QuestionnaireGroup?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // Read the chain from the inside out: obj() handles each group object,
                  // nullable() each element, list() the array and the last nullable() the whole
                  // field. For example, [null, {...}] gives a two-element list whose first entry
                  // is null, while a JSON null gives a null list.
                  0 -> _questionnaireGroups = QuestionnaireGroup.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.PeriodicUpdates(_questionnaireGroups)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.PeriodicUpdates) {
            writer.name("questionnaireGroups")
            QuestionnaireGroup.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questionnaireGroups)
        }
    }

    /**
     * Connects Viewer to PeriodicUpdates; if profile is null, nothing below it is read.
     */
    object Profile : Adapter<PeriodicUpdateQuestionsQuery.Profile> {
        val RESPONSE_NAMES: List<String> = listOf("periodicUpdates")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.Profile {
          var _periodicUpdates: PeriodicUpdateQuestionsQuery.PeriodicUpdates? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _periodicUpdates = PeriodicUpdates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.Profile(_periodicUpdates)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.Profile) {
            writer.name("periodicUpdates")
            PeriodicUpdates.obj().nullable().toJson(writer, customScalarAdapters, value.periodicUpdates)
        }
    }

    object Question : Adapter<PeriodicUpdateQuestionsQuery.Question> {
        /**
         * Nine names, where index i maps to branch i in fromJson; toJson writes them in the same
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "order", "key", "description", "fieldType", "mandatory", "mandatoryIf", "value", "options")

        /**
         * Fills nine nullable locals. Any field missing from the response reaches the constructor
         * as null, so the adapter itself requires none of them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.Question {
          var _id: Int? = null
          var _order: Int? = null
          var _key: String? = null
          var _description: String? = null
          var _fieldType: String? = null
          var _mandatory: Boolean? = null
          var _mandatoryIf: List<PeriodicUpdateQuestionsQuery.MandatoryIf?>? = null
          var _value: String? = null
          var _options: List<PeriodicUpdateQuestionsQuery.Option?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _fieldType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  // Each element is read by the MandatoryIf adapter above as a field/option pair;
                  // null elements and a null list are both allowed.
                  6 -> _mandatoryIf = MandatoryIf.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                  7 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // Each element is read by the Option adapter as an id/key/order triple, using
                  // the same nullable list wrapping as mandatoryIf.
                  8 -> _options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.Question(
        id = _id,
        order = _order,
        key = _key,
        description = _description,
        fieldType = _fieldType,
        mandatory = _mandatory,
        mandatoryIf = _mandatoryIf,
        value = _value,
        options = _options
        )
        }

        /**
         * The parameter is named value and Question also has a field named value, so value.value
         * further down is the question's own string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.Question) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("fieldType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)
      writer.name("mandatoryIf")
      // Uses the same adapter chain as fromJson, so a value written here reads back into the same
      // shape.
      MandatoryIf.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mandatoryIf)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("options")
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * Each group nests its questions, and through them every question's conditions and options, so
     * one group carries the whole tree beneath it.
     */
    object QuestionnaireGroup : Adapter<PeriodicUpdateQuestionsQuery.QuestionnaireGroup> {
        val RESPONSE_NAMES: List<String> = listOf("id", "key", "title", "order", "questions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.QuestionnaireGroup {
          var _id: Int? = null
          var _key: String? = null
          var _title: String? = null
          var _order: Int? = null
          var _questions: List<PeriodicUpdateQuestionsQuery.Question?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  // Each question goes through the Question adapter, which in turn reads its
                  // mandatoryIf and options lists.
                  4 -> _questions = Question.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.QuestionnaireGroup(
        id = _id,
        key = _key,
        title = _title,
        order = _order,
        questions = _questions
        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.QuestionnaireGroup) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("questions")
      // Writes the questions with the chain used for reading, including null elements and a null
      // list.
      Question.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
        }
    }

    /**
     * Sits directly under Data; a null profile here leaves every deeper level unread.
     */
    object Viewer : Adapter<PeriodicUpdateQuestionsQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodicUpdateQuestionsQuery.Viewer {
          var _profile: PeriodicUpdateQuestionsQuery.Profile? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // Same obj()/nullable() wrapping as the other single-object fields, so a JSON
                  // null gives a null profile.
                  0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PeriodicUpdateQuestionsQuery.Viewer(_profile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodicUpdateQuestionsQuery.Viewer) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }
}
