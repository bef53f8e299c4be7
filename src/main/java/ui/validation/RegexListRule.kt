/*
 * Validation rule that checks a value against a list of patterns and has one fixed error message.
 */
package ui.validation

import android.content.Context
import androidx.annotation.StringRes
import com.pelmemex.direct.core.ui.validation.Rule

/** Passes when the whole value matches any of [patterns]. */
class RegexListRule(
    private val context: Context?,
    private val patterns: List<String>,
    @StringRes private val errorRes: Int,
) : Rule {
    /**
     * Each pattern is compiled again on every call; an empty list never passes.
     */
    override fun isValid(value: String): Boolean = patterns.any { Regex(it).matches(value) }

    override fun error(value: String): String? = context?.getString(errorRes)
}
