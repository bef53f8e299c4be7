/*
 * Draws the partnership pop-up as one centred column on a themed background: logo, title,
 * description and a next button. The button calls onConfirm only while state.isProceeding is
 * false, so taps after confirmation are dropped.
 */
package com.pelmemex.feature.popup.partnership.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.uikit.button.FxPrimaryButton
import app.uikit.image.FxImage
import resources.Drawables
import app.resources2.ResourceIds
import app.theme.FxTheme

@Composable
public fun PartnershipPopUpScreen(state: PopUpPartnershipTea.State, modifier: Modifier = Modifier, onConfirm: () -> Unit) {
    // Scaffold's inset padding is applied first, then a fixed 32dp margin inside it.
    Scaffold(modifier, backgroundColor = FxTheme.color.fill.c100) { padding ->
        Column(
            Modifier
                .padding(padding)
                .padding(32.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // This spacer and the one above the button have equal weight, so the logo and text
            // block sits vertically centred in the free space.
            Spacer(Modifier.weight(1F))
            FxImage(Drawables.partnershipLogo, "partnershipPelmemexLogoImage")
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(ResourceIds.partnershipTitle),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.displayL30,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(ResourceIds.partnershipDescription),
                color = FxTheme.color.text.c500,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.bodyL17,
            )
            Spacer(Modifier.weight(1F))
            FxPrimaryButton(stringResource(ResourceIds.next), "next_button_inner") {
                // Once the reducer sets isProceeding to true, more taps are ignored, so the
                // mark-as-read effect is not launched twice.
                if (!state.isProceeding) {
                    onConfirm()
                }
            }
        }
    }
}
