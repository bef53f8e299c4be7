/*
 * Finds the region code for a phone number with libphonenumber, returning null when the number
 * cannot be parsed.
 */
package app.ui2

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun getCountryCode(phone: String, util: PhoneNumberUtil): String? {
    // Parsing with a null default region needs a leading '+', so bare digits get one added.
    val checkPlus = if (phone.startsWith('+')) phone else "+$phone"
    // A parse failure becomes null, which skips the region lookup.
    return try {
        util.parse(checkPlus, null)
    } catch (e: NumberParseException) {
        null
    }?.let(util::getRegionCodeForNumber)
}
