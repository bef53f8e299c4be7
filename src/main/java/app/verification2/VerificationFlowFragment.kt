/*
 * Hosts a Compose list of verification steps and drives the step-by-step flow from a
 * fragment-scoped view model. The view model's event stream tells the fragment to do one of two
 * things. It can launch a step, which goes through an injected launcher that also observes this
 * fragment's lifecycle. Or it can leave the flow through the host activity. Button taps and the
 * launcher's completed or interrupted callbacks all go back to the view model as actions, so the
 * view model decides what comes next. The launcher callbacks are set in onCreate, before the
 * screen composes and can launch a step.
 */
package app.verification2

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationFlowFragmentBase
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.presentation.router.VerificationStepLaunchConfigProvider
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import verification.screens.VerificationStepsScreenView

@AndroidEntryPoint
class VerificationFlowFragment : VerificationFlowFragmentBase() {

    companion object {
        /**
         * Puts both values into the fragment arguments under fixed string keys. Nothing in this
         * class reads them back, so whatever consumes them must use the same keys.
         */
        fun newInstance(legalChecks: VerificationStepsScreen.Arguments.LegalChecksArg,
                        skipSteps: Boolean,
        ): VerificationFlowFragment {
            return VerificationFlowFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_LEGAL_CHECKS" to legalChecks,
                    "ARGUMENT_SKIP_STEPS" to skipSteps,
                )
            }
        }
    }

    /**
     * Receives step configs to launch and reports each finished or abandoned step back through the
     * callbacks set in onCreate.
     */
    @Inject
    lateinit var verificationFlowLaunchLifecycleObserver: VerificationFlowLauncher

    private val viewModelLazy: VerificationStepsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so collection starts once when the screen enters composition and stops
        // when it leaves.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                if (it is VerificationStepsScreen.Event) {
                    when (it) {
                        is VerificationStepsScreen.Event.RunVerificationSteps -> {
                            launchStep(it)
                        }

                        is VerificationStepsScreen.Event.Exit -> exitFlow()
                    }
                }
            }
        }

        // Reading the state value during composition makes this content recompose whenever the
        // view model publishes a new view state.
        val data = viewModel.viewState.collectAsStateWithLifecycle().toViewState().items

        if (data.isNotEmpty()) {
            VerificationStepsScreenView(
                steps = data,
                onVerifyClick = {
                    onPrimaryClick()
                },
                onBackClick = {
                    onSecondaryClick()
                }
            )
        } else {
            // An empty item list draws only a blank full-size box instead of the steps view.
            Box(Modifier.fillMaxSize())
        }
    }

    /**
     * Does nothing if the host activity does not implement the navigation provider.
     */
    private fun exitFlow() {
        (activity as? VerificationNavigationProvider)?.exitVerificationFlow()
    }

    private fun launchStep(event: VerificationStepsScreen.Event.RunVerificationSteps) {
        // With no attached activity the event is dropped and no step starts. A null profile or
        // null email gives an empty string for the email argument.
        activity?.let { activity ->
            val verificationStepConfig =
                VerificationStepLaunchConfigProvider
                    .getStepConfig(
                        activity,
                        event.legalChecks,
                        event.profile?.email.orEmpty(),
                        ::supportIntent
                    )
            verificationFlowLaunchLifecycleObserver.launchStepForConfig(verificationStepConfig)
        }
    }

    private fun onPrimaryClick() {
        viewModel.action(VerificationStepsScreen.Action.OnContinueClick)
    }

    private fun onSecondaryClick() {
        viewModel.action(VerificationStepsScreen.Action.OnCloseClick)
    }

    private fun supportIntent(context: Context) = SupportActivity.getSupportIntent(context)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overrideBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Both callbacks are set before the launcher is added as an observer, so it already
            // holds them when it starts receiving this fragment's lifecycle events.
            verificationFlowLaunchLifecycleObserver.setOnUserInterruptedFlowStep {
                onUserInterrupted()
            }
            verificationFlowLaunchLifecycleObserver.setOnUserCompletedFlowStep {
                onUserCompleted(it)
            }
            lifecycle.addObserver(verificationFlowLaunchLifecycleObserver)
    }

    private val viewModel: VerificationStepsViewModel
        get() = viewModelLazy

    private fun State<VerificationStepsScreen.ViewState>.toViewState(): VerificationStepsScreen.ViewState = this.value

    private fun onUserInterrupted() {
        viewModel.action(VerificationStepsScreen.Action.OnUserInterruptedFlowStep)
    }

    private fun onUserCompleted(documentType: DocumentType) {
        viewModel.action(VerificationStepsScreen.Action.OnUserCompletedCurrentStep(documentType))
    }
}
