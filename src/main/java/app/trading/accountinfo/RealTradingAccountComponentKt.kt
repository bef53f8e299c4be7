/*
 * Renders one trading account type as a themed card that switches between a collapsed and an
 * expanded layout, driven by the caller's isExpanded flag. All colors, drawables and sub-themes
 * come from the card theme derived from the account type UI model, so the only state held here is
 * the animated background height. Every click inside goes out through the single onAction
 * callback, from the min-deposit hint, the show-more toggle, the info hints and the button. The
 * caller therefore decides what expanding or selecting does and recomposes with the new flag. A
 * frame badge is stacked over the card's top edge only when both its theme and its string resource
 * are present.
 */
package app.trading.accountinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.FxTheme
import app.uikit.image.FxImage
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.accountTypeCardTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector

/**
 * Holds no expansion state of its own: toggling only takes effect once the caller recomposes this
 * function with isExpanded flipped.
 */
@Composable
fun RealTradingAccountComponent(
    isExpanded: Boolean,
    accountTypeUi: AccountTypeSelector.ViewState.TradingAccountTypeUi,
    modifier: Modifier = Modifier,
    onAction: (Component.Action) -> Unit,
) {
    // Despite the name, this is the account type's info model, and it feeds the expanded info
    // section rather than the button.
    val buttonTheme = accountTypeUi.accountType.info
    // The card theme is derived once per composition, and every sub-theme below is read from it.
    val accountTypeCardTheme = accountTypeUi.accountTypeCardTheme()
    val frameTheme = accountTypeCardTheme.frameTheme
    // Both the frame theme and the frame resource id may be null, and the frame is drawn only when
    // neither is.
    val frameResId = accountTypeUi.frameResId
    // Card background height animates between the collapsed and expanded states
    val height = animateDpAsState(
        targetValue = if (isExpanded) 660.dp else 404.dp,
        animationSpec = tween(250),
        label = ""
    )
    // The Box lets the frame overlap the card, since later children are stacked on top of earlier
    // ones.
    Box(
        modifier = modifier
            .padding(bottom = 12.dp)
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A collapsed card is filled with the solid tile color, while an expanded card is
        // transparent, so only the expanded background drawable gives it a fill.
        val backgroundColor = if (isExpanded)
            Color.Transparent
        else
            FxTheme.color.fillTileColors.level1c100

        // The 13 dp top padding shifts the card down inside the Box, so a frame aligned to the
        // Box's top center straddles the card's upper border.
        Card(
            modifier = Modifier.padding(top = 13.dp),
            elevation = 2.dp,
            shape = RoundedCornerShape(16.dp),
            backgroundColor = backgroundColor,
            border = BorderStroke(1.dp, accountTypeCardTheme.borderColor)
        ) {
            val backgroundImage = if (isExpanded)
                accountTypeCardTheme.backgroundDrawableResId
            else
                accountTypeCardTheme.backgroundCollapsedDrawableResId

            // The image height follows the animated value, so for 250 ms after a toggle it moves
            // between 404 and 660 dp. FillBounds stretches the drawable to each intermediate size
            // instead of cropping it.
            FxImage(
                id = backgroundImage,
                contentDescription = "trading_account_card_background_image",
                modifier = Modifier
                    .height(height.value)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 32.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = accountTypeUi.titleLabel,
                    color = accountTypeCardTheme.titleColor,
                    style = FxTheme.typography.displayM22
                )
                // The fixed 96 dp height keeps the description the same size whatever the text
                // length, so the controls below sit at the same offset on every card.
                Text(
                    text = stringResource(accountTypeUi.descriptionResId),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .height(96.dp),
                    color = accountTypeCardTheme.descriptionColor,
                    style = FxTheme.typography.bodyL17
                )

                MinDepositComponent(
                    text = accountTypeUi.minDeposit,
                    theme = accountTypeCardTheme.minDepositTheme,
                    modifier = Modifier.padding(top = 24.dp),
                    onHintClick = onAction
                )
                ShowMoreComponent(
                    isMoreInfoOpened = isExpanded,
                    theme = accountTypeCardTheme.showMoreTheme,
                    onNewAction = onAction
                )

                // Only the divider and the info block animate in and out. When collapsed they
                // leave the layout after the exit animation, and the button moves up beneath the
                // show-more toggle.
                AnimatedVisibility(isExpanded) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = accountTypeCardTheme
                                .accountTypeInfoTheme
                                .dividerColor,
                            modifier = Modifier.padding(vertical = 12.dp)
                        )
                        TradingAccountInfoComponent(
                            accountNumber = accountTypeUi.accountType.defaultLeverage,
                            accountTypeInfoUi = buttonTheme,
                            theme = accountTypeCardTheme.accountTypeInfoTheme,
                            onClickHint = onAction
                        )
                    }
                }

                ButtonComponent(
                    accountType = accountTypeUi.accountType.key,
                    text = accountTypeUi.buttonTitle,
                    theme = accountTypeCardTheme.buttonTheme,
                    onAction = onAction
                )
            }
        }

        // The smart cast works because both values are local vals. Declaring the frame after the
        // Card stacks it above the card.
        if (frameTheme != null && frameResId != null) {
            FrameComponent(
                stringResId = frameResId,
                theme = frameTheme,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
