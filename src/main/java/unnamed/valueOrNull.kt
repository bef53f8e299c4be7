package unnamed

/**
 * The value of a [Success], or null for a [Failure].
 */
fun <V> SuccessOrFailure<V, *>.valueOrNull(): V? = getOrNull()
