/*
 * Renders a column of title and value rows describing a trading account type: spreads, commission,
 * rebates, an optional account number, stop out, minimum trade size and trade step size.
 * TradingAccountInfoComponent builds each value string from the nullable AccountTypeInfoUi and
 * hands it to the private row composable. When a field is null or holds a placeholder value
 * (empty, zero or "no"), the row shows an em dash. The first three rows also carry a bottom sheet
 * type, and tapping one of them sends that sheet to onClickHint inside
 * Action.ClickHintBottomSheet.
 */
package app.trading.accountinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.resources2.ResourceIdsDrawable
import app.resources2.StringResources
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.image.FxIcon

import com.pelmemex.feature.accounts.trading.fabricate.presentation.screen.selector.model.TradingAccountUiTheme
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector.Action
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector.ViewState
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.selector.model.AccountTypeSelector.ViewState.BottomSheet

/**
 * When accountTypeInfoUi is null, every data row shows the em dash. The account number row depends
 * only on accountNumber.
 */
@Composable
internal fun TradingAccountInfoComponent(
    accountNumber: String,
    accountTypeInfoUi: ViewState.AccountTypeInfoUi?,
    theme:TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme,
    modifier: Modifier = Modifier,
    onClickHint: ((Action.ClickHintBottomSheet) -> Unit)
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        run {
            TradingAccountInfoSubComponent(
                title = StringResources.spreadsTitle,
                value = accountTypeInfoUi?.spreadMinFx?.takeIf { it.isNotEmpty() }?.let {
                    stringResource(StringResources.spreadsValue, it.toString())
                } ?: "\u2014",
                showInfo = true,
                theme =theme,
                hintBottomSheet = ViewState.BottomSheet.Visible(ViewState.BottomSheet.Type.Spreads),
                onClickHint = onClickHint
            )
        }

        run {
            TradingAccountInfoSubComponent(
                title = StringResources.commissionTitle,
                value = accountTypeInfoUi?.commission?.takeIf { it != .0 }?.let {
                    stringResource(
                        StringResources.commissionValue,
                        it.toString()
                    )
                }?: "\u2014",
                showInfo = true,
                theme =theme,
                hintBottomSheet = ViewState.BottomSheet.Visible(ViewState.BottomSheet.Type.Commissions),
                onClickHint = onClickHint
            )
        }
        run {
            TradingAccountInfoSubComponent(
                title = StringResources.rebatesTitle,
                value = accountTypeInfoUi?.rebates?.takeIf {
                    // Only the exact string "no" counts as having no rebates. The check is
                    // case-sensitive, so "No" would be formatted and shown as a value.
                    it != "no"
                }?.let { stringResource(
                    StringResources.rebatesValue,
                    it
                ) }?:"\u2014",
                showInfo = true,
                theme =theme,
                hintBottomSheet = ViewState.BottomSheet.Visible(ViewState.BottomSheet.Type.Rebates),
                onClickHint = onClickHint
            )
        }
        // With an empty account number, the row is left out entirely rather than shown with a
        // dash.
        if (accountNumber.isNotEmpty()) {
            run {
                TradingAccountInfoSubComponent(
                    title = StringResources.accountNumberTitle,
                    value = stringResource(StringResources.accountNumberValue, accountNumber),
                    showInfo = false,
                    theme =theme
                )
            }
        }

        run {
            TradingAccountInfoSubComponent(
                title = StringResources.stopOutTitle,
                value = accountTypeInfoUi?.stopOut ?: "\u2014",
                showInfo = false,
                theme =theme
            )
        }

        run {
            TradingAccountInfoSubComponent(
                title = StringResources.minTradeSizeTitle,
                value = accountTypeInfoUi?.minTradeSize?.takeIf { it != .0 }?.let {
                    stringResource(StringResources.tradeSizeValue, it.toString())
                } ?: "\u2014",
                showInfo = false,
                theme =theme
            )
        }
        val tradeStepSize =accountTypeInfoUi?.tradeStepSize
        run {
            TradingAccountInfoSubComponent(
                title = StringResources.tradeStepSizeTitle,
                value = tradeStepSize?.takeIf { it != .0 }?.let {
                    stringResource(StringResources.tradeSizeValue, it.toString())
                } ?: "\u2014",
                showInfo = false,
                theme =theme
            )
        }
    }
}

/**
 * title is a string resource id, resolved inside the row. With the default None sheet and a null
 * callback, the row has no hint behaviour.
 */
@Composable
private fun TradingAccountInfoSubComponent(
    title: Int,
    value: String,
    showInfo: Boolean,
    theme: TradingAccountUiTheme.AccountTypeCardTheme.AccountTypeInfoTheme,
    hintBottomSheet:BottomSheet =BottomSheet.None,
    onClickHint: ((Action.ClickHintBottomSheet) -> Unit)? = null,
    ) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .safeClickable(
                onClick = { onClickHint?.invoke(Action.ClickHintBottomSheet(hintBottomSheet)) }
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(title),
                color = theme.titleColor,
                style = FxTheme.typography.bodyS13
            )

            if (showInfo) {
                FxIcon(
                    id = ResourceIdsDrawable.infoIcon,
                    testTag = "trading_account_info_detail_icon_$title",
                    modifier = Modifier
                        .padding(start = 6.dp),
                    tint = theme.infoIconColor,
                )
            }
        }
        // SpaceBetween pushes the value to the far end of the row. The 8dp start padding keeps it
        // apart from a long title.
        Text(
            text = value,
            color = theme.valueColor,
            style = FxTheme.typography.labelM15,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
