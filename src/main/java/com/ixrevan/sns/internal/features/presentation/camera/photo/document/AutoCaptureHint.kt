/*
 * States of an auto capture hint: default, invalid, intermediate or OK.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.document

internal class AutoCaptureHint {

    enum class State {
        DEFAULT,
        INVALID,
        INTERMEDIATE,
        OK,
    }
}
