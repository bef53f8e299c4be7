package com.ixrevan.sns.internal.videoident.videoident.chat;

import android.graphics.Bitmap;

import com.ixrevan.sns.internal.videoident.videoident.VideoIdentLogger;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tvi.webrtc.VideoProcessor;
import tvi.webrtc.VideoSink;

/**
 * A video processor that takes a photo of the video frames on request.
 */
public final class PhotoVideoProcessor implements VideoProcessor {

    /**
     * Optional callback with no value by default.
     */
    @Nullable
    public Function0<Unit> onFinished = null;
    /**
     * Receives each captured frame as a bitmap.
     */
    public Function1<? super Bitmap, Unit> onBitmapCaptured = null;

    public final void setOnFinished(@Nullable Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }

    public final void setOnBitmapCaptured(@NotNull Function1<? super Bitmap, Unit> onBitmapCaptured) {
        this.onBitmapCaptured = onBitmapCaptured;
    }

    @Nullable
    public VideoSink sink;

    /**
     * True between a photo request and the end of that capture.
     */
    @NotNull
    public final AtomicReference<Boolean> isMakingPhoto;

    /**
     * The sink may be null.
     */
    public PhotoVideoProcessor(@Nullable VideoSink sink) {
        this.sink = sink;
        this.isMakingPhoto = new AtomicReference<>(false);
    }

    /**
     * A method that is called when we want to make a photo
     */
    public final void requestPhoto() {
        // A request made while the flag is already true is logged and dropped, so at most one
        // capture is pending at a time.
        if (isMakingPhoto.get()) {
            VideoIdentLogger.logDebug("SNSVideoIdent", "makePhoto: already making photo", null);
            return;
        }
        isMakingPhoto.set(true);
    }
}
