/*
 * Builds an ApolloResponse from one GraphQL JSON response object. parse walks the top-level keys
 * and hands "data" to the operation's own adapter. It passes "errors" down through parseErrors,
 * parseError, parseLocations, parseErrorLocation and parsePath, and reads "extensions" as a
 * generic map. Every helper shares the one JsonReader and must consume exactly one JSON value, so
 * the reader is left at the next key or element. Unknown keys are skipped at the top level but
 * kept inside each error as nonStandardFields.
 */
@file:OptIn(ApolloInternal::class)

package app.graphql.response

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.nullable
import java.util.UUID

/**
 * Custom JSON parser to build [ApolloResponse] from JSON response
 */
object ResponseParser {

    /**
     * Converts JSON reader into [ApolloResponse]
     */
    fun <D : Operation.Data> parse(
        reader: JsonReader,
        operation: Operation<D>,
        customScalarAdapters: CustomScalarAdapters,
    ): ApolloResponse<D> {
        // Because of use, the reader is closed when parsing returns or throws, so callers cannot
        // read from it afterwards.
        reader.use {
            reader.beginObject()

            // Keys may arrive in any order or not at all. A missing key leaves its value null, and
            // a repeated key overwrites the earlier value.
            var data: D? = null
            var errors: List<Error>? = null
            var extensions: Map<String, Any?>? = null

            while (reader.hasNext()) {
                // For "extensions", the safe cast turns a value that is not an object into null
                // instead of throwing.
                when (reader.nextName()) {
                    "data" -> data =
                        operation.adapter().nullable().fromJson(reader, customScalarAdapters)

                    "errors" -> errors = parseErrors(reader)

                    "extensions" -> extensions = reader.readAny() as? Map<String, Any?>

                    else -> reader.skipValue()
                }
            }

            // endObject consumes the closing brace and fails if the reader is not at the end of
            // the object.
            reader.endObject()

            // The response text carries no request identifier, so a new random UUID is attached as
            // the request id.
            @Suppress("UNCHECKED_CAST")
            return ApolloResponse.Builder<D>(operation, UUID.randomUUID(), data)
                .errors(errors)
                .extensions(extensions)
                .build()
        }
    }

    /**
     * Converts JSON reader into list of [Error]
     */
    private fun parseErrors(reader: JsonReader): List<Error> {
        // A JSON null here gives an empty list, but an absent "errors" key leaves errors null in
        // parse, so callers can see either value.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            return emptyList()
        }

        reader.beginArray()
        val errors = mutableListOf<Error>()

        while (reader.hasNext()) {
            errors.add(
                parseError(reader = reader),
            )
        }
        reader.endArray()

        return errors
    }

    /**
     * Converts JSON reader into [Error]
     */
    private fun parseError(reader: JsonReader): Error {
        reader.beginObject()

        // If "message" is absent the message stays empty, and a null string read is also turned
        // into empty by orEmpty.
        var message: String = ""
        var locations: List<Error.Location>? = null
        var path: List<Any>? = null
        var extensions: Map<String, Any?>? = null
        var nonStandardFields: MutableMap<String, Any?>? = null

        while (reader.hasNext()) {
            when (val name = reader.nextName()) {
                "message" -> message = reader.nextString().orEmpty()

                "locations" -> locations = parseLocations(reader = reader)

                "path" -> path = parsePath(reader = reader)

                "extensions" -> extensions = reader.readAny() as? Map<String, Any?>

                else -> {
                    // The map is created only on the first unknown key, so an error with only
                    // standard keys gets null. LinkedHashMap keeps JSON order:
                    // {"message":"x","code":5,"id":"a"} yields {code=5, id=a}.
                    if (nonStandardFields == null) {
                        nonStandardFields = LinkedHashMap()
                    }
                    nonStandardFields[name] = reader.readAny()
                }
            }
        }
        reader.endObject()

        return Error(
            message = message,
            locations = locations,
            path = path,
            extensions = extensions,
            nonStandardFields = nonStandardFields,
        )
    }

    /**
     * Converts JSON reader into list of [Error.Location]
     */
    private fun parseLocations(reader: JsonReader): List<Error.Location>? {
        // nextNull consumes the null token and returns null, so a JSON null for "locations"
        // becomes a null list rather than an empty one.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        val list = ArrayList<Error.Location>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(parseErrorLocation(reader))
        }
        reader.endArray()

        return list
    }

    /**
     * Converts JSON reader into [Error.Location]
     */
    private fun parseErrorLocation(reader: JsonReader): Error.Location {
        // A missing coordinate stays -1, so {"line":3} yields Location(3, -1). Keys other than
        // line and column are skipped.
        var line = -1
        var column = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "line" -> {
                    line = reader.nextInt()
                }

                "column" -> {
                    column = reader.nextInt()
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return Error.Location(line, column)
    }

    /**
     * Converts JSON reader into list of any [Any]
     */
    private fun parsePath(reader: JsonReader): List<Any>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        val list = mutableListOf<Any>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Numeric elements become Int indices and every other element is read as a string, so
            // ["users",0,"name"] becomes a list of "users", 0 and "name".
            when (reader.peek()) {
                JsonReader.Token.NUMBER,
                JsonReader.Token.LONG,
                    ->
                    list.add(reader.nextInt())

                else -> list.add(reader.nextString()!!)
            }
        }
        reader.endArray()

        return list
    }
}
