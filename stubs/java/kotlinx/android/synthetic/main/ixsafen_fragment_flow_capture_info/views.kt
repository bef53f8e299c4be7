// Stand-in for the view properties that Kotlin's Android extensions generated for the capture info
// layout (the plugin is gone from the Kotlin compiler): the views that CaptureInfoFragment names.
package kotlinx.android.synthetic.main.ixsafen_fragment_flow_capture_info

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.ixsafen.android.sdk.capture.ui.camera.view.OverlayTextView

internal val Fragment.documentOverlay: ImageView get() = requireView().findViewById(R.id.documentOverlay)

internal val Fragment.overlayTextContainer: OverlayTextView get() = requireView().findViewById(R.id.overlayTextContainer)
