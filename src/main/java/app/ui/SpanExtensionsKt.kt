/*
 * Builds SpannableStrings that either make one substring clickable or prefix the text with a
 * drawable image.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.DrawableRes

fun SpannableString.clickSpan(part: String, onClick: () -> Unit): SpannableString {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }
    val ssBuilder = this
    // Only the first occurrence becomes clickable, and if part is absent the string is returned
    // without a span; for example, "Read terms" with part "terms" spans indices 5 to 10.
    val start = ssBuilder.indexOf(part)
    if (start >= 0) {
        val end = start + part.length
        ssBuilder.setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun String.clickSpan(part: String, onClick: () -> Unit): SpannableString {
    return SpannableString(this).clickSpan(part, onClick)
}

fun String.imageSpan(context: Context, @DrawableRes resourceId: Int): SpannableString {
    // The leading asterisk is a placeholder character that the ImageSpan over index 0 to 1 draws
    // as the drawable.
    val text = "* $this"

    val ss = SpannableString(text)
    val imageSpan = ImageSpan(context, resourceId)

    ss.setSpan(
        imageSpan, 0, 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return ss
}
