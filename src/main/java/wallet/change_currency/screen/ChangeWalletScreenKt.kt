/*
 * Draws a screen for changing the wallet currency from a ChangeWalletCurrencyState: a title bar, a
 * hint, a currency dropdown, an optional error banner and a confirm button. State comes in from
 * the caller, and the user's actions go back out through onCurrencySelected, onConfirm and onBack.
 * The screen keeps no state of its own besides the scaffold state. While isLoading is true, a
 * progress spinner is drawn over the content, the confirm button is disabled and the back handler
 * is turned off.
 */
package wallet.change_currency.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.ui.dropdown.SimpleDropdownItem
import androidx.activity.compose.BackHandler
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.FxSelectableDropdownMenu
import app.util3.EMPTY
import com.pelmemex.direct.R
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import kotlinx.collections.immutable.ImmutableList
import wallet.change_currency.model.ChangeWalletCurrencyState

/**
 * Public entry point; it wraps the private ChangeWalletCurrency body and WalletTopBar in a
 * Scaffold and adds the loading overlay on top.
 */
@Composable
fun ChangeWalletScreen(
    state: ChangeWalletCurrencyState,
    onBack: () -> Unit,
    onCurrencySelected: (SelectableDropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit
) {
    // The handler is enabled only when not loading, so a back press during loading does not reach
    // onBack and is passed to the dispatcher's other callbacks instead.
    BackHandler(!state.isLoading, onBack)

    val scaffoldState = rememberScaffoldState()

    // systemBarsPadding comes before fillMaxSize, so the scaffold fills only the area inside the
    // system bar insets.
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = FxTheme.color.fill.c100,
        topBar = { WalletTopBar() }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The dropdown reports both the item and its index; this lambda drops the index,
            // because onCurrencySelected takes only the item.
            ChangeWalletCurrency(
                isLoading = state.isLoading,
                currencyList = state.currencyList,
                onItemClick = { item, _ -> onCurrencySelected(item) },
                errorMessage = state.errorMessage,
                onConfirm = onConfirm
            )

            // The overlay is declared after the content in the same Box, so it draws on top of the
            // content, which stays composed underneath.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // align(Center) overrides the Box's TopStart alignment for this child only, so
                    // the 40dp spinner sits in the middle of the content area.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.Center)
                            .withAutoTestResId("progressBarId"),
                        color = FxTheme.color.primary.c500
                    )
                }
            }

        }
    }
}

@Composable
private fun ChangeWalletCurrency(
    isLoading: Boolean,
    currencyList: ImmutableList<SimpleDropdownItem>,
    onItemClick: (SelectableDropdownItem, Int) -> Unit,
    errorMessage: String? = null,
    onConfirm: () -> Unit
) {
    // A Box rather than a single Column lets the confirm button be pinned to the bottom while the
    // column stacks from the top.
    Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Text(
                text = stringResource(id = ResourceIds.wallet_currency_hint),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyM15,
            )

            // Takes the first item whose isSelected is true, or null when no item is selected or
            // the list is empty. For example, with [USD false, EUR true, GBP true] it picks EUR.
            val selectedItem = currencyList.firstOrNull { it.isSelected }

            // The error and placeholder texts are left empty, so the field itself shows no error;
            // errors appear only in the banner below.
            FxSelectableDropdownMenu(
                item = selectedItem,
                items = currencyList,
                placeholderText = String.EMPTY,
                errorText = String.EMPTY,
                testTag = "change_wallet_currency_field",
                label = stringResource(id = ResourceIds.wallet_currency_label),
                onItemSelected = { item, index -> onItemClick(item, index) },
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth()
            )

            // A generic error text is shown whenever an error message is present
            if (errorMessage != null) {
                // The background is painted with the same 8dp rounded shape that the clip uses, so
                // the red fill and the clipped bounds have matching corners.
                Box(
                    Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = FxTheme.color.danger.c100,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {

                    Text(
                        text = stringResource(id = ResourceIds.wallet_currency_error),
                        modifier = Modifier
                            .padding(vertical = 8.dp, horizontal = 16.dp)
                            .withAutoTestResId("change_wallet_currency_field_error")
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        color = FxTheme.color.text.danger,
                        style = FxTheme.typography.bodyM15,
                    )
                }
            }
        }


        // The 16dp padding here adds to the outer Box's 16dp, so the button sits 32dp in from each
        // side of the screen. It is disabled while loading, which blocks a second confirm.
        FxPrimaryButton(
            text = stringResource(id = ResourceIds.wallet_currency_confirm),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            testTag = "change_wallet_currency_button",
            enabled = !isLoading,
            onClick = onConfirm
        )
    }
}

/**
 * Centred title bar, inset 16dp on each side; the title has a fixed test id.
 */
@Composable
private fun WalletTopBar() {
    // The title comes from R.string rather than ResourceIds, unlike the other texts on this
    // screen.
    CenterAlignedTopAppBar(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        title = {
            Text(
                modifier = Modifier.withAutoTestResId("change_wallet_currency_title"),
                text = stringResource(R.string.change_wallet_currency_title),
                style = FxTheme.typography.titleL20,
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.Center,
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = FxTheme.color.fill.c100,
            titleContentColor = FxTheme.color.text.c600,
        ),
    )
}
