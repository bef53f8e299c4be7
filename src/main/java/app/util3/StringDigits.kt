package app.util3

/**
 * Extension form of NumberUtilsKt.digits, as the Kotlin callers call it (str.digits()).
 */
fun String.digits(): String = NumberUtilsKt.digits(this)
