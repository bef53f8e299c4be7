/*
 * Builds a CaptureState copy with isFlipping and isCaptured set to true and isDocFlipped set to
 * false.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.state.CaptureState

private fun updateCaptureFlags(state: CaptureState): CaptureState =
    state.copy(isFlipping = true, isCaptured = true, isDocFlipped = false)
