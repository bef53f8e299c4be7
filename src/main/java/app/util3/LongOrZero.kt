package app.util3

/**
 * Extension form of NumberUtilsKt.orZero for Long, as the Kotlin callers call it (positionId.orZero()).
 */
fun Long?.orZero(): Long = NumberUtilsKt.orZero(this)
