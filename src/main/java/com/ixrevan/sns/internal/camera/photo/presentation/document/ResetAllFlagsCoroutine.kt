/*
 * Returns a copy of the capture state with isVideoCapture set false; isAutoCapture and all other
 * fields keep their values.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.capture.CaptureState

internal class ResetAllFlagsCoroutine : suspend (CaptureState) -> CaptureState {
    override suspend fun invoke(state: CaptureState): CaptureState {
        return state.copy(
            isVideoCapture = false
        )
    }
}
