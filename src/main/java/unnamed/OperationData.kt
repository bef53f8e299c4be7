package unnamed

/**
 * The data of a GraphQL operation: Apollo's Operation.Data, which the schema's root Data types extend.
 */
typealias OperationData = com.apollographql.apollo.api.Operation.Data
