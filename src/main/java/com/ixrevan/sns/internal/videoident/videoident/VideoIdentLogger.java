/*
 * Passes video ident debug messages to the app logger under one fixed logger name. The caller's
 * tag, message and optional throwable are handed on unchanged.
 */
package com.ixrevan.sns.internal.videoident.videoident;

import com.ixrevan.sns.internal.log.AppLogger;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A helper class to log video ident messages.
 */
public final class VideoIdentLogger {

    @NotNull
    public static final VideoIdentLogger INSTANCE = new VideoIdentLogger();

    @JvmStatic
    public static void logDebug(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        AppLogger.INSTANCE.logger("SumSubVideoIdent").d(tag, message, throwable);
    }
}
