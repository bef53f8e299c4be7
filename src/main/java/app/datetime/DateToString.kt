package app.datetime

import java.util.Date

/**
 * Extension form of toString(date, pattern), as the Kotlin callers call it (date.toString(pattern)).
 */
fun Date.toString(pattern: String): String = toString(this, pattern)
