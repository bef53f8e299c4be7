/*
 * Returns the view model's success state when the shared boolean holder is set, otherwise its
 * fallback state.
 */
package com.ixrevan.sns.internal.videoident.presentation

import kotlin.jvm.internal.Ref

internal suspend fun VideoIdentViewModel.booleanBranchContinuation(flag: Ref.BooleanRef): SNSViewState = if (flag.element) { successState() } else { fallbackState() }
