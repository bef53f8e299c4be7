/*
 * Provides small string helpers: shared constants, capitalisation, case-insensitive checks,
 * extension lookup, date parsing and amount trimming. Each helper is a standalone function; only
 * capitalizeAllWords builds on capitalize.
 */
package app.util3

import android.content.Context
import androidx.annotation.StringRes
import app.resources2.ResourceIds
import java.text.SimpleDateFormat
import java.util.Locale

val String.Companion.EMPTY: String get() = ""

val String.Companion.ZERO: String get() = "0"

val String.Companion.ONE: String get() = "1"

val String.Companion.DASH: String get() = "—"

val String.Companion.SPACE: String get() = " "

val String.Companion.NEW_LINE: String get() = "\n"

fun capitalize(string: String, locale: Locale = Locale.getDefault()): String =
    if (string.isNotEmpty()) string[0]
        .let { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } + string.substring(1) else string

/**
 * Splits on single spaces, so runs of spaces keep their empty pieces and the spacing survives the
 * join.
 */
fun capitalizeAllWords(string: String, locale: Locale = Locale.getDefault()): String =
    string.split(String.SPACE).joinToString(String.SPACE) { it.capitalizeWord(locale) }

private fun String.capitalizeWord(locale: Locale) = capitalize(this, locale)

fun equalsIgnoresCase(first: String?, second: String?) = first.equals(second, ignoreCase = true)

/**
 * For "a/b.png" this gives "png", a trailing dot gives "", and no dot gives null.
 */
fun getExtension(url: String): String? =
    if (url.isNotEmpty() && url.lastIndexOf('.') >= 0) {
        url.substring(url.lastIndexOf('.') + 1)
    } else null

fun hintLatinCharacters(context: Context?, @StringRes hint: Int): String =
    context?.getString(hint) + " (" + context?.getString(ResourceIds.latinCharacters) + ")"

fun isJPY(string: String): Boolean = string.equals(/* other = */ "JPY", /* ignoreCase = */ true)

fun repeat(character: Char, times: Int): String =
    StringBuilder().apply {
        // Calls the standard library repeat, so a zero or negative count yields "".
        repeat(times) { append(character) }
    }.toString()

fun toDate(date: String, format: String) =
    try {
        // Non-lenient parsing rejects out-of-range fields such as month 13, and any parse failure
        // gives null.
        SimpleDateFormat(format, Locale.US)
            .apply { isLenient = false }
            .parse(date)
    } catch (_: Exception) {
        null
    }

fun trimDecimalPartForWholeNumber(amount: String?) = when {
    // "12.00" becomes "12", while "12.50" and null are returned unchanged.
    amount?.endsWith(".00") == true -> amount.split(".").first()
    else -> amount
}

fun splitCamelCase(text: String): String {
    // "myFieldName" becomes "my Field Name", and lowercasing every word after the first gives "my
    // field name".
    return text.replace(Regex("([a-z])([A-Z]+)"), "$1 $2")
        .split(" ")
        .mapIndexed { index, part -> if (index == 0) part else part.lowercase() }
        .joinToString(" ")
}
