package app.util3

import java.util.Date

/**
 * Extension form of toDate(date, format), as the Kotlin callers call it (str.toDate(format)).
 */
fun String.toDate(format: String): Date? = toDate(this, format)
