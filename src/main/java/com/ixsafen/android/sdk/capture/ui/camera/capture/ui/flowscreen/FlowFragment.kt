/*
 * Base for the flow screens: each new instance's arguments carry its step id and a Parcelable
 * screen config under fixed keys, written by newBundle and read back by getScreenConfig.
 * onCreateView inflates the layout that each subclass names.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixsafen.android.sdk.capture.ui.PageFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig

internal abstract class FlowFragment : PageFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns null when there are no arguments or no config under the key.
     */
    protected fun <T> getScreenConfig(): T? where T : ScreenConfig, T : Parcelable =
        arguments?.getParcelable<T>("KEY_SCREEN_CONFIG")

    protected fun <T> newBundle(stepId: String, config: T): Bundle where T : ScreenConfig, T : Parcelable =
        Bundle().apply {
            putString("KEY_FLOW_STEP_ID", stepId)
            putParcelable("KEY_SCREEN_CONFIG", config)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)
}
