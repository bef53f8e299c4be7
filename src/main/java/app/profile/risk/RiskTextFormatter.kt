/*
 * Builds styled risk-warning text from string resources. The risk string is formatted into an
 * authority-specific highlight sentence, that sentence is placed into the full warning text, and
 * the placed part is bolded. Only Fca and Cysec produce text; a null risk or any other authority
 * yields null.
 */
package app.profile.risk

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import app.resources2.ResourceIds
import com.pelmemex.feature.profile.domain.models.Authority

abstract class RiskTextFormatter {
    companion object {
        /**
         * Only the first match from indexOf is bolded, and if there is no match the text is
         * returned unstyled. For example, in "ab X" with "X", start is 3 and end is 4. The result
         * is copied into an immutable SpannedString.
         */
        private fun String.boldOccurrence(text: String): CharSequence =
            SpannableStringBuilder().apply {
                append(this@boldOccurrence)
                val start = this@boldOccurrence.indexOf(text)
                if (start >= 0) {
                    val end = start + text.length
                    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.let(::SpannedString)

        @JvmStatic
        fun Resources.prepareRiskText(risk: String?, authority: Authority): CharSequence? = when {
            risk == null -> null
            authority == Authority.Fca -> {
                // The highlight is formatted first so that the exact inserted text is known and
                // can be searched for and bolded.
                val sentenceArg = getString(ResourceIds.fcaRiskHighlight, risk)
                getString(ResourceIds.fcaRiskText, sentenceArg).boldOccurrence(sentenceArg)
            }
            authority == Authority.Cysec -> {
                val sentenceArg = getString(ResourceIds.cysecRiskHighlight, risk)
                getString(ResourceIds.cysecRiskText, sentenceArg).boldOccurrence(sentenceArg)
            }
            else -> null
        }
    }
}
