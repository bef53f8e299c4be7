/*
 * Whether a camera frame was released or taken by its handler.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.document

internal enum class FrameHandleResult {
    RELEASED,
    TAKEN
}
