// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, SelfieViewModelFactory builds its view model): the selfie camera screen. It shows the view model's prompt;
// its button takes the picture with the camera (a device: a blank portrait frame), and the host is told (fragment
// result RESULT, with the document set and the picture's file).
package com.ixrevan.sns.camera.photo.presentation.selfie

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
import com.ixrevan.sns.internal.camera.photo.presentation.selfie.SelfieViewModel
import com.ixrevan.sns.internal.camera.photo.presentation.selfie.SelfieViewModelFactory
import kotlinx.coroutines.launch
import java.io.File

class SelfieCameraFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, SelfieViewModelFactory(this, (requireActivity() as SNSMobileSDKActivity).container, arguments))[SelfieViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val type = viewModel.documentType.value
        val take = Button(context).apply {
            text = "Take photo"
            setOnClickListener { viewModel.onPictureTaken(CameraDevice.takePicture(File(context.cacheDir, "sns_$type.jpg"), 480, 640)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.photo.collect { photo ->
                if (photo != null) setFragmentResult(RESULT, bundleOf(EXTRA_DOCUMENT_TYPE to type, EXTRA_PHOTO to photo.path))
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = viewModel.hint })
            addView(take)
        }
    }

    companion object {
        const val EXTRA_DOCUMENT_TYPE = "EXTRA_DOCUMENT_TYPE"
        const val EXTRA_PHOTO = "EXTRA_PHOTO"

        /** The fragment result that tells the host that the picture is taken. */
        const val RESULT = "sns_selfie_taken"
    }
}
