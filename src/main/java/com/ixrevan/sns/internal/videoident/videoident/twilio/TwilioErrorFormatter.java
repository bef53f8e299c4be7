package com.ixrevan.sns.internal.videoident.videoident.twilio;

import com.twilio.video.TwilioException;

import org.jetbrains.annotations.NotNull;

/**
 * Formats a Twilio exception as a string with its code and explanation.
 */
public abstract class TwilioErrorFormatter {
    @NotNull
    public static final String formatError(@NotNull TwilioException $this$formatError) {
        // Output looks like "code=<code>, expl=<explanation>". A null explanation prints as the
        // text "null".
        return "code=" + $this$formatError.getCode() + ", expl=" + $this$formatError.getExplanation();
    }
}
