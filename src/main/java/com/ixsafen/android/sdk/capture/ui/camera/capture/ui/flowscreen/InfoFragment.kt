/*
 * Shows an information step with an icon, a text and confirm and discard buttons, all set from the
 * Info config in the arguments, and reports either button press with the step id to a weakly held
 * listener.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import android.widget.Button
import java.lang.ref.WeakReference

internal class InfoFragment : FlowFragment() {

    private var infoActionListener: WeakReference<InfoStepActionListener>? = null

    fun setInfoActionListener(infoListener: InfoStepActionListener) {
        infoActionListener = WeakReference(infoListener)
    }

    override fun getLayoutId() = R.layout.ixsafen_fragment_flow_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the config directly rather than through getScreenConfig; if it is missing, the
        // views are left as inflated while the click handlers below are still attached.
        arguments?.getParcelable<ScreenConfig.Info>("KEY_SCREEN_CONFIG")?.let { config ->
            requireView().apply {
                findViewById<ImageView>(R.id.checkIcon).setImageResource(config.iconResId)
                findViewById<TextView>(R.id.infoText).setText(config.infoStringResId)

                findViewById<Button>(R.id.btnConfirm).setText(getString(config.confirmButtonResId))
                findViewById<Button>(R.id.btnDiscard).setText(getString(config.discardButtonResId))
            }
        }

        // Each press reads the step id at that moment and does nothing once the listener has been
        // collected or was never set.
        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            infoActionListener?.get()?.onInfoStepConfirmAction(arguments?.getString("KEY_FLOW_STEP_ID"))
        }

        requireView().findViewById<Button>(R.id.btnDiscard).setOnClickListener {
            infoActionListener?.get()?.onInfoStepDiscardAction(arguments?.getString("KEY_FLOW_STEP_ID"))
        }
    }

    companion object {

        fun newInstance(stepTag: String, config: ScreenConfig.Info) =
            InfoFragment().apply {
                arguments = newBundle(stepTag, config)
            }
    }
}
