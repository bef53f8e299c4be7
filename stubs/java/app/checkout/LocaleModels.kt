// Part of the card-checkout SDK that the tree does not hold (not served): the locale answer and its model that
// LocaleMapper maps, written from it.
package app.checkout

import java.util.Locale

data class LocaleInfo(val code: String, val locale: Locale, val currency: String, val format: String)

data class LocaleModel(val code: String, val language: String, val currency: String, val format: String)
