/*
 * Draws a primary button whose modifier stacks padding, up to two optional drop shadows and a
 * rounded gradient background, with text tinted by the theme and a transparent container colour.
 * Clicking reports a proceed-with-account-creation action keyed by the given account type. The
 * shadow geometry is shared by both shadow layers; only the colour differs, and a null colour
 * skips that layer.
 */
package app.trading.accountinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import app.uikit.button.FxPrimaryButton
import button.AppButtonDefaults
import shadow.shadow

@Composable
internal fun ButtonComponent(
    accountType: String,
    text: String,
    theme: TradingAccountUiTheme.AccountTypeCardTheme.ButtonTheme,
    modifier: Modifier = Modifier,
    onAction: (AccountTypeSelector.Action.OnProceedWithAccountCreation) -> Unit,
) {
    // These values are remembered at first composition and nothing here writes them, so they stay
    // constant across recompositions. For example, both shadows always use a 40 dp radius, a 3×3
    // dp offset, a 2 dp spread and a 16 dp blur.
    val cornerRadius = remember { mutableStateOf(40.dp) }
    val shadowX = remember { mutableStateOf(3f) }
    val shadowY = remember { mutableStateOf(3f) }
    val shadowSpread = remember { mutableStateOf(2f) }
    val shadowBlur = remember { mutableStateOf(16f) }
    // The remember calls have no key, so both shadow colours are read from the theme only once; a
    // later theme with other shadow colours does not replace them.
    val shadowColor = remember { mutableStateOf(theme.shadowColor1) }
    val shadowColor2Remember = remember { mutableStateOf(theme.shadowColor2) }

    FxPrimaryButton(
        text,
        "",
        modifier
            .padding(vertical = 24.dp).run {
                // When the first shadow colour is null, the elvis operator returns the padded
                // modifier unchanged, so no shadow is added.
                shadowColor.value?.let { composeColor ->
                    this then Modifier.shadow(
                        color = composeColor,
                        radius = cornerRadius.value,
                        offsetX = shadowX.value.dp,
                        offsetY = shadowY.value.dp,
                        spread = shadowSpread.value.dp,
                        blurRadius = shadowBlur.value.dp,
                    )
                } ?: this
            }.run {
                // The second shadow is chained after the first with identical geometry, and it is
                // likewise skipped when its colour is null.
                shadowColor2Remember.value?.let { composeColor ->
                    this then Modifier.shadow(
                        color = composeColor,
                        radius = cornerRadius.value,
                        offsetX = shadowX.value.dp,
                        offsetY = shadowY.value.dp,
                        spread = shadowSpread.value.dp,
                        blurRadius = shadowBlur.value.dp,
                    )
                } ?: this
            }.background(
                brush = Brush.linearGradient(colors = theme.backgroundColorList),
                shape = RoundedCornerShape(40.dp),
            ),
        buttonColors = AppButtonDefaults.primaryButtonColors(
            theme.textColor,
            Color.Transparent,
        ),
        onClick = remember(onAction, accountType) { {
            // The remember call is keyed on onAction and accountType, so the click lambda is
            // rebuilt only when either changes and always sends the current account type as the
            // key.
            onAction(AccountTypeSelector.Action.OnProceedWithAccountCreation(key = accountType))
        } },
    )
}
