package com.ixrevan.sns.internal.camera.state

/**
 * Document capture flags: whether a shot was taken, a flip is in progress, and the document has
 * been flipped to its other side.
 */
internal data class CaptureState(
    val isCaptured: Boolean,
    val isFlipping: Boolean,
    val isDocFlipped: Boolean,
)
