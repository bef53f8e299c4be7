package validation

import android.content.Context
import androidx.annotation.StringRes
import com.pelmemex.direct.core.ui.validation.Rule
import java.math.BigDecimal

/** Passes when the typed volume is at most [maxVolume]; the error names the maximum. */
class MaxVolumeRule(
    private val context: Context,
    private val maxVolume: BigDecimal,
    @StringRes private val errorRes: Int,
) : Rule {
    override fun isValid(value: String): Boolean = (value.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO) <= maxVolume

    override fun error(value: String): String? = context.getString(errorRes, maxVolume.toPlainString())
}
