/*
 * Holds reusable composable lambdas for the account screen: a margin level tooltip entry, an empty
 * placeholder, the margin level explanation text and the deposit icon, plus sample portfolio data
 * rendered through GarsaRenAccountType. Each lambda is a val on a Kotlin object, so it is built
 * once when the object is first accessed and every caller receives that same instance. None of the
 * lambdas take parameters or read shared state, and all visible text comes from string resources
 * resolved at composition time.
 */
package account.presentation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PriceTextUi
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.toPriceTextOrZero
import java.math.BigDecimal

/**
 * The fields are internal, so only code in the same module can pass these lambdas into other
 * composables.
 */
object ComposableSingletons {
    /**
     * The receiver is TooltipScope, so this can be handed straight to a tooltip slot that supplies
     * that scope; its body only delegates to MarginLevelTooltip.
     */
    internal val marginLevelTooltipLambda: @Composable (TooltipScope.() -> Unit) = {
        MarginLevelTooltip()
    }

    /**
     * The body is empty, so rendering it emits nothing, which fills a required composable slot
     * without drawing any content.
     */
    internal val placeholderLambda: @Composable () -> Unit = {}

    /**
     * The ColumnScope receiver fits a column-shaped slot. Padding of 16dp horizontally and 12dp
     * vertically comes before withAutoTestResId, so the test id is attached to the already-padded
     * modifier chain.
     */
    internal val marginLevelTextLambda: @Composable (ColumnScope.() -> Unit) = {
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ).withAutoTestResId("accountItemMarginLevelTooltipText"),
            text = stringResource(ResourceIds.margin_level_tooltip),
            color = FxTheme.color.text.c500,
            textAlign = TextAlign.Center,
            style = FxTheme.typography.bodyM15
        )
    }

    /**
     * The icon is fixed at 16dp and passes Color.Unspecified as its tint instead of a theme color;
     * the test tag and content description let UI tests and accessibility services find it.
     */
    internal val depositIconLambda: @Composable (() -> Unit) = {
        FxIcon(
            id = ResourceIdsDrawable.ic_deposit,
            contentDescription = stringResource(ResourceIds.deposit_icon_description),
            testTag = "accountItemDepositIcon",
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified
        )
    }

/**
 * Sample data for a preview: a selected live MT5 account. stringResource is composable,
 * so the display name can only be resolved inside this lambda.
 */
private val previewLambda: @Composable () -> Unit = {
    val portfolio = PlatformAccountPortfolio(
        isSelectedAccount = true,
        accountInfo = PlatformAccountPortfolio.AccountInfo(
            login = 9138,
            accountType = stringResource(ResourceIds.account_display_name),
            platform = "MT5",
            currency = "USD",
            isDemo = false,
            balance = PriceTextUi(
                integer = "13872",
                decimal = ".13",
                state = PriceTextUi.PriceSign.POSITIVE,
                currency = "USD"
            )
        ),
        pnl = PriceTextUi(
            integer = "13872",
            decimal = ".13",
            state = PriceTextUi.PriceSign.POSITIVE,
            currency = "USD"
        ),
        isPnlShown = true,
        tradingStats = PlatformAccountPortfolio.TradingStats(
            equity = PriceTextUi(
                integer = "13872",
                decimal = ".13",
                state = PriceTextUi.PriceSign.POSITIVE,
                currency = "USD"
            ),
            usedMargin = PriceTextUi(
                integer = "13872",
                decimal = ".13",
                state = PriceTextUi.PriceSign.POSITIVE,
                currency = "USD"
            ),
            marginLevel = "1253.93",
            isMarginLevelBelowThreshold = false,
            freeMargin = BigDecimal.ZERO.toPriceTextOrZero("EUR"),
            leverage = "1:30"
        ),
    )
    GarsaRenAccountType(
        portfolio = portfolio,
        onAccountClick = {},
        onDepositClick = {}
    )
}
}
