/*
 * Renders one account-type option as a bordered card on a transparent background, with colors and
 * a background image from the theme derived from the selector's TradingAccountTypeUi. A
 * fixed-height background image sits under a column holding the title, the description, the
 * account info block and a button. The caller's onAction callback goes to both the info block and
 * the button, so actions from either one reach the same handler.
 */
package app.trading.accountinfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.uikit.image.FxImage
import app.theme.FxTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.accountTypeCardTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

@Composable
internal fun DemoTradingRealAccountComponent(
    tradingAccountType: AccountTypeSelector.ViewState.TradingAccountTypeUi,
    modifier: Modifier = Modifier,
    onAction: (AccountTypeSelector.Action) -> Unit,
) {
    // The theme is derived once per composition and supplies the border, background image, text
    // colors and the nested info and button themes, so every part of the card matches the given
    // account type.
    val theme = tradingAccountType.accountTypeCardTheme()
    val accountTypeInfo = tradingAccountType.accountType.info
    // The transparent background lets the theme image show as the card's fill. Card lays its
    // children over one another, so the Column below is drawn on top of the image rather than
    // after it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .navigationBarsPadding(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Color.Transparent,
        border = BorderStroke(width = 1.dp, theme.borderColor),
        elevation = 8.dp,
    ) {
        // FillBounds stretches the drawable to exactly 540dp by full width and ignores its aspect
        // ratio. Content in the Column that grows taller than 540dp extends past the image.
        FxImage(
            id = theme.backgroundDrawableResId,
            contentDescription = "trading_account_card_background_image",
            modifier = Modifier
                .height(540.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 32.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title arrives as a ready string, while the description below is a resource id
            // resolved here.
            Text(
                text = tradingAccountType.titleLabel,
                color = theme.titleColor,
                style = FxTheme.typography.displayM22,
            )
            Text(
                text = stringResource(tradingAccountType.descriptionResId),
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                color = theme.descriptionColor,
                style = FxTheme.typography.bodyL17,
            )
            TradingAccountInfoComponent(
                tradingAccountType.accountType.defaultLeverage,
                accountTypeInfo,
                theme.accountTypeInfoTheme,
                modifier = Modifier.padding(top = 12.dp),
                onAction,
            )
            // The button gets the account type's key together with onAction, so its handler can
            // tell which account type this card stands for.
            ButtonComponent(
                tradingAccountType.accountType.key,
                tradingAccountType.buttonTitle,
                theme.buttonTheme,
                onAction = onAction,
            )
        }
    }
}
