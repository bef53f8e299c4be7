package app.util3

/**
 * Extension form of NumberUtilsKt.orZero, as the Kotlin callers call it (pipPosition.orZero()).
 */
fun Int?.orZero(): Int = NumberUtilsKt.orZero(this)
