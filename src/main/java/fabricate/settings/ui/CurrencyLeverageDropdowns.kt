/*
 * Renders the account-settings currency picker, an optional leverage picker and a caption, stacked
 * in one column. Each dropdown shows as selected the first item whose isSelected flag is set. Each
 * pick is not stored here: it is reported upward through onAction as a SelectCurrency or
 * SelectLeverage action, so the caller must supply updated lists for the new selection to appear.
 * One enabled flag governs both dropdowns.
 */
package fabricate.settings.ui

import app.resources2.ResourceIds
import app.theme.FxTheme
import app.ui.dropdown.SimpleDropdownItem
import app.uikit.textfield.FxSelectableDropdownMenu
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData
import kotlinx.collections.immutable.ImmutableList

/**
 * Currency + leverage drop-downs.
 * Leverage is hidden when the list is empty.
 */
@Composable
fun DropDownSelectableComponent(
    currencies: ImmutableList<SimpleDropdownItem>,
    leverages: ImmutableList<SimpleDropdownItem>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onAction: (AccountSettingsData.Action) -> Unit,
) {
    // The caller's modifier is extended with fillMaxWidth, so the column fills the available width
    // whatever modifier is passed in.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 32dp top padding separates the currency field from whatever sits above this column.
        val currencyModifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()

        // If no currency has isSelected set, item is null and the dropdown opens with nothing
        // chosen; the second argument of onItemSelected is ignored.
        FxSelectableDropdownMenu(
            item = currencies.firstOrNull { it.isSelected },
            label = stringResource(ResourceIds.currencyLabel),
            items = currencies,
            enabled = enabled,
            onItemSelected = { item, _ -> onAction(AccountSettingsData.Action.SelectCurrency(item)) },
            modifier = currencyModifier,
            testTag = "settings_account_currency_field",
            placeholderText = "settings_account_currency_icon_arrow",
            errorText = "settings_account_currency_item",
        )

        // With an empty leverage list the whole field, including its 24dp gap, is skipped, so the
        // caption moves up directly under the currency field.
        if (leverages.isNotEmpty()) {
            val leverageModifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()

            FxSelectableDropdownMenu(
                item = leverages.firstOrNull { it.isSelected },
                label = stringResource(ResourceIds.leverageLabel),
                items = leverages,
                enabled = enabled,
                onItemSelected = { item, _ -> onAction(AccountSettingsData.Action.SelectLeverage(item)) },
                modifier = leverageModifier,
                testTag = "settings_account_leverage_field",
                placeholderText = "settings_account_leverage_icon_arrow",
                errorText = "settings_account_leverage_item",
            )
        }

        // The caption is always shown, including when the leverage field is hidden.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            text = stringResource(ResourceIds.currencyLeverageHint),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.captionM12,
        )
    }
}
