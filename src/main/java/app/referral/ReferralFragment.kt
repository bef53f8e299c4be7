/*
 * Shows the referral screen and, while the view state's isAgreementShown flag is set, a modal
 * bottom sheet holding the agreement. One LaunchedEffect collects one-off view model events to
 * animate the sheet in or out and to show an error toast. User input goes back to the view model
 * through action. Two things control the sheet: the flag decides whether ModalBottomSheet is
 * composed at all, and sheetState drives its show and hide animation.
 */
package app.referral

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.fragment.app.viewModels
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import app.referral.screen.ReferralScreen
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.core.BaseComposableFragment
import com.pelmemex.feature.referral.presentation.viewmodel.Referral
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel

@OptIn(ExperimentalMaterial3Api::class)
class ReferralFragment : BaseComposableFragment() {

    /**
     * Scoped to this fragment by viewModels, so the same instance survives configuration changes
     * and is cleared with the fragment.
     */
    private val viewModel by viewModels<ReferralViewModel>()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.viewState.collectAsStateWithLifecycle()
        // Passing false allows the sheet to rest half-expanded as well as fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // Keyed on the events flow, so collection restarts only if a different flow instance
        // appears, and it is cancelled when ScreenContent leaves composition.
        LaunchedEffect(viewModel.events) {
            viewModel.events.collect { event: Component.Event ->
                when (event) {
                    Referral.Event.ShowBottomAgreement -> {
                        // show suspends until the animation ends, so events are handled one at a
                        // time in arrival order.
                        sheetState.show()
                    }

                    Referral.Event.HideBottomAgreement -> {
                        // A sheet that is already hidden is not asked to hide again.
                        if (sheetState.isVisible) {
                            sheetState.hide()
                        }
                    }

                    Referral.Event.Error -> {
                        // requireContext throws if the fragment is detached, but this coroutine
                        // lives only while the content is composed.
                        Toast.makeText(
                            requireContext(),
                            getString(ResourceIds.referral_toast_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        val mainViewState = state.value
        // Dismissing the sheet by swipe or scrim tap only sends AgreementDismissed. Removing the
        // sheet depends on the view model clearing the flag.
        if (mainViewState.isAgreementShown) {
            ModalBottomSheet(
                onDismissRequest = { viewModel.action(Referral.Action.AgreementDismissed) },
                sheetState = sheetState,
                containerColor = FxTheme.color.fill.c100
            ) {
                // The checkbox state is passed in, so each toggle is reflected only after the view
                // model emits a new state.
                ReferralAgreementView(state.value.isUserAgreementChecked, viewModel::action)
            }
        }
        ReferralScreen(
            viewState = state.value,
            onBackClick = requireActivity()::onBackPressed,
            onAction = viewModel::action
        )
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no arguments bundle.
         */
        fun newInstance(): ReferralFragment {
            return ReferralFragment()
        }
    }
}

/** The referral agreement sheet's body: its check, the terms link and the share button send [onAction]. */
@Composable
internal fun ReferralAgreementView(isChecked: Boolean, onAction: (Referral.Action) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Paired with indication = null, so taps on the row show no ripple.
        val source = remember { MutableInteractionSource() }
        // The whole row is a tap target that sends the same AgreementChecked action as the
        // checkbox, leaving the toggle logic to the view model.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickable(
                    indication = null,
                    interactionSource = source
                ) { onAction(Referral.Action.AgreementChecked) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Turns off the minimum touch-target enforcement so the checkbox takes no extra
            // padding and its top lines up with the text.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                FxCheckbox(
                    testTag = "check_box_id",
                    checked = isChecked,
                    modifier = Modifier.align(Alignment.Top),
                    onCheckedChange = {
                        onAction(Referral.Action.AgreementChecked)
                    }
                )
            }
            val termsText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(color = FxTheme.color.text.c500)
                ) {
                    append(stringResource(ResourceIds.referral_agreement_text))
                }
                append(" ")
                // The "terms" annotation marks the tappable part of the text
                pushStringAnnotation(
                    tag = "terms",
                    annotation = "terms"
                )
                withStyle(
                    style = SpanStyle(
                        color = FxTheme.color.text.c600
                    )
                ) {
                    append(stringResource(ResourceIds.referral_agreement_terms))
                }
                // Closes the annotation, so only the terms string carries the "terms" tag.
                pop()
            }

            // Only the terms part of the text is styled with the darker c600 colour, which sets it
            // apart from the c500 agreement sentence.
            ClickableText(
                text = termsText,
                style = FxTheme.typography.bodyM15,
                modifier = Modifier.padding(start = 8.dp),
                onClick = { offset ->
                    termsText.getStringAnnotations(
                        tag = "terms",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let {
                        onAction(Referral.Action.OpenTermsAndConditions)
                    }
                }
            )
        }
        // Enabled only while the agreement is checked, so AgreementShareReferralClicked cannot be
        // sent without consent.
        FxPrimaryButton(
            text = stringResource(ResourceIds.referral_agreement_confirm),
            testTag = "button_confirm",
            modifier = Modifier
                .padding(start = 40.dp, end = 40.dp, top = 24.dp, bottom = 40.dp)
                .fillMaxWidth(),
            enabled = isChecked,
            onClick = { onAction(Referral.Action.AgreementShareReferralClicked) }
        )
    }
}
