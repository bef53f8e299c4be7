package app.util3

/**
 * Extension form of NumberUtilsKt.orZero, as the Kotlin callers call it (amount.toDouble().orZero()).
 */
fun Double?.orZero(): Double = NumberUtilsKt.orZero(this)
