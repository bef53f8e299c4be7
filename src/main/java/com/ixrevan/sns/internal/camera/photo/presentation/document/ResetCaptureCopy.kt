/*
 * Returns a copy of the given CaptureState with isCaptured set to false and every other field
 * kept.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.state.CaptureState

private fun resetCaptureCopy(state: CaptureState): CaptureState =
    state.copy(isCaptured = false)
