package app.util3

/**
 * Extension form of ByteArrayUtilsKt.orEmpty, as the Kotlin callers call it (payload.orEmpty()).
 */
fun ByteArray?.orEmpty(): ByteArray = ByteArrayUtilsKt.orEmpty(this)
