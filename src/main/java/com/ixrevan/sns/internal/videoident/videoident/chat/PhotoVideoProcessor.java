/*
 * Sits in the WebRTC capture pipeline between the camera and a downstream sink, and every frame is
 * forwarded to that sink. Once requestPhoto sets the isMakingPhoto flag, the next frame is also
 * turned into an upright ARGB bitmap. That bitmap goes to onBitmapCaptured, and then onFinished is
 * called. setSink can swap the downstream sink at any time, and the capturer start and stop
 * callbacks do nothing.
 */
package com.ixrevan.sns.internal.videoident.videoident.chat;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

import com.ixrevan.sns.internal.videoident.videoident.VideoIdentLogger;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tvi.webrtc.VideoFrame;
import tvi.webrtc.VideoProcessor;
import tvi.webrtc.VideoSink;

/**
 * A video processor that takes a photo of the video frames on request.
 */
public final class PhotoVideoProcessor implements VideoProcessor {

    /**
     * Both callbacks are optional and run on whatever thread calls onFrameCaptured, after the
     * photo flag has been cleared.
     */
    @Nullable
    public Function0<Unit> onFinished = null;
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
     * Set by requestPhoto and cleared by onFrameCaptured; the AtomicReference makes the change
     * visible between the thread that asks for a photo and the one delivering frames.
     */
    @NotNull
    public final AtomicReference<Boolean> isMakingPhoto;

    public PhotoVideoProcessor(@Nullable VideoSink sink) {
        this.sink = sink;
        this.isMakingPhoto = new AtomicReference<>(false);
    }

    /**
     * A method that is called when we want to make a photo
     */
    public final void requestPhoto() {
        // A second request while one is pending is logged and dropped, so several calls before the
        // next frame still give only one bitmap.
        if (isMakingPhoto.get()) {
            VideoIdentLogger.logDebug("SNSVideoIdent", "makePhoto: already making photo", null);
            return;
        }
        isMakingPhoto.set(true);
    }

    @Override
    public void onCapturerStarted(boolean success) {
    }

    @Override
    public void onCapturerStopped() {
    }

    @Override
    public void setSink(@Nullable VideoSink sink) {
        this.sink = sink;
    }

    /**
     * Every frame goes on to the sink; the first one after a photo request is also handed, as an
     * upright bitmap, to onBitmapCaptured, which ends that capture.
     */
    @Override
    public void onFrameCaptured(@NotNull VideoFrame frame) {
        if (isMakingPhoto.get()) {
            Bitmap bitmap = toBitmap(frame);
            // Cleared before the callbacks run, so a callback that calls requestPhoto again arms a
            // capture of the following frame instead of being dropped.
            isMakingPhoto.set(false);
            if (onBitmapCaptured != null) {
                onBitmapCaptured.invoke(bitmap);
            }
            if (onFinished != null) {
                onFinished.invoke();
            }
        }
        // The sink is read once into a local, so a concurrent setSink cannot change it between the
        // null check and the call.
        VideoSink current = sink;
        if (current != null) {
            current.onFrame(frame);
        }
    }

    private static Bitmap toBitmap(VideoFrame frame) {
        // The frame is converted to planar Y, U and V so each channel can be read by index; the
        // reference from toI420 is released once the pixels are copied.
        VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
        int width = buffer.getWidth();
        int height = buffer.getHeight();
        ByteBuffer dataY = buffer.getDataY();
        ByteBuffer dataU = buffer.getDataU();
        ByteBuffer dataV = buffer.getDataV();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = dataY.get(row * buffer.getStrideY() + col) & 0xff;
                // U and V are subsampled two by two, so each chroma sample covers four pixels, and
                // rows are addressed by stride because a stride can exceed the width. For example,
                // pixel row 3, column 5 reads chroma at row 1, column 2, and subtracting 128
                // centres chroma on zero.
                int u = (dataU.get((row / 2) * buffer.getStrideU() + col / 2) & 0xff) - 128;
                int v = (dataV.get((row / 2) * buffer.getStrideV() + col / 2) & 0xff) - 128;
                // These are the full-range BT.601 (JPEG) coefficients, and each channel is clamped
                // to 0..255. For example, y=200 and v=100 give 200+140.2=340 for red, which clamps
                // to 255.
                int r = Math.max(0, Math.min(255, (int) (y + 1.402f * v)));
                int g = Math.max(0, Math.min(255, (int) (y - 0.344f * u - 0.714f * v)));
                int b = Math.max(0, Math.min(255, (int) (y + 1.772f * u)));
                // The top byte is opaque alpha, followed by red, green and blue, stored row by
                // row.
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        buffer.release();
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // A frame with zero rotation skips the extra bitmap copy.
        if (frame.getRotation() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(frame.getRotation());
        // The output is sized to the rotated rectangle, so a rotation of 90 or 270 degrees swaps
        // width and height; filter=true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
