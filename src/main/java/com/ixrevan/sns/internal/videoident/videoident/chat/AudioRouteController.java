/*
 * Keeps an optional Android AudioManager and an AudioSwitchHolder together so one object can be
 * passed around for audio routing; start does nothing with either field.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat;

import android.media.AudioManager;

import com.ixrevan.sns.internal.videoident.videoident.twilio.AudioSwitchHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the audio manager and the audio switch used for audio routing.
 */
public final class AudioRouteController {

    /**
     * This field is public and mutable, unlike the final holder, so it can be replaced or cleared
     * after construction.
     */
    @Nullable
    public AudioManager audioManager;

    @NotNull
    public final AudioSwitchHolder audioSwitchHolder;

    public AudioRouteController(@Nullable AudioManager audioManager, @NotNull AudioSwitchHolder audioSwitchHolder) {
        this.audioManager = audioManager;
        this.audioSwitchHolder = audioSwitchHolder;
    }

    public final void start() {
    }
}
