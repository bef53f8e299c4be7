package validation

import android.content.Context
import androidx.annotation.StringRes
import com.pelmemex.direct.core.ui.validation.Rule
import java.math.BigDecimal

/** Passes when the typed volume is at least [minVolume]; the error names the minimum. */
class MinVolumeRule(
    private val context: Context,
    private val minVolume: BigDecimal,
    @StringRes private val errorRes: Int,
) : Rule {
    override fun isValid(value: String): Boolean = (value.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO) >= minVolume

    override fun error(value: String): String? = context.getString(errorRes, minVolume.toPlainString())
}
