/*
 * Turns an auto-capture hint state into the colour state of the document frame view. toFrameState
 * only delegates to resolveFrameState, which picks the frame state with a switch.
 */
package com.ixrevan.sns.camera.photo.presentation.document;

import com.ixrevan.sns.internal.features.presentation.camera.photo.document.AutoCaptureHint;

import kotlin.NoWhenBranchMatchedException;

public abstract class AutoCaptureHintMapper {
    public static final SNSFrameViewWithBackground.State toFrameState(AutoCaptureHint.State state) {
        return resolveFrameState(state);
    }

    // Maps the auto-capture hint state to the colour of the document frame.
    public static final SNSFrameViewWithBackground.State resolveFrameState(AutoCaptureHint.State state) {
        // A null state throws NullPointerException here, because a Java switch on an enum
        // dereferences its argument.
        switch (state) {
            case INVALID:
                return SNSFrameViewWithBackground.State.RED;
            case OK:
                return SNSFrameViewWithBackground.State.GREEN;
            case DEFAULT:
                return SNSFrameViewWithBackground.State.DEFAULT;
            case INTERMEDIATE:
                return SNSFrameViewWithBackground.State.YELLOW;
            // Any hint value outside the four listed cases throws rather than falling back to a
            // default frame colour.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
