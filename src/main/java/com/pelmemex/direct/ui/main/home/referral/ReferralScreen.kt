/*
 * Shows the referral screen and, over it, an agreement bottom sheet. The view model's state
 * decides whether the sheet is in the composition at all, while its one-off events animate the
 * sheet in and out or show a toast. Every user action goes back to the same view model, and back
 * presses go to the host's dispatcher.
 */
package com.pelmemex.direct.ui.main.home.referral

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.referral.ReferralAgreementView
import app.resources2.ResourceIds
import app.theme.FxTheme
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.referral.presentation.viewmodel.Referral
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel

/**
 * The referral screen with the view model of app.referral.ReferralFragment: the agreement sheet shows
 * and hides as the view model says, an error shows the referral toast, back goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralScreen(modifier: Modifier = Modifier) {
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so recomposition
    // and configuration changes reuse it.
    val viewModel: ReferralViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val context = LocalContext.current
    // Null when no dispatcher owner is provided; the back click then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on the flow, so the collector starts once and restarts only if the view model exposes
    // a different flow instance.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event: Component.Event ->
            when (event) {
                // show() suspends until the animation ends, so later events wait in the collector
                // until then.
                Referral.Event.ShowBottomAgreement -> sheetState.show()
                // Hiding only a visible sheet avoids animating one that is already hidden.
                Referral.Event.HideBottomAgreement -> if (sheetState.isVisible) sheetState.hide()
                Referral.Event.Error ->
                    Toast.makeText(context, context.getString(ResourceIds.referral_toast_message), Toast.LENGTH_SHORT).show()
            }
        }
    }
    // The sheet leaves the composition as soon as the state flag turns false, whatever the
    // animation state.
    if (state.value.isAgreementShown) {
        // A swipe down or scrim tap only reports the dismissal; the view model decides whether the
        // flag changes.
        ModalBottomSheet(
            onDismissRequest = { viewModel.action(Referral.Action.AgreementDismissed) },
            sheetState = sheetState,
            containerColor = FxTheme.color.fill.c100,
        ) {
            ReferralAgreementView(state.value.isUserAgreementChecked, viewModel::action)
        }
    }
    // The fully qualified name calls a different ReferralScreen composable, not this function
    // recursively.
    app.referral.screen.ReferralScreen(
        viewState = state.value,
        onBackClick = { backDispatcher?.onBackPressed() },
        modifier = modifier,
        onAction = viewModel::action,
    )
}
