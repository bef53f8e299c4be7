/*
 * Shows sample text components in a column that fills its space. It has three bordered boxes with
 * different theme colour pairs, then three centred rows with plain text, a span and a span link,
 * and ends with an error text and a label. The screen holds no state, and the span link's trailing
 * lambda is empty.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.FxBoxWithBordersText
import app.components.FxErrorText
import app.components.FxLabel
import app.theme.FxTheme
import com.pelmemex.core.uikit.library.UiKitCenteredRow
import com.pelmemex.core.uikit.library.paddingBetweenComponents

@Composable
fun TextScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Uses the success palette, shade 100 for the background and shade 400 for the border.
        // Unlike the two boxes below, it gets no paddingBetweenComponents.
        FxBoxWithBordersText(
            "",
            backgroundColor = FxTheme.color.success.c100,
            borderColor = FxTheme.color.success.c400
        ) {
            FxText("Success")
        }
        FxBoxWithBordersText(
            "",
            paddingBetweenComponents,
            FxTheme.color.primary.c100,
            FxTheme.color.primary.c300
        ) {
            FxText("Primary")
        }
        // The same fill.c400 colour is passed for both the background and the border, so the
        // border does not stand apart from the box.
        FxBoxWithBordersText(
            "",
            paddingBetweenComponents,
            FxTheme.color.fill.c400,
            FxTheme.color.fill.c400
        ) {
            FxText("Friendly error")
        }
        UiKitCenteredRow {
            FxText("One more friendly error")
        }
        UiKitCenteredRow {
            FxSpan(
                mainSpan = "Stay focused: Use ",
                linkSpan = "Productivity & Focus mode",
                postLinkSpan = " to minimize distractions and keep everything organized"
            )
        }
        UiKitCenteredRow {
            // Unlike FxSpan above, this takes a trailing lambda, which is left empty here.
            FxSpanLink(
                mainSpan = "Stay focused link: Use ",
                linkSpan = "Productivity",
                postLinkSpan = " to minimize distractions and keep everything organized"
            ) {

            }
        }
        FxErrorText("", "FxErrorText", paddingBetweenComponents)
        FxLabel("", "FxLabel", paddingBetweenComponents)
    }
}
