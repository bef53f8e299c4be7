/*
 * Shows a stateless prompt asking for notification access, with an image, title and description
 * centred in the available space and two stacked buttons pinned to the bottom. It only reports the
 * user's choice through the onOk and onCancel callbacks and does not request any permission
 * itself.
 */
package notification.permission

import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.resources.AppIconResources
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
public fun NotificationPermissionScreen(
    onOk: () -> Unit,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit
) {
    // The caller's modifier comes first, so the 16dp inset is inside any size or padding the
    // caller sets. TopStart has no effect here because both child columns set their own alignment.
    Box(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.Center),
        ) {
            // The image is centred on its own, since the column's Start alignment would otherwise
            // pin it left. The title string is passed again as its last positional argument.
            FxImage(
                AppIconResources.iconResId,
                "notificationPermissionImage",
                Modifier
                    .align(Alignment.CenterHorizontally),
                stringResource(ResourceIds.notificationPermissionTitle),
            )
            // Full width together with TextAlign.Center is what centres wrapped lines, because a
            // full-width text gains nothing from horizontal alignment alone.
            Text(
                text = stringResource(ResourceIds.notificationPermissionTitle),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .withAutoTestResId("notificationPermissionTitle"),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.displayL30,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(ResourceIds.notificationPermissionDescription),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .withAutoTestResId("notificationPermissionDescription"),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyL17,
                textAlign = TextAlign.Center,
            )
        }
        // This column sits 12dp above the bottom padding, so the buttons end 28dp above the Box's
        // outer edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            FxPrimaryButton(
                stringResource(ResourceIds.notificationPermissionOk),
                "notificationPermissionButtonOk",
                Modifier,
                onClick = { onOk() },
            )
            // The top padding puts a 12dp gap between the primary and empty buttons.
            FxEmptyButton(
                stringResource(ResourceIds.notificationPermissionCancel),
                "notificationPermissionButtonCancel",
                Modifier
                    .padding(top = 12.dp),
                onClick = { onCancel() },
            )
        }
    }
}
