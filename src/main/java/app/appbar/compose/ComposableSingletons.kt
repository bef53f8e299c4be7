/*
 * Holds composable lambdas as single instances inside an object. One draws a trading segment's
 * title and optional counter in a segment control. The other two call MainAppBarInfo with fixed
 * sample app bar state. Those two build the same portfolio data and differ only in the retesting
 * timer, so the bar can be rendered with and without it. Each MainAppBarInfo call gets its own
 * list state from rememberLazyListState at its call site, and none of the lambdas reads shared
 * mutable state.
 */
package app.appbar.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PriceTextUi
import app.segmentcontrol.SegmentItemUi
import app.segmentcontrol.SegmentText
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewState
import com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.TradingSegment

/**
 * Kotlin initializes the object once, on first access, so every reference to these lambdas gets
 * the same instances instead of new ones per use.
 */
internal object ComposableSingletons {
    /**
     * Draws one segment item. The title text is resolved from the string resource id held in the
     * item's TradingSegment and is tagged with the item id for tests. item.data must be a
     * TradingSegment, because both casts throw ClassCastException otherwise. The row scope and
     * index parameters are not read.
     */
    val lambda1: @Composable (RowScope, Int, SegmentItemUi<*>) -> Unit =
        { itemScope: RowScope, index: Int, item: SegmentItemUi<*> ->
        SegmentText(
            text = stringResource((item.data as TradingSegment).title),
            testTag = item.id,
            isSelected = item.isSelected
        )
        (item.data as TradingSegment).counter?.let {
            // A second text is drawn only when the segment's counter is non-null. It sits 6 dp
            // after the title under a fixed test tag and uses the item's selection state, so the
            // title and counter change selection style together.
            SegmentText(
                text = it,
                testTag = "topBarCounterText",
                modifier = Modifier.padding(start = 6.dp),
                true,
                isSelected = item.isSelected
            )
        }
    }

    /**
     * Fixed sample state with no retesting timer. The balance is passed as separate integer and
     * fractional strings, "100" and ".50". Both callbacks do nothing.
     */
    val lambda2: @Composable () -> Unit = {
        MainAppBarInfo(
            viewState = AppBarViewState(
                isLoading = false,
                retestingTimer = null,
                portfolio = PlatformAccountPortfolio(
                    isSelectedAccount = true,
                    accountInfo = PlatformAccountPortfolio.AccountInfo(
                        login = 100500,
                        accountType = "Netting",
                        platform = "MT5",
                        currency = "USD",
                        isDemo = false,
                        balance = PriceTextUi(
                            integer = "100",
                            decimal = ".50",
                            state = PriceTextUi.PriceSign.POSITIVE,
                            currency = "USD"
                        )
                    ),
                    pnl = PriceTextUi(
                        integer = "+12",
                        decimal = ".00",
                        state = PriceTextUi.PriceSign.POSITIVE,
                        currency = "USD"
                    ),
                    isPnlShown = true,
                    null
                )
            ),
            onAction = {},
            onClick = {},
            rememberLazyListState()
        )
    }

    /**
     * Uses the same sample portfolio as lambda2 (login 100500, balance "100" + ".50" USD, PnL
     * "+12" + ".00"), but sets the timer to RepeatNow. MainAppBarInfo therefore gets a non-null
     * retesting timer with otherwise identical data.
     */
    val lambda3: @Composable () -> Unit = {
        MainAppBarInfo(
            viewState = AppBarViewState(
                isLoading = false,
                retestingTimer = RetestingTimerUi.RepeatNow,
                portfolio = PlatformAccountPortfolio(
                    isSelectedAccount = true,
                    accountInfo = PlatformAccountPortfolio.AccountInfo(
                        login = 100500,
                        accountType = "Netting",
                        platform = "MT5",
                        currency = "USD",
                        isDemo = false,
                        balance = PriceTextUi(
                            integer = "100",
                            decimal = ".50",
                            state = PriceTextUi.PriceSign.POSITIVE,
                            currency = "USD"
                        )
                    ),
                    pnl = PriceTextUi(
                        integer = "+12",
                        decimal = ".00",
                        state = PriceTextUi.PriceSign.POSITIVE,
                        currency = "USD"
                    ),
                    isPnlShown = true,
                    null
                )
            ),
            onAction = {},
            onClick = {},
            rememberLazyListState()
        )
    }
}
