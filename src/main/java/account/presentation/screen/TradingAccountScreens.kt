/*
 * Renders one trading account entry with Jetpack Compose: a clickable header with a checkbox and
 * primary info, and, when the account is selected and has trading stats, an indented block of
 * equity, margin, free margin, margin level, leverage, optional credit and a deposit button.
 * GarsaRenAccountType reads everything from the portfolio argument and reports taps upward through
 * its two callbacks. TradingAccountExpandedInfo builds each labelled row through
 * TradingAccountInfo, which keeps its own persistent tooltip state that is opened by tapping an
 * info icon. The tooltip body is MarginLevelTooltip, a fixed-width elevated card.
 */
package account.presentation.screen

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio

import kotlinx.coroutines.launch

import app.components.FxPriceText
import app.components.PriceTextUi
import app.resources2.R
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import button.ButtonHeight
import button.ButtonRadius
import button.AppButtonDefaults
import app.uikit.button.FxSecondaryGrayButton
import checkbox.FxGreenImageCheckBox
import app.uikit.image.FxIcon

/**
 * Selection is decided by the caller: this composable only reads isSelectedAccount and hands the
 * same portfolio object back through onAccountClick when any part of the column is tapped.
 */
@Composable
internal fun GarsaRenAccountType(
    portfolio: PlatformAccountPortfolio,
    onAccountClick: (PlatformAccountPortfolio) -> Unit,
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animates between fill c150 (selected) and c100 (not selected) whenever isSelectedAccount
    // flips, so the highlight fades rather than jumps.
    val backgroundColor =
        animateColorAsState(
            targetValue =
                if (portfolio.isSelectedAccount) {
                    FxTheme.color.fill.c150
                } else {
                    FxTheme.color.fill.c100
                },
            label = "backgroundColor",
        )
    // The colour is read inside drawBehind, so animation frames only redraw. Because drawBehind
    // comes before padding, the background also covers the 12dp vertical padding.
    Column(
        modifier =
            modifier
                .drawBehind { drawRect(backgroundColor.value) }
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .safeClickable { onAccountClick(portfolio) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // No change callback is passed here, so the checked state moves only when the parent
            // supplies a portfolio with a different isSelectedAccount.
            FxGreenImageCheckBox(
                checked = portfolio.isSelectedAccount,
                testTag = "accountItemCheckBox",
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = 12.dp,
                        ),
            )
            TradingAccountPrimaryInfo(
                accountInfo = portfolio.accountInfo,
                isPnlShown = portfolio.isPnlShown,
                pnl = portfolio.pnl,
            )
        }

        // Details need both conditions: a selected account whose tradingStats is null shows only
        // the header row.
        if (portfolio.isSelectedAccount) {
            portfolio.tradingStats?.let { stats ->
                TradingAccountExpandedInfo(
                    equity = stats.equity,
                    usedMargin = stats.usedMargin,
                    freeMargin = stats.freeMargin,
                    marginLevel = stats.marginLevel,
                    isMarginLevelBelowThreshold = stats.isMarginLevelBelowThreshold,
                    credit = stats.credit,
                    leverage = stats.leverage,
                    onDepositClick = onDepositClick,
                )
            }
        }
    }
}

/**
 * Used as the tooltip for every TradingAccountInfo row with showInfoIcon set, which in this
 * document is only the margin level row.
 */
@Composable
internal fun MarginLevelTooltip() {
    Card(
        modifier =
            Modifier
                .padding(10.dp)
                .width(234.dp),
        colors = CardDefaults.cardColors(containerColor = FxTheme.color.fill.c100),
        elevation = CardDefaults.cardElevation(10.dp),
    ) {
    }
}

/**
 * The 36dp start padding indents the rows under the header text, past the checkbox column. Rows
 * appear in a fixed order: equity, margin, free margin, margin level, leverage, credit, then the
 * deposit button.
 */
@Composable
private fun TradingAccountExpandedInfo(
    equity: PriceTextUi,
    usedMargin: PriceTextUi,
    freeMargin: PriceTextUi,
    marginLevel: String,
    isMarginLevelBelowThreshold: Boolean,
    credit: PriceTextUi?,
    leverage: String,
    onDepositClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(start = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TradingAccountInfo(R.string.equity, tag = "equity") {
            FxPriceText(
                testTag = "accountItemEquityValueText",
                price = equity,
                colored = false,
            )
        }
        TradingAccountInfo(R.string.margin, tag = "margin") {
            FxPriceText(
                testTag = "accountItemMarginValueText",
                price = usedMargin,
                colored = false,
            )
        }
        TradingAccountInfo(R.string.free_margin, tag = "freeMargin") {
            FxPriceText(
                testTag = "accountItemFreeMarginValueText",
                price = freeMargin,
                colored = false,
            )
        }
        // This is the only row that shows the info icon, so it is the only one that can open
        // MarginLevelTooltip.
        TradingAccountInfo(
            infoR = R.string.margin_level,
            tag = "marginLevel",
            showInfoIcon = true,
        ) {
            // The threshold decision is made upstream and arrives as a flag; this code only picks
            // danger or c600 text from it.
            val color =
                if (isMarginLevelBelowThreshold) {
                    FxTheme.color.text.danger
                } else {
                    FxTheme.color.text.c600
                }
            Text(
                text = marginLevel,
                color = color,

                style = FxTheme.typography.bodyMAccent15
            )
        }
        TradingAccountInfo(R.string.leverage, tag = "leverage") {
            Text(
                text = leverage,
                color = FxTheme.color.text.c600,

                style = FxTheme.typography.bodyMAccent15
            )
        }
        // The credit row is hidden when there is no credit or it is zero
        if (credit != null && !(credit.integer == "0" && credit.decimal == ".00")) {
            // The check matches strings exactly: integer "0" with decimal ".00" is hidden, while
            // "0" with ".50" is still shown.
            TradingAccountInfo(R.string.credit, tag = "credit") {
                FxPriceText(
                    testTag = "accountItemCreditValueText",
                    price = credit,
                    colored = false,
                )
            }
        }

        // It is centred under the rows at 160 by 36 dp and forwards clicks directly to the
        // onDepositClick that GarsaRenAccountType received.
        FxSecondaryGrayButton(
            text = stringResource(R.string.deposit),
            testTag = "accountItemDepositButton",
            buttonSpec =
                ButtonSpec(
                    height = ButtonHeight.X_SMALL,
                    radius = ButtonRadius.QUAD_40,
                ),
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .wrapContentWidth()
                    .defaultMinSize(minWidth = 160.dp)
                    .width(160.dp)
                    .height(36.dp),
            buttonColors =
                AppButtonDefaults.secondaryGrayButtonColors(
                    contentColor = FxTheme.color.text.c600,
                    containerColor = FxTheme.color.fill.c300,
                    disabledContentColor = FxTheme.color.text.c500,
                    disabledContainerColor = FxTheme.color.fill.c200,
                ),
            leadingContent = {},
            onClick = onDepositClick,
        )
    }
}

/**
 * Lays out a label with an optional info icon on the left and caller-supplied value content on the
 * right. The tag prefixes test ids, so tag "equity" yields "equityAccountItemTitleText".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TradingAccountInfo(
    @StringRes infoR: Int,
    tag: String,
    showInfoIcon: Boolean = false,
    valueContent: @Composable (() -> Unit),
) {
    // With isPersistent set, the tooltip stays up until it is dismissed instead of timing out.
    // Each row keeps its own remembered state.
    val state = rememberTooltipState(isPersistent = true)
    // TooltipState.show is a suspend function and click handlers are not coroutines, so the tap
    // launches it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    Row(
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the label group all leftover width, which pushes valueContent to the
        // row's end.
        Row(Modifier.weight(1f)) {
            Text(
                text = stringResource(infoR),
                color = FxTheme.color.text.c400,

                modifier =
                    Modifier
                        .padding(end = 6.dp)
                        .withAutoTestResId("${tag}AccountItemTitleText"),
                style = FxTheme.typography.bodyM15,
            )
            // For example, the margin level row gets the icon tag
            // "marginLevelAccountItemInfoIcon", and tapping the icon makes state.isVisible true.
            if (showInfoIcon) {
                FxIcon(
                    id = R.drawable.ic_info,
                    testTag = "${tag}AccountItemInfoIcon",

                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .safeClickable { scope.launch { state.show() } },
                    tint = FxTheme.color.stroke.c400,
                )
            }
        }
        // TooltipBox is composed only after show() makes the state visible. Its anchor content is
        // empty, so the rich tooltip is placed relative to this spot in the row, between the label
        // and the value.
        if (state.isVisible) {
            val positionProvider =
                TooltipDefaults.rememberRichTooltipPositionProvider()
            TooltipBox(
                positionProvider = positionProvider,
                tooltip = { MarginLevelTooltip() },
                state = state,
                content = {},
            )
        }
        // The value is drawn last, so it sits after the weighted label group at the row's end.
        valueContent.invoke()
    }
}
