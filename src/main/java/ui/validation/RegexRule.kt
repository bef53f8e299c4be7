/*
 * Validation rule for one full-match pattern with a fixed error string.
 */
package ui.validation

import android.content.Context
import androidx.annotation.StringRes
import com.pelmemex.direct.core.ui.validation.Rule

/** Passes when the whole value matches [pattern]. */
class RegexRule(
    private val context: Context?,
    private val pattern: String,
    @StringRes private val errorRes: Int,
) : Rule {
    /**
     * matches needs the whole value to fit the pattern, so a pattern of digits fails on "12a".
     */
    override fun isValid(value: String): Boolean = Regex(pattern).matches(value)

    override fun error(value: String): String? = context?.getString(errorRes)
}
