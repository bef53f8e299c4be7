package unnamed

/**
 * The generated adapters' name for Apollo's adapter interface: fromJson reads a value, toJson writes it.
 */
typealias ResponseAdapter<T> = com.apollographql.apollo.api.Adapter<T>
