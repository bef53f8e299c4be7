/*
 * Shows both states of FxRadioButton, one checked and one not, in a start-aligned Column. Each
 * checked value is a constant and each onClick calls an empty handler, so a click changes nothing
 * within this code.
 */
package app.uikit.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.FxTheme
import com.pelmemex.core.uikit.library.paddingBetweenComponents
import radiobutton.FxRadioButton

/**
 * Both buttons use the same modifier chain, so they get the same spacing and fill.
 */
@Composable
fun RadioButtonScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is chained after the shared padding modifier, so the fill colour covers
        // only the area inside that padding.
        FxRadioButton(
            label = "FxRadioButton - Selected",
            testTag = "",
            checked = true,
            onClick = { onSelectedClick() },
            modifier = paddingBetweenComponents.background(FxTheme.color.fill.c100)
        )
        FxRadioButton(
            label = "FxRadioButton - Not Selected",
            testTag = "",
            checked = false,
            onClick = { onNotSelectedClick() },
            modifier = paddingBetweenComponents.background(FxTheme.color.fill.c100)
        )
    }
}

private fun onSelectedClick() {}

private fun onNotSelectedClick() {}
