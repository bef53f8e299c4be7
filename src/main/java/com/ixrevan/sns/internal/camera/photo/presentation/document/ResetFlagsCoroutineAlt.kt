/*
 * Returns a copy of the capture state with only isAutoCapture set false, the same effect as
 * ResetFlagsCoroutine.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.capture.CaptureState

internal class ResetFlagsCoroutineAlt : suspend (CaptureState) -> CaptureState {
    override suspend fun invoke(state: CaptureState): CaptureState {
        return state.copy(
            isAutoCapture = false
        )
    }
}
