package util

/**
 * Extension form of app.util3's capitalize: only the first character changes.
 */
fun String.capitalize(): String = app.util3.capitalize(this)
