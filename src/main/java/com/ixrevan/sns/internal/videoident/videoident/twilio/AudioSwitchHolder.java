/*
 * Wraps a single AudioSwitch in a final field so it can be passed to other objects, such as
 * AudioRouteController.
 */
package com.ixrevan.sns.internal.videoident.videoident.twilio;

import com.twilio.audioswitch.AudioSwitch;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the AudioSwitch instance.
 */
public final class AudioSwitchHolder {

    @NotNull
    public final AudioSwitch audioSwitch;

    public AudioSwitchHolder(@NotNull AudioSwitch audioSwitch) {
        this.audioSwitch = audioSwitch;
    }
}
