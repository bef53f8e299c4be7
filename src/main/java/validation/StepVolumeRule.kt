package validation

import android.content.Context
import androidx.annotation.StringRes
import com.pelmemex.direct.core.ui.validation.Rule
import java.math.BigDecimal

/** Passes when the typed volume is a whole multiple of [stepVolume] (any value when the step is zero). */
class StepVolumeRule(
    private val context: Context,
    private val stepVolume: BigDecimal,
    @StringRes private val errorRes: Int,
) : Rule {
    override fun isValid(value: String): Boolean =
        stepVolume.signum() == 0 || (value.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO).remainder(stepVolume).signum() == 0

    override fun error(value: String): String? = context.getString(errorRes, stepVolume.toPlainString())
}
