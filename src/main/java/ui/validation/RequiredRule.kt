/*
 * Validation rule that rejects empty or whitespace-only values.
 */
package ui.validation

import android.content.Context
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ui.validation.Rule

/** Passes when the value is not blank. */
class RequiredRule(private val context: Context?) : Rule {
    /**
     * Spaces alone, such as "  ", count as blank and fail.
     */
    override fun isValid(value: String): Boolean = value.isNotBlank()

    override fun error(value: String): String? = context?.getString(R.string.fieldRequired)
}
