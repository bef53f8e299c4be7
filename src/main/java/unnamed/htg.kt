package unnamed

/**
 * The generated adapters' name for Apollo's JSON writer that toJson writes to.
 */
typealias htg = com.apollographql.apollo.api.json.JsonWriter
