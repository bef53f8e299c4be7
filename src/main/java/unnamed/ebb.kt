package unnamed

/**
 * The generated types' name for Apollo's Operation.Data, which the schema's root Data types extend.
 */
typealias ebb = com.apollographql.apollo.api.Operation.Data
