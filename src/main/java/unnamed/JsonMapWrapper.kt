package unnamed

/**
 * A JSON object value read by the GraphQL JSON scalar adapter, kept as its map.
 */
class JsonMapWrapper(val map: Map<*, *>)
