/*
 * Draws a trading account's summary as two columns placed side by side in the caller's Row. The
 * left column shows the login and account type, then a Demo or Real badge and a platform badge.
 * The right column shows the balance and, when the caller allows it, the P&L. All text comes
 * straight from the passed AccountInfo and PriceTextUi, and no state is kept between
 * recompositions.
 */
package account.presentation.screen

import androidx.compose.material3.Text
import app.components.FxBoxWithBordersText
import app.components.FxPriceText
import app.components.PriceTextUi
import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio

/**
 * Declared on RowScope so that weight and align are available, which means it can only be called
 * from inside a Row.
 */
@Composable
public fun RowScope.TradingAccountPrimaryInfo(
    accountInfo: PlatformAccountPortfolio.AccountInfo,
    isPnlShown: Boolean,
    pnl: PriceTextUi,
    modifier: Modifier = Modifier,
) {
    // Because only this column is weighted, the Row measures the right-hand price column first and
    // gives this one all of the width left over. Long login or type text therefore squeezes this
    // side, not the prices.
    Column(
        modifier = modifier
            .weight(1f)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The login is shown through toString, so any value type prints as-is. The end padding
            // of 6.dp separates it from the account type that follows.
            Text(
                text = accountInfo.login.toString(),
                modifier = Modifier
                    .padding(
                        end = 6.dp,
                    )
                    .withAutoTestResId("accountLoginText"),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.titleS15,
            )

            Text(
                text = accountInfo.accountType,
                modifier = Modifier
                    .withAutoTestResId("accountTypeText"),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.titleS15,
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the colours and the label depend on isDemo. True gives a primary-coloured Demo
            // badge and false gives a success-coloured Real badge, while both branches pass the
            // same first argument and end padding.
            if (accountInfo.isDemo) {
                FxBoxWithBordersText(
                    "text_bordered_id",
                    modifier = Modifier.padding(end = 4.dp),
                    backgroundColor = FxTheme.color.primary.c100,
                    borderColor = FxTheme.color.primary.c300,
                ) {
                    Text(
                        text = "Demo",
                        style = FxTheme.typography.captionMAccent12,
                    )
                }
            } else {
                FxBoxWithBordersText(
                    "text_bordered_id",
                    modifier = Modifier.padding(end = 4.dp),
                    backgroundColor = FxTheme.color.success.c100,
                    borderColor = FxTheme.color.success.c400,
                ) {
                    Text(
                        text = "Real",
                        style = FxTheme.typography.captionMAccent12,
                    )
                }
            }

            // Background and border use the same fill colour, so this badge's edge blends into its
            // fill, unlike the account-mode badge before it.
            FxBoxWithBordersText(
                "text_trading_bordered_id",
                backgroundColor = FxTheme.color.fill.c400,
                borderColor = FxTheme.color.fill.c400,
            ) {
                Text(
                    text = accountInfo.platform,
                    modifier = Modifier.withAutoTestResId("accountPlatformText"),
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.captionMAccent12,
                )
            }
        }
    }

    // This column is not weighted, so it takes its natural width. CenterVertically centres it
    // against the taller or shorter left column.
    Column(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.End,
    ) {
        // The balance is drawn without a sign. The P&L call below leaves showSign at its default.
        FxPriceText(
            "accountBalance",
            price = accountInfo.balance,
            showSign = false,
        )

        // When isPnlShown is false, pnl is ignored and only the balance is shown.
        if (isPnlShown) {
            FxPriceText(
                "accountPnl",
                price = pnl,
            )
        }
    }
}
