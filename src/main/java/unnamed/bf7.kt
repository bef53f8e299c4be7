package unnamed

/**
 * The generated adapters' name for Apollo's custom scalar adapters, passed through every fromJson/toJson.
 */
typealias bf7 = com.apollographql.apollo.api.CustomScalarAdapters
