package com.pelmemex.feature.survey.registration.data.model.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.survey.registration.data.model.RegistrationFieldsQuery

/**
 * Holds one reader/writer pair for each MandatoryIf type of RegistrationFieldsQuery. Every pair
 * has the same two nullable string members and the same code, so a change to one usually belongs
 * in all of them.
 */
public object RegistrationFieldsQuery_ResponseAdapter {

    /**
     * Maps an object with "field" and "option" to MandatoryIf30 and back.
     */
    public object MandatoryIf30 : Adapter<RegistrationFieldsQuery.MandatoryIf30> {
        /**
         * Each name's position is the index that selectName returns and the when below branches
         * on. Index 0 must stay "field" and 1 must stay "option"; reordering this list without
         * changing the branches swaps the two values.
         */
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        /**
         * Reads the members of an object the caller has already opened. Nothing here begins or
         * ends the object, so the caller must do both around this call.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf30 {
            // Both members start as null, so a key missing from the response yields null in the
            // result rather than an error.
            var field: String? = null
            var option: String? = null

            // Keys may arrive in any order. If a key appears twice, the later value overwrites the
            // earlier one.
            while (true) {
                // Any index other than 0 or 1 ends the loop. The reader gives such a result once
                // the object has no further member named in the list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast only fixes the static type; the stored value stays nullable.
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            // The pair is not checked; a result with both members null is returned as it is.
            return RegistrationFieldsQuery.MandatoryIf30(
                field = field,
                option = option
            )
        }

        /**
         * Writes the members only; the caller opens and closes the enclosing object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf30,
        ) {
            // Both names are written on every call, whether the value is null or not. They follow
            // the order of RESPONSE_NAMES, so fromJson reading this output fills the same members.
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same shape and rules as MandatoryIf30: index 0 is "field" and 1 is "option", absent keys
     * stay null, and the caller owns the enclosing object.
     */
    public object MandatoryIf31 : Adapter<RegistrationFieldsQuery.MandatoryIf31> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf31 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf31(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf31,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: the when branches depend on the order of RESPONSE_NAMES, and missing
     * keys give null.
     */
    public object MandatoryIf32 : Adapter<RegistrationFieldsQuery.MandatoryIf32> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf32 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf32(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf32,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30. Keep RESPONSE_NAMES and the when branches in step, or "field" and
     * "option" swap.
     */
    public object MandatoryIf33 : Adapter<RegistrationFieldsQuery.MandatoryIf33> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf33 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf33(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf33,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: reads and writes only the two members, never the surrounding object.
     */
    public object MandatoryIf34 : Adapter<RegistrationFieldsQuery.MandatoryIf34> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf34 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf34(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf34,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30; a repeated key keeps its last value and an absent one stays null.
     */
    public object MandatoryIf35 : Adapter<RegistrationFieldsQuery.MandatoryIf35> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf35 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf35(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf35,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: toJson always writes both names, in the order fromJson expects.
     */
    public object MandatoryIf36 : Adapter<RegistrationFieldsQuery.MandatoryIf36> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf36 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf36(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf36,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30; any selectName result other than 0 or 1 ends reading.
     */
    public object MandatoryIf37 : Adapter<RegistrationFieldsQuery.MandatoryIf37> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf37 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf37(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf37,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: the index order in RESPONSE_NAMES decides which member each value
     * lands in.
     */
    public object MandatoryIf38 : Adapter<RegistrationFieldsQuery.MandatoryIf38> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf38 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf38(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf38,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30; the caller must open the object before fromJson and close it
     * afterwards.
     */
    public object MandatoryIf39 : Adapter<RegistrationFieldsQuery.MandatoryIf39> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf39 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf39(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf39,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: two nullable members, and no check that either is present.
     */
    public object MandatoryIf4 : Adapter<RegistrationFieldsQuery.MandatoryIf4> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf4 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf4(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf4,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30; toJson emits "field" then "option" even when both are null.
     */
    public object MandatoryIf40 : Adapter<RegistrationFieldsQuery.MandatoryIf40> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf40 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf40(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf40,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

    /**
     * Same as MandatoryIf30: keys may come in any order, and the later of two duplicates wins.
     */
    public object MandatoryIf41 : Adapter<RegistrationFieldsQuery.MandatoryIf41> {
        public val RESPONSE_NAMES: List<String> = listOf("field", "option")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RegistrationFieldsQuery.MandatoryIf41 {
            var field: String? = null
            var option: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> field = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    1 -> option = Adapters.i.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }

            return RegistrationFieldsQuery.MandatoryIf41(
                field = field,
                option = option
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RegistrationFieldsQuery.MandatoryIf41,
        ) {
            writer.name("field")
            Adapters.i.toJson(writer, customScalarAdapters, value.field)
            writer.name("option")
            Adapters.i.toJson(writer, customScalarAdapters, value.option)
        }
    }

}
