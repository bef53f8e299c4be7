package price

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import app.format.toAmountFormat
import java.math.BigDecimal

/**
 * Shows a bid price with its pips enlarged: the two digits that end at the pip position (the
 * pipPosition-th decimal) are drawn larger than the rest. Example: 1.08523 with pipPosition 4
 * enlarges "52".
 */
fun TextView.priceLowSpan(price: BigDecimal, digits: Int, pipPosition: Int) {
    text = pipSpan(price.toAmountFormat(digits, false), pipPosition)
}

/** The same display for an ask price. */
fun TextView.priceHighSpan(price: BigDecimal, digits: Int, pipPosition: Int) {
    text = pipSpan(price.toAmountFormat(digits, false), pipPosition)
}

private fun pipSpan(text: String, pipPosition: Int): SpannableString {
    val dot = text.indexOf('.').let { if (it < 0) text.length else it }
    val end = (if (pipPosition > 0) dot + pipPosition + 1 else dot).coerceAtMost(text.length)
    val start = (end - 2).coerceAtLeast(0)
    return SpannableString(text).apply {
        setSpan(RelativeSizeSpan(PIP_SCALE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private const val PIP_SCALE = 1.4f
