/*
 * Returns a copy of the capture state with both isVideoCapture and isAutoCapture set true, other
 * fields kept.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.capture.CaptureState

internal class MarkReadyFlagsCoroutine : suspend (CaptureState) -> CaptureState {
    override suspend fun invoke(state: CaptureState): CaptureState {
        return state.copy(
            isVideoCapture = true,
            isAutoCapture = true
        )
    }
}
