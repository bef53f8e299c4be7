/*
 * Returns a copy of the given CaptureState with only isCaptured changed, set to false.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.state.CaptureState

private fun resetCaptureState(state: CaptureState): CaptureState =
    state.copy(isCaptured = false)
