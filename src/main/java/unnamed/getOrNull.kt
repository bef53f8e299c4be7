package unnamed

/**
 * The success value, or null for a [Failure].
 */
fun <V> SuccessOrFailure<V, *>.getOrNull(): V? = (this as? Success<V>)?.value
