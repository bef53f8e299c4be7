package unnamed

/**
 * The generated adapters' name for Apollo's Adapter, the fromJson/toJson pair of one GraphQL type.
 */
typealias rp<T> = com.apollographql.apollo.api.Adapter<T>
