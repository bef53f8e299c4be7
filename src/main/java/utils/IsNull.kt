package utils

/**
 * Extension form of app.util.isNull, as the Kotlin callers call it (leverage.isNull()).
 */
fun Any?.isNull(): Boolean = app.util.isNull(this)
