/*
 * Draws a string resource as a small label on a rounded pill filled with a linear gradient, taking
 * the text color and gradient colors from the given frame theme.
 */
package app.trading.accountinfo

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme

@Composable
internal fun FrameComponent(
    @StringRes stringResId: Int,
    theme: TradingAccountUiTheme.AccountTypeCardTheme.FrameTheme,
    modifier: Modifier = Modifier,
) {
    // The gradient is painted inside the 23dp rounded shape and runs from the box's top-left to
    // its bottom-right. Without explicit stops, backgroundColorList needs at least two colors.
    Box(
        modifier = modifier.background(
            Brush.linearGradient(theme.backgroundColorList),
            RoundedCornerShape(23.dp)
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The padding sits on the Text, so the pill sizes itself to the text plus 10dp on each
        // side and 3dp above and below.
        Text(
            text = stringResource(stringResId),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = theme.textColor,
            style = FxTheme.typography.labelM15
        )
    }
}
