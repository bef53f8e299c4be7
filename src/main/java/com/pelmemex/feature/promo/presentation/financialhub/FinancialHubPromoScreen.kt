/*
 * Draws the promo screen as layers inside one Box: a full-size background image, a back icon
 * button at the top-left, and a 300dp gradient panel at the bottom holding the primary button. It
 * keeps no state. Each button only passes a FinancialHub.Action to onAction, so the caller decides
 * what a tap does.
 */
package com.pelmemex.feature.promo.presentation.financialhub

import app.resources2.ResourceIdsDrawable

import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import button.AppButtonDefaults

import app.uikit.image.FxImage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * UI промо-экрана Финансового хаба.
 *
 * @param onAction Обработчик действий пользователя.
 * @param modifier Модификатор.
 */
@Composable
internal fun FinancialHubPromoScreen(
    onAction: (FinancialHub.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are drawn in declaration order, so each one overlays the earlier ones. TopStart is
    // the default position, which is why the back button sits top-left; the bottom panel overrides
    // it with align.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // FillWidth scales the image to the Box width, and TopCenter keeps its top edge anchored
        // when the scaled height differs from the Box.
        FxImage(
            id = ResourceIdsDrawable.promoBackground,
            contentDescription = "promoBackgroundImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.TopCenter,
        )
        // The padding insets the button from the top-left corner, and the icon color comes from
        // the file-level iconColor.
        FxEmptyIconButton(
            iconResId = ResourceIdsDrawable.icBack,
            testTag = "back_icon_button_id",
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp),
            colors = AppButtonDefaults.emptyIconButtonColors(
                contentColor = iconColor,
            ),
            onClick = { onAction(FinancialHub.Action.BackClick) },
        )
        // Only the height is set, so the width follows the content. The vertical gradient spreads
        // its three colors from top to bottom across the 300dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(300.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0x0A0C0C00),
                            Color(0xCC090B0B),
                            Color(0xFF090B0B),
                        )
                    )
                )
        ) {
            // The two padding calls stack, giving 32dp on each side and then 48dp below, so the
            // button sits 48dp above the panel's bottom.
            FxPrimaryButton(
                text = "Get BankPro now",
                testTag = "promoGetBankButton",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = 32.dp,
                    )
                    .padding(bottom = 48.dp),
                onClick = { onAction(FinancialHub.Action.GetBankClick) }
            )
        }
    }
}

/** Цвет иконки кнопки "Назад". */
private val iconColor = Color(0xFFEAEAEB)
