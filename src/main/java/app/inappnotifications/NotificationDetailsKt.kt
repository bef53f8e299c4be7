/*
 * Shows one in-app notification's details inside a modal bottom sheet, driven by a
 * NotificationDetailsState, and reports what the user does through a single onAction callback.
 * NotificationDetails picks what goes in the sheet: a shimmer placeholder while loading, the
 * title, description, close control and optional link button for Visible.Simple, and no content
 * when Hidden. Dismissing the sheet and tapping the close icon both emit CloseNotificationDetails
 * with the notification title. The optional button emits OpenLink with the notification title,
 * button title and URL.
 */
package app.inappnotifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.MATCH_PARENT
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import button.ButtonRadius
import app.uikit.button.FxSecondaryBlueButton
import app.uikit.image.FxIcon
import app.util3.EMPTY
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotifications
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.NotificationDetailsState
import ui.shimmer.PlaceholderBox

/**
 * Callers may pass their own sheetState to control or observe the sheet; otherwise a new one is
 * remembered for this composition.
 */
@Composable
fun NotificationDetails(
    state: NotificationDetailsState,
    onAction: (InAppNotifications.Action) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // Dismissal still has to report a title when nothing is visible, so Hidden and Loading fall
    // back to String.EMPTY.
    FxBottomSheet(
        onDismissRequest = {
            val title = when (state) {
                is NotificationDetailsState.Visible.Simple -> state.title
                // The when has no else branch, so a new state variant must be handled here before
                // this compiles.
                NotificationDetailsState.Hidden,
                NotificationDetailsState.Loading -> String.EMPTY
            }
            onAction(InAppNotifications.Action.CloseNotificationDetails(title))
        },
        sheetState = sheetState,
    ) {
        // The placeholder is drawn only here, because the Loading branch of the when below renders
        // nothing.
        if (state is NotificationDetailsState.Loading)
            showLoading()

        when(state) {
            NotificationDetailsState.Hidden -> Unit
            NotificationDetailsState.Loading -> Unit
            is NotificationDetailsState.Visible.Simple -> showContent(state, onAction)
        }
    }
}

@Composable
private fun showContent(
    simple: NotificationDetailsState.Visible.Simple,
    onAction: (InAppNotifications.Action) -> Unit,
) {
    // Vertical scrolling lets a long description stay reachable inside the sheet instead of being
    // cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column whatever width remains after the 12dp spacer and
            // the 28dp close circle. Long titles therefore wrap instead of pushing the close
            // control off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = simple.title,
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.titleL20,
                )
                // The 15dp and 24dp gaps separate the title, the description and whatever follows
                // below.
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = simple.description,
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyM15,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The close circle sends the same CloseNotificationDetails action as dismissing the
            // sheet, so both paths are handled identically upstream.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(FxTheme.color.fill.c400, CircleShape)
                    .safeClickable(
                        onClick = {
                            onAction(
                                InAppNotifications.Action.CloseNotificationDetails(simple.title)
                            )
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon is centred through its own align modifier, which overrides the box's
                // TopStart content alignment.
                FxIcon(
                    id = ResourceIdsDrawable.ic_close,
                    testTag = "close_icon_button_id",
                    modifier = Modifier.align(Alignment.Center),
                    tint = FxTheme.color.stroke.c700,
                )
            }
        }

        // The button and its trailing 10dp spacer appear only when the notification carries a
        // button. Without one, the column ends right after the description's 24dp spacer.
        simple.button?.let { button ->
            FxSecondaryBlueButton(
                text = button.title,
                testTag = "button_continue",
                buttonSpec = ButtonSpec(radius = ButtonRadius.QUAD_48),
                onClick = {
                    onAction(
                        InAppNotifications.Action.OpenLink(
                            notificationTitle = simple.title,
                            buttonTitle = button.title,
                            url = button.url,
                        )
                    )
                },
            )

            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
private fun showLoading() {
    // The 36dp bottom padding is applied only to the loading layout.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first placeholder stands in for the title line and the second, taller one for the
        // description.
        PlaceholderBox(
            width = 247.dp,
            height = 28.dp,
        )


        Spacer(modifier = Modifier.height(13.dp))


        PlaceholderBox(
            width = MATCH_PARENT,
            height = 80.dp,
        )
    }
}
