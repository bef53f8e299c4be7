/*
 * Result of a photo check: skipped, focusing, waiting or captured.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.document

internal enum class PhotoCheckResult {
    SKIPPED,
    FOCUSING,
    WAITING,
    CAPTURED
}
