package ui.validation

import android.content.Context
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.temp_base.data.model.TransferAmountValid

/** Passes when [validate] finds the amount valid; the error is the message of its result. */
class AmountRule(
    private val context: Context?,
    private val validate: (String) -> TransferAmountValid
) : Rule {
    override fun isValid(value: String): Boolean = validate(value).isValid()

    override fun error(value: String): String? =
        validate(value).errorString()?.let { context?.getString(it) }
}
