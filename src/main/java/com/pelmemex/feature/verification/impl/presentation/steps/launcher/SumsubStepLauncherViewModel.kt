/*
 * View model that holds the Sumsub interactor and the StartSumsub navigation event that configures
 * this step.
 */
package com.pelmemex.feature.verification.impl.presentation.steps.launcher

import unnamed.BaseViewModel
import unnamed.SumsubInteractor
import unnamed.VerificationNavigationEvent

class SumsubStepLauncherViewModel(
    val sumsubInteractor: SumsubInteractor,
    val stepConfig: VerificationNavigationEvent.StartSumsub
) : BaseViewModel()
