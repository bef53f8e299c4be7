/*
 * Returns a copy of the given CaptureState with isDocFlipped set to true, other fields unchanged.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.state.CaptureState

private fun updateCaptureState(state: CaptureState): CaptureState =
    state.copy(isDocFlipped = true)
