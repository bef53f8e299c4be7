// Part of the card-checkout SDK that the tree does not hold (not served): the card form's view model, written from the
// tree's callers (CardNumberInputReference, CardExpiryFunctionRef/CardExpiryUpdateFunction, CardholderNameUpdater, and
// FragmentViewModelFactory2, which builds it through Koin). Each update takes the field's text and answers the string
// resource of the field's error, or null when the entry is good: the number's check digit through the tree's
// CardNumber, an expiry month (MM/YY or MM/YYYY) not past, a cardholder name that is not blank.
package io.primer.android.internal

import androidx.lifecycle.ViewModel
import app.checkout.CardNumber
import com.pelmemex.direct.R
import java.time.YearMonth

class wf_2 : ViewModel() {

    /** The card number. */
    fun b(number: String): Int? {
        val digits = CardNumber(number, false).stripNonDigits()
        return if (digits.isNotEmpty() && CardNumber(digits, false).isValidLuhn()) null else R.string.card_number_invalid
    }

    fun onUpdateCardExpiry(expiry: String): Int? {
        val parts = expiry.split("/").map { it.trim().toIntOrNull() }
        val month = parts.getOrNull(0)
        val year = parts.getOrNull(1)?.let { if (it < 100) 2000 + it else it }
        if (parts.size != 2 || month == null || year == null || month !in 1..12) return R.string.card_expiry_invalid
        return if (YearMonth.of(year, month).isBefore(YearMonth.now())) R.string.card_expiry_invalid else null
    }

    /** The cardholder's name. */
    fun c(name: String): Int? = if (name.isBlank()) R.string.cardholder_name_required else null
}
