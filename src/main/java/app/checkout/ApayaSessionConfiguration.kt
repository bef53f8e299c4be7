/*
 * Immutable value holder for an Apaya session's account id, locale, currency and phone number.
 */
package app.checkout

import java.util.Locale

data class ApayaSessionConfiguration(
    val merchantAccountId: String,
    val locale: Locale,
    val currencyCode: String,
    val phoneNumber: String,
)
