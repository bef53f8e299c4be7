package com.pelmemex.direct.ui.main.getstarted.verify

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activityresult.StartForResultContract
import app.di.AppModule
import app.di2.AppScreens
import app.ixsafen.LegalDocumentTypeMapper
import app.sumsub.SumsubLauncher2
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity
import com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationNavigationProvider
import com.pelmemex.direct.ui.verification.VerificationActivity
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.presentation.router.VerificationStepLaunchConfigProvider
import com.pelmemex.feature.verification.presentation.router.VerificationStepLaunchConfigProvider.VerificationStepLaunchConfig
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel
import java.io.Serializable
import verification.screens.VerificationStepsScreenView

/*
 * What the older Compose copy of the verification flow (VerificationFlowFragment of this package) names, written
 * from the built copy app.verification2.VerificationFlowFragment: same view model, same steps view, same step
 * launches (VerificationFlowLauncher's three kinds, here through Compose result launchers, since that launcher
 * registers its result launchers in the fragment's onCreate).
 */

/** The incomplete legal checks the flow starts from: the built flow's argument. */
typealias LegalCheckers = VerificationStepsScreen.Arguments.LegalChecksArg

/**
 * Where a Sumsub step was started from. No opener of the tree sets it and the built flow has no such argument, so
 * it carries nothing and the flow does not read it.
 */
class SumsubLaunchContext : Serializable

/** Opens the deposit's payment methods, as the app's other deposit entries do (AppScreens.PaymentMethods). */
fun BaseFragment.openDepositScreen() {
    router.navigateTo(AppScreens.PaymentMethods(showBackButton = true))
}

/**
 * The verification steps over the built VerificationStepsViewModel, created with [legalCheckers] and
 * [startWithStepsScreen] as its ARGUMENT_LEGAL_CHECKS / ARGUMENT_SKIP_STEPS arguments. The built flow opens no
 * deposit and takes no Sumsub context, so [onOpenDeposit] and [sumsubContext] are taken and not used.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun VerificationFlow(
    legalCheckers: LegalCheckers?,
    onOpenDeposit: () -> Unit,
    startWithStepsScreen: Boolean,
    sumsubContext: SumsubLaunchContext?,
) {
    val owner = LocalViewModelStoreOwner.current!!
    val extras = MutableCreationExtras(
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    ).apply {
        set(
            DEFAULT_ARGS_KEY,
            bundleOf("ARGUMENT_LEGAL_CHECKS" to legalCheckers, "ARGUMENT_SKIP_STEPS" to startWithStepsScreen)
        )
    }
    val viewModel: VerificationStepsViewModel = viewModel(extras = extras)
    val context = LocalContext.current
    val view = LocalView.current
    val ixsafen: Ixsafen = remember { AppModule.`providesIxsafen$Direct_4_67_1_prodGlobalRelease`(context) }
    val sumsub = remember { SumsubLauncher2() }

    fun completed(type: DocumentType) =
        viewModel.action(VerificationStepsScreen.Action.OnUserCompletedCurrentStep(type))

    fun interrupted() = viewModel.action(VerificationStepsScreen.Action.OnUserInterruptedFlowStep)

    val manualLauncher = rememberLauncherForActivityResult(StartForResultContract()) { result ->
        VerificationActivity.retrieveResult(result.resultCode, { completed(DocumentType.Unknown) }, { interrupted() })
    }
    val ixsafenLauncher = rememberLauncherForActivityResult(StartForResultContract()) { result ->
        ixsafen.handleActivityResult(result.resultCode, result.data, object : Ixsafen.IxsafenResultListener {
            override fun onError(ixsafenException: IxsafenException) = interrupted()

            override fun userCompleted(captures: Captures) =
                completed(LegalDocumentTypeMapper().map(captures.document?.type))

            override fun userExited(exitCode: ExitCode) = interrupted()
        })
    }

    // The Sumsub step reports through its state, read on every start as the built launcher does.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                when (sumsub.sumsubState) {
                    SumsubLauncher2.SumsubState.RESET -> Unit
                    SumsubLauncher2.SumsubState.IN_PROGRESS -> {
                        sumsub.reset()
                        interrupted()
                    }
                    SumsubLauncher2.SumsubState.COMPLETED -> {
                        sumsub.reset()
                        completed(DocumentType.Id)
                    }
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(Unit) {
        viewModel.events.collect {
            if (it is VerificationStepsScreen.Event) {
                when (it) {
                    is VerificationStepsScreen.Event.RunVerificationSteps -> {
                        val activity = view.findFragment<Fragment>().activity ?: return@collect
                        val config = VerificationStepLaunchConfigProvider.getStepConfig(
                            activity,
                            it.legalChecks,
                            it.profile?.email.orEmpty(),
                        ) { c: Context -> SupportActivity.getSupportIntent(c) }
                        when (config) {
                            is VerificationStepLaunchConfig.ManualStepConfig ->
                                manualLauncher.launch(VerificationActivity.getIntent(activity, config.verificationType))
                            is VerificationStepLaunchConfig.IxsafenStepConfig ->
                                ixsafenLauncher.launch(ixsafen.createIntent(config.ixsafenConfig))
                            is VerificationStepLaunchConfig.SumsubStepConfig -> sumsub.launchSumsub(config.sdkBuilder)
                        }
                    }

                    is VerificationStepsScreen.Event.Exit ->
                        (view.findFragment<Fragment>().activity as? VerificationNavigationProvider)?.exitVerificationFlow()
                }
            }
        }
    }

    val state by viewModel.viewState.collectAsStateWithLifecycle()
    if (state.items.isNotEmpty()) {
        VerificationStepsScreenView(
            steps = state.items,
            onVerifyClick = { viewModel.action(VerificationStepsScreen.Action.OnContinueClick) },
            onBackClick = { viewModel.action(VerificationStepsScreen.Action.OnCloseClick) },
        )
    } else {
        Box(Modifier.fillMaxSize())
    }
}
