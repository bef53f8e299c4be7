/*
 * Draws one dot of a pager's page indicator: a circle whose size and fill color animate between
 * two targets depending on whether the dot's index is the selected page. The color target reads
 * the pager state directly, while the size target compares the index against the page number
 * passed in when the dot is built. Each dot gets an auto-test id that ends with its index.
 */
package app.trading.accountinfo

import app.test.withAutoTestResId
import app.util3.EMPTY
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme

internal class PageIndicatorItem(
    private val pagerState: PagerState,
    private val index: Int,
    private val theme: TradingAccountUiTheme.PageIndicatorTheme,
    private val currentPage: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When the pager's current page equals this index, the color animates to selectedColor;
        // when the page moves away, it animates back to unselectedColor.
        val selectedColor by animateColorAsState(
            targetValue = if (pagerState.currentPage == index) theme.selectedColor else theme.unselectedColor,
            label = String.EMPTY
        )
        // The selected dot grows to 16dp and the others sit at 12dp; moving from page 2 to page 3,
        // dot 2 shrinks from 16 to 12 while dot 3 grows from 12 to 16.
        val itemSize by animateDpAsState(
            targetValue = if (index == currentPage) 16.dp else 12.dp,
            label = String.EMPTY
        )
        // Padding comes before size, so each dot takes its diameter plus 16dp of width. Clip comes
        // before background, so the color fills only the circle.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .withAutoTestResId("trading_account_dot_position_$index")
                .size(
                    size = itemSize
                )
                .clip(shape = CircleShape)
                .background(
                    color = selectedColor
                )
        )
    }
}
