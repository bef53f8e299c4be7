/*
 * Draws a full-screen success message: an image, a title and an optional message centred in the
 * screen, with a primary button pinned to the bottom edge. The button label defaults to a string
 * resource and its click is passed straight through to the caller. Colours and text styles come
 * from AppTheme.
 */
package app.screens

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.AppTheme
import app.uikit.button.FxPrimaryButton
import app.util3.EMPTY
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The buttonText default is read through stringResource, so it is resolved during composition in
 * the current locale and is recomputed whenever the configuration changes.
 */
@Composable
fun SuccessScreen(
    title: String,
    modifier: Modifier = Modifier,
    message: String = String.EMPTY,
    buttonText: String = stringResource(ResourceIds.success_button_text),
    onButtonClick: () -> Unit,
) {
    // The Scaffold and the Box below are given the same fill colour, so no other colour shows
    // through behind the content.
    Scaffold(
        modifier = modifier,
        backgroundColor = AppTheme.color.fill.c100,
    ) {
        // The Column and the button both set their own alignment, so the TopStart default takes
        // effect only for any child added without one.
        Box(
            modifier = Modifier.fillMaxSize().background(AppTheme.color.fill.c100),
            contentAlignment = Alignment.TopStart,
        ) {
            // Aligning the Column to Center places the whole group in the middle of the Box, while
            // Arrangement.Top keeps the image, title and message packed together at the top of
            // that group.
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(ResourceIdsDrawable.success_image),
                    contentDescription = null,
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp, top = 64.dp, end = 16.dp, bottom = 0.dp),
                    textAlign = TextAlign.Center,
                    color = AppTheme.color.text.c600,
                    style = AppTheme.typography.displayL30,
                )
                // The message Text is composed even when message is empty, so its 16 dp padding
                // still adds space below the title.
                Text(
                    text = message,
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.color.text.c500,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.labelL17,
                )
            }
            // Aligning the button to BottomCenter inside the Box draws it over the screen's bottom
            // edge, independent of the Column's height, and the 32 dp padding keeps it away from
            // the edges.
            FxPrimaryButton(
                buttonText,
                "primary_button_id",
                onClick = onButtonClick,
                modifier = Modifier.padding(32.dp).align(Alignment.BottomCenter),
            )
        }
    }
}
