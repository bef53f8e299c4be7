/*
 * Three composables host inflated view-binding layouts inside AndroidView and share one
 * activity-scoped VerificationViewModel. The example screen asks for the camera permission or
 * opens an image picker, and the picked image or captured picture goes to that view model. Its
 * one-off events (documentPicked, cameraCaptured, failure) drive navigation and error handling
 * through the enclosing BaseFragment's router. The preview collects the stored file and shows it,
 * then either opens the next side's example screen or confirms the upload. Each screen must sit
 * inside a BaseFragment's view, since router() looks that fragment up.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activityresult.StartForResultContract
import app.data.UriFileResolver
import app.imaging.BitmapDecoder
import app.inject.verification.VerificationScreens
import app.ui.binding.CameraScreenBinding
import app.ui.binding.DocumentPreviewBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.pelmemex.direct.R
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.ui.verification.VerificationViewModel
import databinding.DocumentExampleBinding
import event.Event2
import resources.StringIds
import java.io.Serializable

/*
 * The screens of the temp_feature document fragments (example, camera, preview), written from the built
 * ui/verification fragments they repeat: the same layouts, the activity's VerificationViewModel and the
 * same VerificationScreens destinations.
 */

/** The document the newer upload screens take is the built verification document data. */
typealias DocumentData = VerificationDocumentData

/** The step of the newer verification flow that a document screen was opened for; the screens carry it only. */
interface ScreenTarget : Serializable

/**
 * Walks the ContextWrapper baseContext chain to the first ComponentActivity, so every screen gets
 * the same view model instance; first() throws NoSuchElementException if no activity is in the
 * chain.
 */
@Composable
private fun verificationViewModel(): VerificationViewModel =
    viewModel(viewModelStoreOwner = LocalContext.current.let { generateSequence(it) { c -> (c as? android.content.ContextWrapper)?.baseContext } }
        .first { it is ComponentActivity } as ComponentActivity)

/** Hands each one-off event of [liveData] to [onEvent] while the screen is shown. */
@Composable
private fun <T> ObserveEvent(liveData: LiveData<Event2<T>>, onEvent: (T) -> Unit) {
    // Keyed on both liveData and owner, so a new lifecycle owner re-registers; removing the
    // observer on dispose stops a left screen from reacting to later events.
    val owner = LocalLifecycleOwner.current
    DisposableEffect(liveData, owner) {
        // Only content that contentIfNotHandled returns non-null reaches onEvent.
        val observer = Observer<Event2<T>> { event -> event.contentIfNotHandled?.let(onEvent) }
        liveData.observe(owner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
}

/**
 * findFragment throws IllegalStateException when the view is not inside a fragment, so this works
 * only after the AndroidView is attached within a BaseFragment.
 */
private fun View.router() = findFragment<BaseFragment>().router

/** How to photograph the document: its example text, then the camera (once allowed) or a picked image. */
@Composable
fun DocumentExampleScreen(documentData: DocumentData, step: ScreenTarget?, modifier: Modifier = Modifier) {
    val viewModel = verificationViewModel()
    val view = LocalView.current
    val context = LocalContext.current
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        // A denied permission leaves the user here to pick a file instead.
        if (granted) view.router().navigateTo(VerificationScreens.Camera(documentData))
    }
    // The result only goes to the view model; navigation waits for its documentPicked event below.
    val picker = rememberLauncherForActivityResult(StartForResultContract()) { result ->
        viewModel.imagePicked(context, documentData, result.resultCode, result.data)
    }
    ObserveEvent(viewModel.documentPicked) { view.router().navigateTo(VerificationScreens.DocumentPreview(documentData)) }
    // The factory runs once when the view is first created, and its click listeners capture the
    // launchers remembered above.
    AndroidView(modifier = modifier, factory = { ctx ->
        val root = LayoutInflater.from(ctx).inflate(ResourceIds2.screenIdentityVerificationExample, FrameLayout(ctx), false)
        DocumentExampleBinding.bind(root).apply {
            // exampleText is a nullable string resource id; null clears the text.
            exampleText.text = documentData.exampleText?.let { ctx.getString(it) }
            expandHeader.setOnClickListener {
                // Toggles the section: expanding turns the arrow to 180 degrees, collapsing sets
                // it back to 0.
                val expand = !expandContent.isVisible
                expandContent.isVisible = expand
                expandArrow.rotation = if (expand) 180f else 0f
            }
            cameraButton.setOnClickListener { permission.launch(Manifest.permission.CAMERA) }
            pickButton.setOnClickListener {
                val pick = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
                }
                picker.launch(Intent.createChooser(pick, ctx.getString(StringIds.imageChooserTitle)))
            }
        }
        root
    })
}

/** The document's camera: the overlay of its kind, and the capture that opens the preview once stored. */
@Composable
fun VerificationCameraScreen(documentData: DocumentData, step: ScreenTarget?, modifier: Modifier = Modifier) {
    val viewModel = verificationViewModel()
    val view = LocalView.current
    val owner = LocalLifecycleOwner.current
    // A false capture keeps the user on the camera.
    ObserveEvent(viewModel.cameraCaptured) { captured ->
        if (captured) view.router().navigateTo(VerificationScreens.DocumentPreview(documentData))
    }
    AndroidView(modifier = modifier, factory = { ctx ->
        val root = LayoutInflater.from(ctx).inflate(R.layout.screen_identity_verification_camera, FrameLayout(ctx), false)
        CameraScreenBinding.bind(root).apply {
            cameraOverlay.setOverlayMode(documentData.cameraOverlayMode)
            topText.text = documentData.cameraHeader?.let { ctx.getString(it) }
            bottomText.text = documentData.cameraText?.let { ctx.getString(it) }
            // Ties opening and closing the camera to the composition's lifecycle owner.
            cameraView.setLifecycleOwner(owner)
            cameraView.addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    // If the fragment is detached (activity null), the taken picture is dropped.
                    val activity = view.findFragment<BaseFragment>().activity ?: return
                    // The overlay's crop parameters travel with the picture, so what is stored
                    // matches the frame the user saw.
                    viewModel.pictureTaken(activity, result, documentData, cameraOverlay.cropParams)
                }
            })
            // A snapshot is taken from the preview stream; the listener above receives its result.
            captureButton.setOnClickListener { cameraView.takePictureSnapshot() }
        }
        root
    })
}

/** The stored picture of the document: next opens its other side, or sends the document's pictures. */
@Composable
fun DocumentPreviewScreen(documentData: DocumentData, step: ScreenTarget?, modifier: Modifier = Modifier) {
    val viewModel = verificationViewModel()
    val view = LocalView.current
    val context = LocalContext.current
    // A one-slot holder lets the LaunchedEffect below reach the binding that the factory creates;
    // it stays null until the factory has run.
    val binding = remember { arrayOfNulls<DocumentPreviewBinding>(1) }
    ObserveEvent(viewModel.failure) { view.findFragment<BaseFragment>().handleFailure(it) }
    AndroidView(modifier = modifier, factory = { ctx ->
        val root = LayoutInflater.from(ctx).inflate(ResourceIds2.screenVerificationDocumentPreview, FrameLayout(ctx), false)
        binding[0] = DocumentPreviewBinding.bind(root).apply {
            nextButton.setOnClickListener {
                // next() yields the following side's data, so the flow loops back to the example
                // screen for it; when it is null, the collected pictures are confirmed for upload
                // instead.
                documentData.next()?.let { view.router().navigateTo(VerificationScreens.DocumentExample(it)) }
                    ?: viewModel.confirmUploadDocuments(documentData)
            }
            closeButton.setOnClickListener { view.router().exit() }
        }
        root
    })
    // Restarts collection if documentData changes, and updates the image on each emission.
    LaunchedEffect(documentData) {
        viewModel.getPreviewFile(documentData).collect { document ->
            val file = document?.let { UriFileResolver(context.applicationContext).getFile(it.uri) } ?: return@collect
            // Decodes a downsampled bitmap, passing 1000 by 1000 as the requested size, rather
            // than loading the full-size picture.
            binding[0]?.previewImage?.setImageBitmap(BitmapDecoder.decodeSampledBitmapFromFile(file, 1000F, 1000F))
        }
    }
}
