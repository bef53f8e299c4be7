/*
 * Holds composable pieces of the change-wallet-currency screen as lambda values in one object, so
 * each is created once when the object initialises and then reused. The top bar embeds the title
 * lambda as its title. A preview lambda renders ChangeWalletScreen with a fixed state: not
 * loading, three currencies (USD, EUR, GBP) with USD selected, and callbacks that do nothing. The
 * object opts in to the experimental Material 3 API that CenterAlignedTopAppBar needs.
 */
package wallet.change_currency.screen

import wallet.change_currency.model.ChangeWalletCurrencyState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.ui.dropdown.SimpleDropdownItem
import kotlinx.collections.immutable.toImmutableList

//region Title

@OptIn(ExperimentalMaterial3Api::class)
internal object WalletScreenLambdas {

    /**
     * Centred title text loaded from a string resource, styled from the theme, and tagged with
     * change_wallet_currency_title through withAutoTestResId.
     */
    val titleLambda : @Composable () -> Unit = {
        Text(
            modifier = Modifier.withAutoTestResId("change_wallet_currency_title"),
            text = stringResource(com.pelmemex.direct.R.string.change_wallet_currency_title),
            style = app.theme.FxTheme.typography.titleL20,
            color = app.theme.FxTheme.color.text.c600,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Pads 16 dp horizontally and fills the width; the title colour is set both here and on the
     * Text, where the Text's explicit colour takes precedence.
     */
    val topBarLambda: @Composable () -> Unit = {
        CenterAlignedTopAppBar(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            title = WalletScreenLambdas.titleLambda,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = app.theme.FxTheme.color.fill.c100,
                titleContentColor = app.theme.FxTheme.color.text.c600,
            ),
        )
    }
    //endregion

    val previewLambda : @Composable () -> Unit = {
        val items = listOf(
            SimpleDropdownItem(
                id = "1",
                text = "USD",
                isSelected = true,
            ),
            SimpleDropdownItem(
                id = "2",
                text = "EUR",
                isSelected = false,
            ),
            SimpleDropdownItem(
                id = "3",
                text = "GBP",
                isSelected = false,
            ),
        ).toImmutableList()
        val state = ChangeWalletCurrencyState(
            isLoading = false,
            currencyList = items,
        )
        ChangeWalletScreen(
            state = state,
            onBack = {},
            onCurrencySelected = {},
            onConfirm = {},
        )
    }

}
