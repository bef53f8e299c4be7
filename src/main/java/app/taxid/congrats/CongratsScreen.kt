/*
 * Shows a full-screen success screen with a back icon in the top-right corner, a centred block of
 * image, title and description, and a Next button at the bottom. Both buttons call the same
 * onClick, so the caller cannot tell going back from continuing. Colours and text styles come from
 * FxTheme, strings from ResourceIds.
 */
package app.taxid.congrats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import button.AppButtonDefaults

@Composable
fun W8CongratsScreen(
    onClick: () -> Unit
) {
    // The scaffold paddings are applied to the Box so that its content stays clear of any space
    // the Scaffold reserves.
    Scaffold(
        backgroundColor = FxTheme.color.fill.c100,
        content = { paddings ->
            Box(
                modifier = Modifier.padding(paddings).fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The child's own align(TopEnd) overrides the Box's TopStart contentAlignment,
                // which puts the icon in the top-right corner; size(48.dp) fixes its touch area at
                // 48 by 48.
                FxEmptyIconButton(
                    iconResId = ResourceIdsDrawable.backIcon,
                    testTag = "back_icon_button_id",
                    badgeCount = ResourceIds.backIconDescription,
                    onClick = onClick,
                    colors = AppButtonDefaults.emptyIconButtonColors(
                        contentColor = FxTheme.color.stroke.c900
                    ),
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.TopEnd)
                )

                // The image, title and description are centred as one block in the Box,
                // independent of the two buttons drawn around them.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FxImage(
                        id = ResourceIdsDrawable.w8SuccessImage,
                        testTag = "w8SuccessImage",
                    )
                    // The 24dp top padding separates the title from the image above it.
                    Text(
                        text = stringResource(ResourceIds.w8CongratsTitle),
                        modifier = Modifier.padding(top = 24.dp),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.displayL30,
                    )
                    // fillMaxWidth makes TextAlign.Center centre every wrapped line across the
                    // width. The 16dp horizontal padding keeps the text away from the screen
                    // edges.
                    Text(
                        text = stringResource(ResourceIds.w8CongratsDescription),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = FxTheme.color.text.c500,
                        style = FxTheme.typography.bodyL17
                    )
                }

                // Padding comes before align, so the button is inset 32dp from the bottom and the
                // sides while still centred horizontally.
                FxPrimaryButton(
                    text = stringResource(ResourceIds.commonNext),
                    testTag = "common_next_button_id",
                    onClick = onClick,
                    modifier = Modifier
                        .padding(32.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    )
}
