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

/**
 * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery
 */
class RegistrationFieldsQuery_ResponseAdapter {
  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.NationalityOther
   */
  object NationalityOther : Adapter<RegistrationFieldsQuery.NationalityOther> {
    /**
     * The order here defines the indices used in fromJson, not the order of keys in the JSON. Keys
     * can arrive in any order because they are matched by name.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")


    /**
     * The reader must already be inside this object. The obj() wrapper used by the enclosing
     * adapter opens and closes the braces around this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.NationalityOther {
      // Every field starts as null, so a key missing from the response yields null in the result
      // rather than an error.
      var description: String? = null
      var mandatory: Boolean? = null
      var mandatoryIf: List<RegistrationFieldsQuery.MandatoryIf9?>? = null
      var mandatoryAppropriateness: Boolean? = null
      var readOnly: Boolean? = null
      var enabled: Boolean? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so each branch
        // number must match that list. Inserting a name into the list without renumbering the
        // branches would store values in the wrong variables. It returns -1 once the object has no
        // more keys, which reaches the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the right. The outer nullable accepts "mandatoryIf": null,
          // list reads the array, and the inner nullable lets each element be null. For example,
          // [null, {...}] gives a two-element list whose first entry is null.
          2 -> mandatoryIf =
              MandatoryIf9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
     * Writes only the name/value pairs; the caller opens and closes the enclosing object. Every
     * field is written, so a null value becomes an explicit JSON null instead of an omitted key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.NationalityOther
    ) {
      // Output follows RESPONSE_NAMES order. fromJson matches keys by name, so it reads this
      // output back regardless of that order.
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("mandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mandatory)

      writer.name("mandatoryIf")
      // Uses the same chain as fromJson, so a round trip keeps a null list as null and keeps null
      // entries inside the list.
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
     * options sits at index 1 here, so mandatory and every later field is one index higher than in
     * NationalityOther and NewsSubscription. Keep the when branches in fromJson aligned with this
     * list, not with the other adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "options", "mandatory",
        "mandatoryIf", "mandatoryAppropriateness", "readOnly", "enabled")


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
          // Same nullable list of nullable objects as mandatoryIf: a null array stays null, and
          // null entries inside the array are kept.
          1 -> options =
              Option6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> mandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> mandatoryIf =
              MandatoryIf17.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Values are passed by name, so the constructor argument order need not follow
      // RESPONSE_NAMES.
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.NetWorth
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("options")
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
     * Same names and indices as NationalityOther; only the element type of mandatoryIf differs.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "mandatory", "mandatoryIf",
        "mandatoryAppropriateness", "readOnly", "enabled")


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
          2 -> mandatoryIf =
              MandatoryIf35.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> mandatoryAppropriateness = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> readOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegistrationFieldsQuery.NewsSubscription(
        description = description,
        mandatory = mandatory,
        mandatoryIf = mandatoryIf,
        mandatoryAppropriateness = mandatoryAppropriateness,
        readOnly = readOnly,
        enabled = enabled
      )
    }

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
     * Option1 and Option10 to Option15 use the same two names and indices. Each adapter keeps its
     * own copy, so a change to one list has to be matched in that adapter's own fromJson branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key uses the non-null StringAdapter, so a JSON null for key fails parsing, while a
          // null description is accepted. If the key is absent altogether, key remains null when
          // the loop ends.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegistrationFieldsQuery.Option(
        key = key,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegistrationFieldsQuery.Option
    ) {
      writer.name("key")
      // The non-null StringAdapter is also used for writing, matching how key is read.
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @see com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery.Option1
   */
  object Option1 : Adapter<RegistrationFieldsQuery.Option1> {
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegistrationFieldsQuery.Option1 {
      var key: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike description, key goes through the non-null StringAdapter, so a JSON null here
          // fails parsing.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegistrationFieldsQuery.Option1(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option10(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option11(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option12(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option13(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option14(
        key = key,
        description = description
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf("key", "description")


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

      return RegistrationFieldsQuery.Option15(
        key = key,
        description = description
      )
    }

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

}
