/*
 * Holds three composable lambdas as vals of one object, so each is built once and the same
 * instance is reused wherever it is passed. Two draw an account-kind caption inside a BoxScope;
 * they differ only in string, test tag and color. The third lays out a Row with
 * TradingAccountPrimaryInfo fed entirely by fixed data rather than by state.
 */
package account.presentation.screen

import androidx.compose.material3.Text
import app.components.PriceTextUi
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio

/**
 * Every member is internal, so these lambdas can be reached only from within this module.
 */
internal object TradingAccountPrimaryInfoSingletons {
    /**
     * Demo caption: the BoxScope receiver means it can only run as content of a box scope, and its
     * primary c300 color sets it apart from the real-account caption.
     */
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.accountDemo),
            modifier = Modifier.withAutoTestResId("accountDemoText"),
            color = FxTheme.color.primary.c300,
            style = FxTheme.typography.captionMAccent12
        )
    }

    /**
     * Uses the same typography as lambda_1 but the success color and its own test tag, so UI tests
     * can tell the two captions apart.
     */
    internal val lambda_2: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.accountReal),
            modifier = Modifier.withAutoTestResId("accountRealText"),
            color = FxTheme.color.success.c400,
            style = FxTheme.typography.captionMAccent12
        )
    }

    /**
     * Takes no receiver or parameters, so each call renders identical content: a non-demo MT5
     * account with login 9138 and the P&L shown.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Built with fixed values. The balance and the P&L use the same split amount ("13872"
            // and ".13" in USD) and differ only in sign: POSITIVE versus NEGATIVE.
            TradingAccountPrimaryInfo(
                accountInfo = PlatformAccountPortfolio.AccountInfo(
                    login = 9138,
                    accountType = stringResource(ResourceIds.accountTitle),
                    platform = "MT5",
                    currency = "USD",
                    isDemo = false,
                    balance = PriceTextUi(
                        integer = "13872",
                        decimal = ".13",
                        state = PriceTextUi.PriceSign.POSITIVE,
                        currency = "USD",
                    )
                ),
                isPnlShown = true,
                pnl = PriceTextUi(
                    integer = "13872",
                    decimal = ".13",
                    state = PriceTextUi.PriceSign.NEGATIVE,
                    currency = "USD",
                )
            )
        }
    }
}
