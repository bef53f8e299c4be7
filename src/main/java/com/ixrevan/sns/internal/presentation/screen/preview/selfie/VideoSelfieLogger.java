/*
 * Routes video-selfie debug messages to the shared application logger under one fixed logger tag.
 * It holds no state, and the $default bridge lets callers omit the throwable.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.selfie;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoSelfieLogger {

    @NotNull
    public static final VideoSelfieLogger INSTANCE = new VideoSelfieLogger();

    public static void logDebug$default(String tag, String message, Throwable throwable, int mask, Object handler) {
        // Bit 4 of the mask marks the throwable as omitted by the caller.
        if ((mask & 4) != 0) {
            throwable = null;
        }
        logDebug(tag, message, throwable);
    }

    @JvmStatic
    public static final void logDebug(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        // Each message is logged under the logger tag "SdkVideoSelfie", and the caller's tag is
        // passed as the first argument of d.
        com.ixrevan.sns.internal.log.AppLogger.logger.withTag("SdkVideoSelfie").d(tag, message, throwable);
    }
}
