/*
 * Names four private layout states: an intro, reading, and success or error results.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

internal class MrtdLayoutHandler {

    private enum class LayoutState {
        INTRO,
        READING,
        RESULT_SUCCESS,
        RESULT_ERROR
    }

}
