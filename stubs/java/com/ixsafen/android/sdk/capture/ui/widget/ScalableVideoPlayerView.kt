// Stand-in for the document-capture SDK's video player view (the SDK is not served; playing a video is
// the device's media player). Written from CaptureResultFragment: a recorded file that can be read
// starts playing, any other path is the player's error; mirroring flips the view.
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

internal class ScalableVideoPlayerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var listener: ScalableVideoPlayerListener? = null

    var playing: String? = null
        private set

    fun setListener(listener: ScalableVideoPlayerListener) {
        this.listener = listener
    }

    fun initPlayer(path: String) {
        if (File(path).canRead()) {
            playing = path
            listener?.onVideoStarted()
        } else {
            playing = null
            listener?.onVideoError()
        }
    }

    fun setMirrorVideo(mirror: Boolean) {
        scaleX = if (mirror) -1f else 1f
    }

    fun stop() {
        if (playing != null) listener?.onVideoPaused()
    }

    fun release() {
        playing = null
        listener = null
    }
}
