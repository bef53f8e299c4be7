package unnamed

/**
 * The generated adapters' name for Apollo's JSON reader that fromJson reads from.
 */
typealias isg = com.apollographql.apollo.api.json.JsonReader
