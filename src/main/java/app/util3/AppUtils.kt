/*
 * Utility functions with no shared state: dark-mode detection, password rule checks, rounding, and
 * age from a date string. Number parsing and formatting with fixed separators so output does not
 * follow the device locale. Spannable styling of the fraction part of balance text.
 */
@file:JvmName("AppUtils")

package app.util3

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import app.resources2.ResourceIdsMain
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.round

/**
 * Returns null both when condition is false and when function itself returns null, so callers
 * cannot tell these apart.
 */
fun <T> letIf(condition: Boolean, function: () -> T): T? = if (condition) function() else null

fun String.spannedHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun isDarkModeEnabled(context: Context): Boolean {
    // Keeps only the night bits of uiMode, so an undefined night setting counts as not dark.
    return (context.resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK
            ) == Configuration.UI_MODE_NIGHT_YES
}

@get:JvmName("isContextDarkModeEnabled")
val Context.isDarkModeEnabled: Boolean get() = isDarkModeEnabled(this)

fun isSdk10Higher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Each check passes on one matching character anywhere, and the letter classes cover ASCII only.
 */
fun String.isStrongDigitPassword() = Regex("[0-9]+").containsMatchIn(this)

fun String.isStrongLettersPassword() = Regex("[a-z]+").containsMatchIn(this)

fun String.isStrongCapitalLetterPassword() = Regex("[A-Z]+").containsMatchIn(this)

fun String.isStrongLengthPassword() = this.length >= 8

fun String.noWhitespacePassword() = !Regex("[\\s]+").containsMatchIn(this)

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // kotlin.math.round rounds halves to even. For 3.14159.round(2) the multiplier is 100 and
    // 314.159 rounds to 314, giving 3.14. Zero or negative decimals leave the multiplier at 1.
    return round(this * multiplier) / multiplier
}

// Styles the part from the last decimal separator to the end of the string.
fun String.balanceSpan(context: Context?, textSize: Int = 18, plain: Boolean = false, dotOnly: Boolean? = false): SpannableString {
    val ss = SpannableString(this)
    // With dotOnly true a comma never counts, so "1,234" gets no spans. Otherwise its comma at
    // index 1 starts the spans over ",234".
    val indexComma = if (dotOnly == true) {
        this.toString().lastIndexOfAny(listOf("."))
    } else {
        this.toString().lastIndexOfAny(listOf(".", ","))
    }
    if (indexComma >= 0) {
        if (!plain && context != null) {
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, ResourceIdsMain.H)),
                indexComma,
                this.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The size span, in dp, is set even when plain is true. The typeface span below needs no
        // context, so it also applies when context is null.
        ss.setSpan(
            AbsoluteSizeSpan(textSize, true),
            indexComma,
            this.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (!plain) {
            ss.setSpan(
                TypefaceSpan("sans-serif"),
                indexComma,
                this.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return ss
}

fun age(ds: String?): Int {
    // Null or input not in yyyy-MM-dd throws and yields 0. Only full years count.
    return try {
        Period.between(
            LocalDate.parse(
                ds as CharSequence?,
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
            ),
            LocalDate.now()
        ).years
    } catch (e: Exception) {
        0
    }
}

fun configureDecimalFormat(price: Double): DecimalFormat {
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = ','
    symbols.decimalSeparator = '.'
    // Groups by three and keeps up to seven fraction digits. The decimal separator is a dot.
    return DecimalFormat("#,###.#######", symbols)
}

fun getPriceString(price: Double): String {
    return try {
        // For 1234567.5 this gives "1,234,567.5". Extra fraction digits are rounded half-even to
        // seven.
        val result = "%s".format(configureDecimalFormat(price).format(price))
        result
    } catch (e: NumberFormatException) {
        "-"
    }
}

fun String?.toDouble(): Double? {
    // "1,5" gives 1.5, but "1,234.5" becomes "1.234.5" and gives null.
    return this?.replace(",", ".")?.toDoubleOrNull()
}

fun Boolean.toInt() = if (this) 1 else 0

fun defaultCountry(): String = Locale.getDefault().country

fun formatWithUSLocale(number: Double, format: String): String {
    // For 1234.5 with "%.2f" this gives "1234.50" whatever the default locale.
    return String.format(
        Locale.US,
        format,
        number
    )
}

fun formatWithUSLocale(number: Long, format: String): String {
    return String.format(
        Locale.US,
        format,
        number
    )
}
