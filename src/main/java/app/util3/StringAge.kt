package app.util3

/**
 * Extension form of age(ds), as the Kotlin callers call it (birthDate.age()).
 */
fun String.age(): Int = age(this)
