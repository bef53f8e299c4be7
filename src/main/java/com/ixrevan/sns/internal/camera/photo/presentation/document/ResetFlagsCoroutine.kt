/*
 * Returns a copy of the capture state with isAutoCapture set false, leaving isVideoCapture and
 * other fields unchanged.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.capture.CaptureState

internal class ResetFlagsCoroutine : suspend (CaptureState) -> CaptureState {
    override suspend fun invoke(state: CaptureState): CaptureState {
        return state.copy(
            isAutoCapture = false
        )
    }
}
