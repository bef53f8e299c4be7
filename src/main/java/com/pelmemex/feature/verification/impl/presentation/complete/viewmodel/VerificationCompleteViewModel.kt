/*
 * View model for the verification-complete screen that only holds the completion interactor.
 */
package com.pelmemex.feature.verification.impl.presentation.complete.viewmodel

import unnamed.BaseViewModel
import unnamed.VerificationCompletionInteractor

class VerificationCompleteViewModel(
    val completionInteractor: VerificationCompletionInteractor,
) : BaseViewModel()
