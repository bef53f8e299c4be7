/*
 * Renders the wallet's swipeable banner carousel. A horizontal pager shows one banner per page and
 * picks a promotion, retesting or common layout from the banner's subtype. A row of dots below it
 * marks the current page. The pages and the dots share one pager state, and an effect keyed on the
 * current page scrolls the dot row so the selected dot stays in view. Retesting and common banners
 * sit in bannerContainer, a card that can draw a background image faded in by the withFadingEdge
 * gradient mask. Clicks are not handled here; they leave through callback parameters.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryBlueButton
import button.ButtonHeight
import button.AppButtonDefaults
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.core.uikit.button.common.ButtonWidth
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer
import app.uikit.image.FxIcon
import app.uikit.image.FxImage
import kotlinx.collections.immutable.ImmutableList
import app.promo.banner.PromotionPrimaryBanner
import app.promo.banner.PromotionSecondaryBanner
import resources.R
import app.theme.FxTheme
import timer.text
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Forwards every click to the caller. Promotion banners call openBannerLink, retesting buttons
 * send a Wallet.Action to onRetestingAction, and common-banner buttons send the banner and the
 * pressed button's action to onButtonClick. An empty list gives a pager with no pages and no dots.
 */
@Composable
internal fun WalletBannersContent(
    banners: ImmutableList<WalletBanner>,
    openBannerLink: () -> Unit,
    onButtonClick: (WalletBanner.CommonBanner, WalletBanner.CommonBanner.BannerButton.Action) -> Unit,
    onRetestingAction: (Wallet.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageCount = banners.size
    // The page count is the size of banners in this composition, so page indices run from 0 to
    // size - 1 and index straight into banners.
    val pagerState = rememberPagerState(pageCount = {
        pageCount
    })
    // animateContentSize animates changes in the column's measured size, such as the dot row
    // appearing when a second banner arrives.
    Column(
        modifier = modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            when (val banner = banners[page]) {
                is WalletBanner.PromotionBanner -> PromotionBannerView(
                    banner = banner,
                    openLink = openBannerLink,
                )
                is WalletBanner.RetestingBanner -> RetestingBannerView(
                    banner = banner,
                    onRetestingAction = onRetestingAction,
                )
                is WalletBanner.CommonBanner -> CommonBannerView(
                    banner = banner,
                    onButtonClick = onButtonClick,
                )
            }
        }
        // Dots are shown only for two or more banners; a single banner gets no indicator.
        if (pageCount > 1) {
            // This state belongs to the dot row only; the pager keeps its own state.
            val listState = rememberLazyListState()
            val currentPage = pagerState.currentPage
            // Keeps the dot of the selected page scrolled into view.
            LaunchedEffect(currentPage) {
                // The effect restarts on each change of currentPage, which cancels any scroll
                // still running for the previous page.
                val page = pagerState.currentPage
                // Counts every entry of visibleItemsInfo, including dots that are only partly
                // visible.
                val completelyVisibleItemsCount = listState.layoutInfo.visibleItemsInfo.size
                // If the row has not been laid out yet or shows no items, there is nothing to
                // measure and the effect does nothing.
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return@LaunchedEffect
                val firstVisibleIndex = listState.firstVisibleItemIndex
                val lastCompletelyVisibleIndex = last.index
                // The page is at or past the last visible dot, so scroll until that dot sits one
                // slot before the end. Example: dots 0 to 4 are visible (count 5, last index 4)
                // and page is 4. Since 4 > 3, the row scrolls to index 4 - 5 + 2 = 1, which shows
                // dots 1 to 5 with one dot after the selected one.
                if (page > lastCompletelyVisibleIndex - 1) {
                    listState.animateScrollToItem(
                        index = page - completelyVisibleItemsCount + 2,
                        scrollOffset = 0
                    )
                } else if (page <= firstVisibleIndex + 1) {
                    // The page is at or next to the first visible dot, so scroll to keep one dot
                    // before it in view, clamped at 0. Example: with first visible index 3, page 4
                    // scrolls to index 3 and page 0 scrolls to index 0.
                    listState.animateScrollToItem(
                        index = (page - 1).coerceAtLeast(0),
                        scrollOffset = 0
                    )
                }
            }
            // Center arrangement centres the dots when all of them fit in the width.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One item per page, keyed by its index so each dot keeps its own animation state
                // across recompositions.
                for (currentItem in 0 until pageCount) {
                    val currentPage = pagerState.currentPage
                    item(key = "item$currentItem") {
                        // The selected dot is primary c400 and 14 dp; every other dot is fill c500
                        // and 10 dp. Both colour and size animate when the page changes.
                        val dotColor = if (pagerState.currentPage == currentItem) {
                            FxTheme.color.primary.c400
                        } else {
                            FxTheme.color.fill.c500
                        }
                        val animatedDotColor by animateColorAsState(targetValue = dotColor, label = "")
                        val dotSize by animateDpAsState(
                            targetValue = if (currentItem == currentPage) {
                                14.dp
                            } else {
                                10.dp
                            },
                            label = "")
                        // Padding comes before size, so the space sits outside the circle and each
                        // dot item is 42 or 46 dp tall. Clipping comes before background, so the
                        // colour fills a circle. The test id carries the dot's index.
                        val itemModifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 16.dp)
                            .withAutoTestResId("wallet_banners_dot_position_$currentItem")
                            .size(dotSize)
                            .clip(CircleShape)
                            .background(animatedDotColor)
                        Box(modifier = itemModifier)
                    }
                }
            }
        }
    }
}

@Composable
private fun PromotionBannerView(
    banner: WalletBanner.PromotionBanner,
    openLink: () -> Unit,
) {
    // A primary promotion hands the whole promotion object to PromotionPrimaryBanner, with
    // openLink passed as its onClose.
    if (banner.isPrimaryBanner) {
        PromotionPrimaryBanner(
            promotion = banner.promotion,
            onClose = openLink,
        )
    } else {
        // The condensed form needs all four fields. If any of them is null, the composable returns
        // early and this page stays empty.
        val icon = banner.promotion.condensedBannerIcon ?: return
        val text = banner.promotion.condensedBannerText ?: return
        val buttonText = banner.promotion.condensedBannerButtonText ?: return
        val buttonLink = banner.promotion.bannerButtonDeepLinkMobile ?: return
        PromotionSecondaryBanner(
            iconUrl = icon,
            bannerText = text,
            completionGiftOperationId = buttonText,
            completionGiftTooltipInfo = buttonLink,
        )
    }
}

/**
 * Shows a title, a description, a repeat button whose look depends on the retesting timer, and a
 * train-on-demo button. All of them are centred inside bannerContainer over the retesting
 * background image.
 */
@Composable
private fun RetestingBannerView(
    banner: WalletBanner.RetestingBanner,
    onRetestingAction: (Wallet.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    bannerContainer(
        testId = "retesting_banner",
        modifier = modifier,
        backgroundImageRes = R.drawable.retesting_banner_background,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.retesting_banner_title),
                modifier = Modifier
                    .withAutoTestResId("retesting_banner_title_text"),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.displayM22,
            )
            Text(
                text = stringResource(id = R.string.retesting_banner_description),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withAutoTestResId("retesting_banner_description_text"),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyS13,
                textAlign = TextAlign.Center,
            )
            // All buttons here share this spec: small height and a width that wraps the content,
            // widened to at least 250 dp by each button's modifier.
            val buttonSpec = ButtonSpec(
                height = ButtonHeight.SMALL,
                width = ButtonWidth.WrapContent,
            )
            // Only RepeatNow gives an enabled primary button that sends RepeatTestClickAction. Any
            // other timer, such as Time or LessOneMinute, shows its countdown on a secondary
            // button passed enabled = false.
            if (banner.retestingTimer is RetestingTimer.RepeatNow) {
                // Both branches use the same testTag, so tests find the repeat button whatever the
                // timer state is.
                FxPrimaryButton(
                    text = timerMessage(timer = banner.retestingTimer),
                    testTag = "retesting_banner_repeat_button",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .defaultMinSize(minWidth = 250.dp),
                    buttonSpec = buttonSpec,
                    trailingIcon = {
                        FxIcon(
                            id = R.drawable.ic_retesting_repeat,
                            contentDescription = "",
                            tint = FxTheme.color.util.white,
                        )
                    },
                    onClick = {
                        onRetestingAction(Wallet.Action.RepeatTestClickAction)
                    },
                )
            } else {
                // The inactive button's text and icon both use primary c500 at 40 % alpha.
                val disableColor = FxTheme.color.primary.c500.copy(alpha = 0.4f)
                FxSecondaryBlueButton(
                    text = timerMessage(timer = banner.retestingTimer),
                    testTag = "retesting_banner_repeat_button",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .defaultMinSize(minWidth = 250.dp),
                    enabled = false,
                    buttonSpec = buttonSpec,
                    buttonColors = AppButtonDefaults.secondaryBlueButtonColors(
                        contentColor = disableColor,
                    ),
                    trailingContent = {
                        FxIcon(
                            id = R.drawable.ic_retesting_repeat,
                            contentDescription = "",
                            tint = disableColor,
                        )
                    },
                    onClick = {
                        // disable button
                    }
                )
            }
            // The train button does not depend on the timer and always sends
            // TrainOnDemoClickAction.
            FxSecondaryBlueButton(
                text = stringResource(id = R.string.retesting_train_button),
                testTag = "retesting_banner_train_button",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .defaultMinSize(minWidth = 250.dp),
                buttonSpec = buttonSpec,
                trailingContent = {
                    FxIcon(
                        id = R.drawable.ic_retesting_train,
                        contentDescription = "",
                        tint = FxTheme.color.primary.c500,
                    )
                },
                 onClick = {
                     onRetestingAction(Wallet.Action.TrainOnDemoClickAction)
                 }
            )
        }
    }
}

/**
 * Builds a banner entirely from its data: a title and description with their test ids, the
 * banner's own background image, and one button per entry of banner.buttons in list order. An
 * empty list shows no buttons. Each button reports the banner together with its own action through
 * onButtonClick.
 */
@Composable
internal fun CommonBannerView(
    banner: WalletBanner.CommonBanner,
    onButtonClick: (WalletBanner.CommonBanner, WalletBanner.CommonBanner.BannerButton.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    bannerContainer(
        testId = "common_banner",
        modifier = modifier,
        backgroundImageRes = banner.backgroundImageRes,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = banner.titleRes),
                modifier = Modifier
                    .withAutoTestResId(banner.titleTestId)
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp)
                    .fillMaxWidth(),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.displayM22,
                textAlign = TextAlign.Center,
            )
            Text(
                text = banner.description,
                modifier = Modifier
                    .withAutoTestResId(banner.descriptionTestId)
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyS13,
                textAlign = TextAlign.Center,
            )
            // The 40 dp side padding and the 250 dp minimum button width set the width of the
            // button column; buttons keep Alignment.Start inside it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the height is set here, while the retesting banner also asks for
                // WrapContent width.
                val buttonSpec = ButtonSpec(height = ButtonHeight.SMALL)
                val buttonModifier = Modifier
                    .padding(top = 6.dp, bottom = 6.dp)
                    .defaultMinSize(minWidth = 250.dp)
                // The style picks the button: Primary gives the primary button with a white icon,
                // and Secondary gives the secondary blue button with a primary c500 icon.
                banner.buttons.forEach { button ->
                    when (button.style) {
                        WalletBanner.CommonBanner.BannerButton.Style.Primary -> {
                            FxPrimaryButton(
                                text = stringResource(id = button.titleRes),
                                testTag = button.action.autoTestId,
                                modifier = buttonModifier,
                                buttonSpec = buttonSpec,
                                trailingIcon = {
                                    Icon(
                                        painter = painterResource(id = button.trailingIcon),
                                        contentDescription = null,
                                        tint = FxTheme.color.util.white,
                                    )
                                },
                                onClick = {
                                    onButtonClick(banner, button.action)
                                }
                            )
                        }
                        WalletBanner.CommonBanner.BannerButton.Style.Secondary -> {
                            FxSecondaryBlueButton(
                                text = stringResource(id = button.titleRes),
                                testTag = button.action.autoTestId,
                                modifier = buttonModifier,
                                buttonSpec = buttonSpec,
                                trailingContent = {
                                    Icon(
                                        painter = painterResource(id = button.trailingIcon),
                                        contentDescription = null,
                                        tint = FxTheme.color.primary.c500,
                                    )
                                },
                                onClick = {
                                    onButtonClick(banner, button.action)
                                }
                            )
                        }
                        // Pending looks like Secondary and differs from it only by passing enabled
                        // = false.
                        WalletBanner.CommonBanner.BannerButton.Style.Pending -> {
                            FxSecondaryBlueButton(
                                text = stringResource(id = button.titleRes),
                                testTag = button.action.autoTestId,
                                modifier = buttonModifier,
                                enabled = false,
                                buttonSpec = buttonSpec,
                                trailingContent = {
                                    Icon(
                                        painter = painterResource(id = button.trailingIcon),
                                        contentDescription = null,
                                        tint = FxTheme.color.primary.c500,
                                    )
                                },
                                onClick = {
                                    onButtonClick(banner, button.action)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps banner content in a card with 12 dp rounded corners and 4 dp elevation, filling the width
 * inside 16 dp side margins. An optional background drawable is placed first in the Box at the
 * bottom-end corner and faded by the gradient mask.
 */
@Composable
private fun bannerContainer(
    testId: String,
    modifier: Modifier = Modifier,
    @DrawableRes backgroundImageRes: Int? = null,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp, bottom = 8.dp)
            .fillMaxWidth()
            .withAutoTestResId(testId),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = FxTheme.color.fillTileColors.level1c100,
        elevation = 4.dp,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // A null resource draws no image. The image gets the same test tag for both retesting
            // and common banners.
            backgroundImageRes?.let {
                // The offscreen layer lets the DstIn rectangle in withFadingEdge mask only the
                // image's own pixels, not the card background beneath it. With three transparent
                // stops and then black, the image stays hidden over the first two thirds of the
                // gradient and fades in over the last third.
                FxImage(
                    id = it,
                    testTag = "retesting_banner_background",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .withFadingEdge(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Transparent,
                                Color.Black,
                            ),
                            -70f
                        )
                )
            }
            // Content comes after the image in the Box, so it draws on top of it.
            content()
        }
    }
}

/**
 * Builds the repeat button's label. Time appends the remaining amount and its unit text to the
 * retesting_available_in string after a space. LessOneMinute appends the less-than-a-minute string
 * to the same prefix. RepeatNow uses its own string alone.
 */
@Composable
private fun timerMessage(timer: RetestingTimer): String {
    return when (timer) {
        is RetestingTimer.Time -> stringResource(id = R.string.retesting_available_in) +
            " ${timer.timeLeft} ${timer.timeUnits.text()}"
        RetestingTimer.LessOneMinute -> stringResource(id = R.string.retesting_available_in) +
            " ${stringResource(id = R.string.retesting_less_than_minute)}"
        RetestingTimer.RepeatNow -> stringResource(id = R.string.retesting_repeat_now)
    }
}

// Masks the drawn content with a linear gradient running at the given angle in degrees.
private fun Modifier.withFadingEdge(
    colorStops: List<Color>,
    linearGradientAngle: Float,
): Modifier = then(
    Modifier.drawWithContent {
        // Converts degrees to radians. For example, -70 gives about -1.222 rad, so dx is about
        // 0.342 and dy about -0.940.
        val radians = linearGradientAngle / 180f * PI
        val dx = kotlin.math.cos(radians).toFloat()
        val dy = kotlin.math.sin(radians).toFloat()
        val center = center
        // Half the rectangle's diagonal, the distance from the centre to any corner.
        val radiusRect = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        var startPoint = center + Offset(dx * radiusRect, dy * radiusRect)
        // Clamps the point into the bounds and flips y, so positive angles point upward. Example
        // for a 300 x 200 area: the half diagonal is about 180.3, the raw point is about (211.7,
        // -69.4), and after clamping and flipping it becomes (211.7, 200).
        startPoint = Offset(
            x = min(startPoint.x.coerceAtLeast(0f), size.width),
            y = size.height - min(startPoint.y.coerceAtLeast(0f), size.height),
        )
        // The content must be drawn first, because DstIn keeps the already drawn pixels only where
        // the gradient is opaque, scaled by its alpha.
        drawContent()
        // The gradient runs from the point mirrored through the bottom-right corner to the clamped
        // point, transparent at the first end and black at the second. In the example it runs from
        // (88.3, 0) to (211.7, 200).
        drawRect(
            brush = Brush.linearGradient(
                colors = colorStops,
                start = Offset(x = size.width, y = size.height) - startPoint,
                end = startPoint,
            ),
            size = size,
            blendMode = BlendMode.DstIn
        )
    }
)
