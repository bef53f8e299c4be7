/*
 * Renders the portfolio widget configure screen from the view model's state flow: one radio row
 * per portfolio, a title field, and Cancel and OK buttons. Every user input goes back to the view
 * model as an action, and the screen keeps no state of its own, redrawing whenever a new state is
 * collected.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation.configure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import unnamed.DismissAction
import unnamed.SaveAction
import unnamed.SelectPortfolioAction
import unnamed.SetTitleAction

/**
 * The widget configure screen: the portfolios to pick from, the widget's title, Save and Cancel.
 */
@Composable
fun PortfolioWidgetConfigureScreen(viewModel: PortfolioWidgetConfigureViewModel) {
    // collectAsState recomposes this screen on every new state the view model emits.
    val state by viewModel.viewState.collectAsState()
    Surface {
        Column(modifier = Modifier.safeDrawingPadding()) {
            // The whole row is the click target, and it is clickable only while the portfolio is
            // enabled.
            state.portfolios.forEach { portfolio ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !portfolio.isDisabled) { viewModel.action(SelectPortfolioAction(portfolio.id)) },
                ) {
                    // With onClick null, taps go to the row. The radio is selected when its id
                    // matches state.selected, so a null selection marks none.
                    RadioButton(selected = portfolio.id == state.selected?.id, onClick = null, enabled = !portfolio.isDisabled)
                    Text(portfolio.name)
                }
            }
            // A null title shows as an empty field. Each keystroke is sent as an action, and the
            // text shown changes only when the state returns it.
            TextField(value = state.title.orEmpty(), onValueChange = { viewModel.action(SetTitleAction(it)) })
            Row {
                // Cancel sends DismissAction.
                TextButton(onClick = { viewModel.action(DismissAction) }) { Text(stringResource(android.R.string.cancel)) }
                // OK stays disabled until a portfolio is selected, so SaveAction cannot be sent
                // while nothing is selected.
                Button(onClick = { viewModel.action(SaveAction) }, enabled = state.selected != null) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
