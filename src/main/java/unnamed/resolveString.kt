package unnamed

/**
 * The display text for a localisation key, args filling its format placeholders in order.
 */
fun resolveString(key: String, vararg args: Any): String = StringResolver.resolve(key, *args)
