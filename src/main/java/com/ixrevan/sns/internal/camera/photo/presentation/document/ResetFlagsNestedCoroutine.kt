/*
 * Returns a copy of the capture state with both isVideoCapture and isAutoCapture set false,
 * undoing what MarkReadyFlagsCoroutine sets.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import com.ixrevan.sns.internal.camera.capture.CaptureState

internal class ResetFlagsNestedCoroutine : suspend (CaptureState) -> CaptureState {
    override suspend fun invoke(state: CaptureState): CaptureState {
        return state.copy(
            isVideoCapture = false,
            isAutoCapture = false
        )
    }
}
