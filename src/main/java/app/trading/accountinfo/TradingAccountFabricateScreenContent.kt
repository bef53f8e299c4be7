/*
 * Lays out an account-type carousel: a faded background image that shifts with parallax, a
 * horizontal pager with one card per account type, and a row of indicator dots when there is more
 * than one page. The one PagerState drives all three. Its scroll offset moves the background, and
 * its current page picks the indicator theme and the enlarged dot. Each page change also scrolls
 * the dot row so the selected dot stays clear of the row's edges. showRealComponent picks which of
 * two card composables each page shows, and both forward their actions to onAction.
 */
package app.trading.accountinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.pageIndicatorTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.max

@Composable
fun TradingAccountFabricateScreenContent(
    showRealComponent: Boolean,
    accountTypes: ImmutableList<AccountTypeSelector.ViewState.TradingAccountTypeUi>,
    connection: NestedScrollConnection,
    pagerState: PagerState,
    isInfoExpanded: Boolean,
    @DrawableRes backgroundRes: Int,
    modifier: Modifier = Modifier,
    onAction: (Component.Action) -> Unit = {}
) {
    // The page count comes from pagerState, but pages index into accountTypes, so the pager's
    // count must not exceed accountTypes.size.
    val pageCount = pagerState.pageCount
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val rearParallaxFactor = 0.05f
    val backItemWidth = 150f
    // Horizontal stretch applied to the background image; for a 400dp-wide screen it is 400 / (400
    // - 150) = 1.6.
    val defaultScaleFactor = screenWidthDp.toFloat() / (screenWidthDp - backItemWidth)
    val contentPadding = PaddingValues(horizontal = 24.dp)
    val itemSpacing = 12.dp
    // The indicator colors follow the account type on the current page; with an empty list,
    // pageIndicatorTheme is called on null.
    val theme = (
        if (accountTypes.isNotEmpty()) accountTypes[pagerState.currentPage] else null
    ).pageIndicatorTheme()
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer {
                    // The distance from page 0 is negated, so the offset grows as the user pages
                    // forward. On page 2 of a 400dp screen, translationX is 2 * (400 * 0.05) = 40.
                    // Reading it inside graphicsLayer updates the shift as the pager scrolls.
                    val pageOffset = -pagerState.getOffsetDistanceInPages(0)
                    translationX = pageOffset * (screenWidthDp * rearParallaxFactor)
                    scaleX = defaultScaleFactor
                }
                .alpha(0.3f)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillHeight,
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The pager takes the Column's remaining height through weight. With PageSize.Fill and
            // 24dp side padding, each page is the viewport width minus 48dp, with 12dp between
            // pages. The 0.1 threshold lets a short drag settle on the neighbouring page. The
            // outer connection is handed the pager's nested scroll.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .weight(weight = 1f),
                pageSize = PageSize.Fill,
                contentPadding = contentPadding,
                pageSpacing = itemSpacing,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    snapPositionalThreshold = 0.1f,
                ),
                pageNestedScrollConnection = connection,
            ) { index ->
                if (showRealComponent) {
                    // The real card gets the expanded flag and is centered horizontally, while the
                    // demo card below is not.
                    RealTradingAccountComponent(
                        isExpanded = isInfoExpanded,
                        accountTypeUi = accountTypes[index],
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = itemSpacing),
                        onAction = onAction
                    )
                } else {
                    DemoTradingRealAccountComponent(
                        tradingAccountType = accountTypes[index],
                        modifier = Modifier
                            .padding(bottom = itemSpacing),
                        onAction = onAction
                    )
                }
            }

            // With a single page, no indicator row or scroll effect is created.
            if (pageCount > 1) {
                val listState: LazyListState = rememberLazyListState()
                // This effect restarts on every page change, and the restart cancels any scroll
                // still animating from the previous change.
                LaunchedEffect(pagerState.currentPage) {
                    val index = pagerState.currentPage
                    val visibleCount = listState.layoutInfo.visibleItemsInfo.size
                    // Nothing happens until the row has laid out at least one dot, because
                    // lastOrNull is null before then.
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { lastVisibleIndex ->
                        val firstVisibleIndex =
                            listState.firstVisibleItemIndex
                        // Say dots 0 to 4 are visible, so the count is 5 and the last visible is
                        // 4. Selecting 4 satisfies 4 > 3 and scrolls to 4 - 5 + 2 = 1, which puts
                        // dots 1 to 5 on screen. If the first visible is 1, selecting 1 satisfies
                        // 1 <= 2 and scrolls to 0.
                        if (index > lastVisibleIndex - 1) { // Last visible item is selected
                            listState.animateScrollToItem(index = index - visibleCount + 2) // Scroll on by one item
                        } else if (index <= firstVisibleIndex + 1) { // First or second visible item is selected
                            listState.animateScrollToItem(max(index - 1, 0)) // Scroll back by one item
                        }
                    }
                }
                // The dots are centered when they fit, and the row sits above the navigation bar
                // with 20dp of extra bottom padding.
                LazyRow(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .navigationBarsPadding()
                        .fillMaxWidth(),
                    state = listState,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // currentPage is read once per dot outside the item lambda, and each dot has a
                    // stable key, "item" plus its index, that does not depend on the selection.
                    for (index in 0 until pageCount) {
                        val currentPage = pagerState.currentPage
                        item(key = "item$index") {
                            PageIndicatorItem(
                                pagerState = pagerState,
                                index = index,
                                theme = theme,
                                currentPage = currentPage
                            ).invoke(scope = this)
                        }
                    }
                }
            }
        }
    }
}
