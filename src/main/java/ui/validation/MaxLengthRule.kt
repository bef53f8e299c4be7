package ui.validation

import android.content.Context
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ui.validation.Rule

/** Passes when the value has at most [maxLength] characters; the error names the limit. */
class MaxLengthRule(private val context: Context?, private val maxLength: Int) : Rule {
    override fun isValid(value: String): Boolean = value.length <= maxLength

    override fun error(value: String): String? = context?.getString(R.string.fieldMaxLength, maxLength)
}
