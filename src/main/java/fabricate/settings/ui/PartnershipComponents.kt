/*
 * Draws a read-only partnership block: a tinted panel holding a caption label above the
 * partnership name, closed by a divider, then a hint caption below the panel. The name comes from
 * the caller, while the label and hint come from string resources. The caller's modifier reaches
 * only the outer column, and the inner pieces build their own modifiers.
 */
package fabricate.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.AppTheme

@Composable
fun PartnershipLinkedComponent(partnershipName: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top corners round at 4dp and bottom corners at 2dp, so the divider at the end of this
        // column sits against the flatter lower edge of the tint.
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.color.fill.c300,
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomStart = 2.dp,
                        bottomEnd = 2.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 7dp top padding here and the 7dp bottom padding on the value form the panel's
            // vertical inset, while both texts share the same 16dp horizontal inset.
            Text(
                text = stringResource(ResourceIds.partnershipLabel),
                modifier = Modifier
                    .padding(top = 7.dp)
                    .padding(horizontal = 16.dp)
                    .withAutoTestResId("trading_account_settings_partnership_label")
                    .fillMaxWidth(),
                color = AppTheme.color.text.c400,
                style = AppTheme.typography.captionM12
            )
            Text(
                text = partnershipName,
                modifier = Modifier
                    .padding(bottom = 7.dp)
                    .padding(horizontal = 16.dp)
                    .withAutoTestResId("trading_account_settings_partnership_value")
                    .fillMaxWidth(),
                color = AppTheme.color.text.c600,
                style = AppTheme.typography.bodyL17
            )
            // With no padding, the 2dp divider runs across the full width of the panel, unlike the
            // inset texts above it.
            HorizontalDivider(
                thickness = 2.dp,
                color = AppTheme.color.stroke.c300
            )
        }
        // The hint lies outside the tinted panel, 4dp below it, and has no horizontal padding, so
        // its left edge lines up with the panel edge rather than with the 16dp-inset texts.
        Text(
            text = stringResource(ResourceIds.partnershipHint),
            modifier = Modifier
                .padding(top = 4.dp)
                .withAutoTestResId("trading_account_settings_partnership_hint")
                .fillMaxWidth(),
            color = AppTheme.color.text.c400,
            style = AppTheme.typography.captionM12
        )
    }
}
