/*
 * Looks up a phone number: it formats the input by number format, queries through the client, and
 * collects the results along with the tag and the formatted number.
 */
package app.checkout

import io.primer.android.internal.a60

internal class PhoneNumberLookup(
    private val format: PhoneNumberFormat,
    private val input: CharSequence,
    private val client: a60,
    private val pattern: Regex,
    private val tag: String,
) {
    suspend fun run() {
        // International numbers are looked up with a leading plus sign
        val number = when (format) {
            // For example, an input that sanitizes to 3212345678 is sent as +3212345678.
            PhoneNumberFormat.INTERNATIONAL -> "+${PhoneNumberSanitizer.sanitize(input)}"
            else -> input
        }
        // The collector gets the formatted number, not the raw input.
        a60.a(client).a(PhoneNumberQuery(number, format, pattern)).collect(PhoneNumberResultCollector(client, tag, number))
    }
}
