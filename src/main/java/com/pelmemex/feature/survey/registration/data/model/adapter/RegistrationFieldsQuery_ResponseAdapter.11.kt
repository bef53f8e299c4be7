package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

// Each option adapter reads and writes the key and description fields.
public object RegistrationFieldsQuery_ResponseAdapter {
/**
 * Option16 through Option28 and Option2 share this two-field shape. Any change to how one field is
 * read or written here must be copied to every sibling adapter below, or options will round-trip
 * differently.
 */
public object Option16: Adapter<RegistrationFieldsQuery.Option16> {
  /**
   * Each name's position is the index that selectName returns. This list's order must therefore
   * match the when branches in fromJson: 0 is key and 1 is description.
   */
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option16 {
    // Both fields start as null, so a field missing from the JSON object reaches the constructor
    // as null rather than causing a failure.
    var _key: String? = null
    var _description: String? = null
    // The order of fields in the JSON does not matter. The loop keeps taking names until
    // selectName gives an index other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the same name appears twice, the later value overwrites the earlier one.
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The object is built only after the loop exits, so it holds the last value read for each
    // name.
    return RegistrationFieldsQuery.Option16(
      key = _key,
      description = _description
    )
  }

  /**
   * Only the name/value pairs are written here; there is no beginObject or endObject. The caller
   * must open the object before this call and close it afterwards.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option16,
  ) {
    // Output always puts key before description, whatever order fromJson received them in.
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    // The name is emitted whether or not the value is null. What follows it for a null description
    // depends on the value adapter.
    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Follows the same rules as Option16: the order of RESPONSE_NAMES fixes the when indices, and
 * toJson expects an object that is already open.
 */
public object Option17: Adapter<RegistrationFieldsQuery.Option17> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option17 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      // Index 0 must stay "key" and index 1 must stay "description"; reordering RESPONSE_NAMES
      // alone would swap the two values.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option17(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option17,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. A missing field becomes null, and a repeated field keeps its last value.
 */
public object Option18: Adapter<RegistrationFieldsQuery.Option18> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option18 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option18(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option18,
  ) {
    // key is written first and description second, matching the other option adapters.
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. toJson writes pairs into an object the caller has opened.
 */
public object Option19: Adapter<RegistrationFieldsQuery.Option19> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option19 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option19(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option19,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16, even though its number sits outside the 16–28 run. Keep it in step with
 * the others.
 */
public object Option2: Adapter<RegistrationFieldsQuery.Option2> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option2 {
    var _key: String? = null
    var _description: String? = null
    // Reading stops on any selectName result other than 0 or 1, so only these two fields are kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option2(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option2,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. The when indices depend on the order of RESPONSE_NAMES.
 */
public object Option20: Adapter<RegistrationFieldsQuery.Option20> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option20 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option20(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option20,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. Fields that are not present arrive in the constructor as null.
 */
public object Option21: Adapter<RegistrationFieldsQuery.Option21> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option21 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option21(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option21,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. Output order is fixed as key, then description.
 */
public object Option22: Adapter<RegistrationFieldsQuery.Option22> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option22 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option22(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option22,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. If a name is repeated in the input, the last value read wins.
 */
public object Option23: Adapter<RegistrationFieldsQuery.Option23> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option23 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option23(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option23,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. The caller owns beginObject and endObject around toJson.
 */
public object Option24: Adapter<RegistrationFieldsQuery.Option24> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option24 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option24(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option24,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. key is read and written through Adapters.a, and description through
 * Adapters.i.
 */
public object Option25: Adapter<RegistrationFieldsQuery.Option25> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option25 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option25(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option25,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. Changing one option's field adapter here without changing its siblings
 * gives inconsistent results.
 */
public object Option26: Adapter<RegistrationFieldsQuery.Option26> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option26 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option26(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option26,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. The index-to-field mapping is 0 for key and 1 for description.
 */
public object Option27: Adapter<RegistrationFieldsQuery.Option27> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option27 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option27(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option27,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}

/**
 * Same shape as Option16. This is the last adapter in the group and follows the same read and
 * write order.
 */
public object Option28: Adapter<RegistrationFieldsQuery.Option28> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "description")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationFieldsQuery.Option28 {
    var _key: String? = null
    var _description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> _description = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RegistrationFieldsQuery.Option28(
      key = _key,
      description = _description
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegistrationFieldsQuery.Option28,
  ) {
    writer.name("key")
    Adapters.a.toJson(writer, customScalarAdapters, value.key)

    writer.name("description")
    Adapters.i.toJson(writer, customScalarAdapters, value.description)
  }
}
}
