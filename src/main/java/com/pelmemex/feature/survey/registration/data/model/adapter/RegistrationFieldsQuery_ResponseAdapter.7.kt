package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

// Adapters for the MandatoryIf response types, each reading and writing a "field" and an "option" value.
object RegistrationFieldsQuery_ResponseAdapter {

    /**
     * Reads and writes a MandatoryIf19 as a flat object of two nullable strings, "field" and
     * "option"; every other adapter in this object follows the same rules.
     */
    object MandatoryIf19 : Adapter<RegistrationFieldsQuery.MandatoryIf19> {
        /**
         * The reader must already be positioned inside the object, because nothing here calls
         * beginObject or endObject; the caller opens and closes it around this call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationFieldsQuery.MandatoryIf19 {
          // Both values start as null, so a key absent from the response leaves that property null
          // instead of failing the read.
          var _field: String? = null
          var _option: String? = null
          while (true) {
            // selectName gives the position of the current key in RESPONSE_NAMES, so 0 is "field"
            // and 1 is "option". Any other result ends the loop. Reordering that list would swap
            // where each value lands.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _option = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // No required-field check is needed since both properties are nullable, so an empty
          // object yields field = null and option = null.
          return RegistrationFieldsQuery.MandatoryIf19(
            field = _field,
            option = _option
          )
        }

        /**
         * Only keys and values are written, so the caller must have begun the object. Each name
         * call has to come before its value or the writer has no key to attach it to.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf19) {
          // Both keys are always written, and a null property goes out as JSON null, so the output
          // keeps both keys even when the values are empty.
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        /**
         * The order of this list is what the indices 0 and 1 in fromJson rely on, so it must stay
         * "field" then "option".
         */
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf2 : Adapter<RegistrationFieldsQuery.MandatoryIf2> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf2) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf20 : Adapter<RegistrationFieldsQuery.MandatoryIf20> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf20) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf21 : Adapter<RegistrationFieldsQuery.MandatoryIf21> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf21) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf22 : Adapter<RegistrationFieldsQuery.MandatoryIf22> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf22) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf23 : Adapter<RegistrationFieldsQuery.MandatoryIf23> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf23) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf24 : Adapter<RegistrationFieldsQuery.MandatoryIf24> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf24) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf25 : Adapter<RegistrationFieldsQuery.MandatoryIf25> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf25) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf26 : Adapter<RegistrationFieldsQuery.MandatoryIf26> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf26) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf27 : Adapter<RegistrationFieldsQuery.MandatoryIf27> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf27) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf28 : Adapter<RegistrationFieldsQuery.MandatoryIf28> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf28) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf29 : Adapter<RegistrationFieldsQuery.MandatoryIf29> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf29) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
    /**
     * Same rules as MandatoryIf19: the reader must already be inside the object, absent keys stay
     * null, and both keys are always written.
     */
    object MandatoryIf3 : Adapter<RegistrationFieldsQuery.MandatoryIf3> {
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationFieldsQuery.MandatoryIf3) {
          writer.name("field")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
          writer.name("option")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.option)
        }
      
        val RESPONSE_NAMES: List<String> = listOf("field", "option")
    }
  
}
