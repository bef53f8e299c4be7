// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, VideoSelfieViewModelFactory builds its view model): the video selfie camera screen. It shows the view
// model's prompt, the phrase to say and the applicant's name; its button records the video with the camera (a device:
// one blank portrait frame), and the host is told (fragment result RESULT, with the document set, its type and the
// video's file).
package com.ixrevan.sns.camera.video.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.camera.CameraDevice
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.internal.camera.video.presentation.SNSVideoSelfieViewModel
import com.ixrevan.sns.internal.camera.video.presentation.VideoSelfieViewModelFactory
import kotlinx.coroutines.launch
import java.io.File

class VideoCameraFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, VideoSelfieViewModelFactory(this, (requireActivity() as SNSMobileSDKActivity).container, arguments))[SNSVideoSelfieViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val set = viewModel.idDocSetType
        val name = TextView(context)
        val record = Button(context).apply {
            text = "Record"
            setOnClickListener { viewModel.onVideoRecorded(CameraDevice.recordVideo(File(context.cacheDir, "sns_$set.mp4"))) }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.name.collect { name.text = it.orEmpty() } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.video.collect { video ->
                if (video != null) setFragmentResult(RESULT, bundleOf(EXTRA_ID_DOC_SET_TYPE to set, EXTRA_TYPE to viewModel.type, EXTRA_VIDEO to video.path))
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = viewModel.hint })
            addView(TextView(context).apply { text = viewModel.phrase })
            addView(name)
            addView(record)
        }
    }

    companion object {
        const val EXTRA_ID_DOC_SET_TYPE = "EXTRA_ID_DOC_SET_TYPE"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_VIDEO = "EXTRA_VIDEO"

        /** The fragment result that tells the host that the video is recorded. */
        const val RESULT = "sns_video_recorded"
    }
}
