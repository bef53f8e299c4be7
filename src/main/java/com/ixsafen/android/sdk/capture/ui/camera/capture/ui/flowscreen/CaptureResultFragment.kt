/*
 * Shows the recorded video for review with confirm and discard buttons labelled from the Result
 * config, and forwards either choice with the step id to a weakly held listener. Playback is set
 * up in onResume only when the file at mediaUri exists, is stopped in onPause and is released in
 * onDestroyView. A missing file or a player error disables the confirm button and shows an error
 * dialog whose button reports a discard.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import android.widget.Button
import com.ixsafen.android.sdk.capture.ui.widget.ScalableVideoPlayerListener
import com.ixsafen.android.sdk.capture.ui.widget.ScalableVideoPlayerView
import com.ixsafen.android.sdk.capture.utils.showErrorDialog
import java.io.File
import java.lang.ref.WeakReference

internal class CaptureResultFragment : FlowFragment(), ScalableVideoPlayerListener {

    /**
     * Left unset when the arguments lack a Result config, and in that case the first read throws.
     */
    private lateinit var screenConfig: ScreenConfig.Result

    private var resultActionListener: WeakReference<ResultStepActionListener>? = null

    /**
     * The error dialog currently shown, kept so it can be dismissed before a new one appears and
     * in onDestroy.
     */
    private var alertDialog: AlertDialog? = null

    fun setResultActionListener(resultActionListener: ResultStepActionListener) {
        this.resultActionListener = WeakReference(resultActionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SdkController.getInstance().getSdkComponent().inject(this)

        getScreenConfig<ScreenConfig.Result>()?.let { screenConfig = it }
    }

    override fun getLayoutId() = R.layout.ixsafen_fragment_flow_capture_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnFirstAction).setText(getString(screenConfig.confirmButtonResId))
        requireView().findViewById<Button>(R.id.btnSecondAction).setText(getString(screenConfig.dismissButtonResId))

        requireView().findViewById<Button>(R.id.btnFirstAction).setOnClickListener {
            // The step id is read from the arguments at click time and may be null; the call is
            // skipped if the listener is gone.
            resultActionListener?.get()?.onResultStepConfirmAction(arguments?.getString("KEY_FLOW_STEP_ID"))
        }

        requireView().findViewById<Button>(R.id.btnSecondAction).setOnClickListener {
            resultActionListener?.get()?.onResultStepDiscardAction(arguments?.getString("KEY_FLOW_STEP_ID"))
        }
    }

    override fun onResume() {
        super.onResume()

        // mediaUri is used as a file path here and is handed unchanged to the player.
        val file = File(screenConfig.mediaUri)

        if (file.exists()) {
            requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).setListener(this)
            requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).initPlayer(screenConfig.mediaUri)
            requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).setMirrorVideo(false)
        } else {
            onVideoNotFound()
        }
    }

    override fun onPause() {
        // Only stopped here and released in onDestroyView, so the next onResume re-initialises the
        // player on the same view.
        requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).stop()

        super.onPause()
    }

    override fun onDestroyView() {
        requireView().findViewById<ScalableVideoPlayerView>(R.id.videoPreview).release()

        super.onDestroyView()
    }

    override fun onDestroy() {
        resultActionListener?.clear()
        alertDialog?.dismiss()

        super.onDestroy()
    }

    override fun onVideoStarted() {
        // no-op
    }

    override fun onVideoFinished() {
        // no-op
    }

    override fun onVideoPaused() {
        // no-op
    }

    /**
     * Player errors take the same path as a missing file.
     */
    override fun onVideoError() {
        onVideoNotFound()
    }

    private fun onVideoNotFound() {
        // Dismissing the previous dialog keeps at most one on screen, and disabling confirm leaves
        // discard as the only way forward.
        alertDialog?.dismiss()
        requireView().findViewById<Button>(R.id.btnFirstAction).isEnabled = false

        // The dialog's button dismisses it and reports a discard for this step, the same call the
        // second button makes.
        alertDialog = showErrorDialog(
            message = R.string.ixsafen_video_confirmation_error_no_video,
            dismissButtonTextRes = R.string.ixsafen_video_confirmation_button_secondary,
            onDismissClickListener = {
                it.dismiss()
                resultActionListener?.get()?.onResultStepDiscardAction(arguments?.getString("KEY_FLOW_STEP_ID"))
            }
        )
    }

    companion object {

        fun newInstance(stepTag: String, config: ScreenConfig.Result) =
            CaptureResultFragment().apply {
                arguments = newBundle(stepTag, config)
            }
    }
}
