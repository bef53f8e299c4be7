/*
 * Renders the notification settings screen from a ViewState and reports every user interaction to
 * the caller through the single onAction callback, so the screen keeps no state of its own. Both
 * the system back gesture and the toolbar navigation button send Action.OnBackPress, and the
 * caller decides what happens next. The body is a column with two tappable rows, one for push
 * notifications and one for email, separated by a divider. Only the push row reads state, to show
 * whether push is currently on or off.
 */
package settings.push.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import androidx.activity.compose.BackHandler
import app.uikit.image.FxIcon
import app.uikit.scaffold.FxScaffold
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.Action
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.model.SettingsNotificationData.ViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsNotificationScreen(
    state: ViewState,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {
    // Enabled is fixed to true, so this handler takes every system back press while the screen is
    // composed and turns it into OnBackPress instead of the default pop.
    BackHandler(
        true,
        onBack = {
            onAction(Action.OnBackPress)
        }
    )

    // The toolbar navigation button sends the same OnBackPress as the system back handler, so both
    // exits follow one path.
    FxScaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            FxTopAppBar(
                title = stringResource(ResourceIds.settings_notification_title),
                "title",
                TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = getDefaultNavigationAction { onAction(Action.OnBackPress) }
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The padding modifiers come before safeClickable, so the horizontal and bottom 16dp
            // margins sit outside the touch area. Only the inner row content responds to a tap,
            // which sends UpdatePushSettings.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .safeClickable(onClick = { onAction(Action.UpdatePushSettings) })
                    .withAutoTestResId("push_settings_update_push")
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width left over, which pushes the status text
                // and arrow to the row's end edge.
                Text(
                    text = stringResource(ResourceIds.settings_notification_push),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyL17
                )
                // The only state-driven element: if isPushEnabled is true the push_status_on
                // string is shown, and if it is false push_status_off is shown.
                Text(
                    text = stringResource(if (state.isPushEnabled) ResourceIds.push_status_on else ResourceIds.push_status_off),
                    modifier = Modifier
                        .padding(end = 12.dp),
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyL17
                )
                FxIcon(
                    id = ResourceIdsDrawable.ic_arrow_right,
                    contentDescription = "push_settings_update_push_arrow"
                )
            }

            // The start inset of 16dp lines the divider up with the rows' text rather than the
            // screen edge.
            HorizontalDivider(
                modifier = Modifier
                    .padding(start = 16.dp),
                thickness = 1.dp,
                color = FxTheme.color.stroke.c50
            )

            // padding(16.dp) on all sides is applied before safeClickable, so the clickable area
            // is inset on every side. The row shows no status value.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .withAutoTestResId("push_settings_email_row")
                    .align(Alignment.CenterHorizontally)
                    .safeClickable(onClick = { onAction(Action.OnEmailClick) })
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(ResourceIds.settings_notification_email),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyL17
                )
                FxIcon(
                    id = ResourceIdsDrawable.ic_arrow_right,
                    contentDescription = "push_settings_email_arrow"
                )
            }
        }
    }
}
