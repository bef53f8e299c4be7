/*
 * Renders a Compose screen that switches between a camera preview and the loaded content according
 * to the view model's state, and sends screen actions into the view model. Work the view model
 * can't do itself returns as events: both error events show the same long snackbar, and a
 * permission-check event either reports camera access as granted straight away or asks the system
 * for it. Supporting documents come from the system document picker, and the chosen URI goes back
 * to the view model as an action, so both launchers end in the same action path.
 */
package app.localagent.secondscreen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import thirdscreen.CameraPreviewScreen
import thirdscreen.LoadedLocalAgentThirdScreenContent
import app.resources2.R
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.ComponentActions
import com.pelmemex.direct.ui.main.localAgent.LocalAgentThirdScreenFragmentBase
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenAction
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenEvent
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LocalAgentThirdScreenFragment : LocalAgentThirdScreenFragmentBase() {

    companion object {
        /**
         * The two string keys are the only link to the code that reads these arguments, so
         * renaming either one here breaks that lookup.
         */
        fun newInstance(
            agentInfo: LocalAgentInfo,
            partnersAccountInfo: List<PartnersAccountInfo>
        ) = LocalAgentThirdScreenFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_LOCAL_AGENT_INFO" to agentInfo,
                "ARGUMENT_PARTNER_ACCOUNT_INFO" to partnersAccountInfo
            )
        }
    }

    private val viewModel by viewModels<LocalAgentThirdScreenViewModel>()

    /**
     * Result launchers must be registered before the fragment reaches CREATED; a property
     * initializer runs at construction, which meets that rule.
     */
    private val documentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDocumentPicked(it)
        }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onCameraPermissionResult(it) }

    @Composable
    override fun ScreenContent() {
        // Collection stops while the lifecycle is below STARTED, so the screen only recomposes
        // from state while it is visible.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        val snackBarHostState = remember { SnackbarHostState() }

        // Collection runs in the fragment view's lifecycleScope, so it pauses whenever the view
        // drops below STARTED, resumes on each restart, and ends when the view is destroyed.
        LaunchedEffect(Unit) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect { event ->
                        handleEvent(event, snackBarHostState)
                    }
                }
            }
        }

        // Remembering the lambda keeps the same instance across recompositions, so children that
        // take it aren't recomposed merely because a new lambda was created.
        val onAction = remember {
            { action: LocalAgentThirdScreenAction -> viewModel.action(action) }
        }

        // The view model owns this flag: a granted camera permission is reported to it as an
        // action, and the preview appears only once the state turns this on.
        if (viewState.value.showCameraView) {
            CameraPreviewScreen(
                onAction = onAction
            )
        } else {
            LoadedLocalAgentThirdScreenContent(
                state = viewState.value,
                snackbarHostState = snackBarHostState,
                onAction = onAction,
                onGalleryClick = { showSupportingDocumentsPicker() }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses become an action, so the view model rather than the fragment decides how to
        // leave the screen.
        overrideBackPress {
            ComponentActions.action(viewModel) { LocalAgentThirdScreenAction.OnNavigateBackClicked }
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            ComponentActions.action(viewModel) { LocalAgentThirdScreenAction.OnCameraPermissionGranted }
        } else {
            // A denied request sends nothing to the view model; the user only sees the
            // missing-permission snackbar.
            showMissingPermissionSnackbar(Manifest.permission.CAMERA)
        }
    }

    private suspend fun handleEvent(
        event: Component.Event,
        snackbarHostState: SnackbarHostState
    ) {
        // Used as a statement, this when ignores any event not listed, so a new event type does
        // nothing until it gets a branch here.
        when (event) {
            LocalAgentThirdScreenEvent.ShowDepositErrorMessage,
            LocalAgentThirdScreenEvent.ShowCameraErrorMessage -> snackbarHostState
                .showSnackbar(
                    message = getString(R.string.failed_to_send_the_deposit_request_messa),
                    duration = SnackbarDuration.Long
                )
            LocalAgentThirdScreenEvent.CheckForCameraPermission -> {
                // The permission is checked each time the event arrives, because the user can
                // revoke it in system settings between requests.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    ComponentActions.action(viewModel) { LocalAgentThirdScreenAction.OnCameraPermissionGranted }
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }

    private fun showSupportingDocumentsPicker() {
        val mimeTypes = arrayOf("application/pdf", "image/png", "image/jpeg", "image/jpg")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        documentPickerLauncher.launch(intent)
    }

    private fun onDocumentPicked(activityResult: ActivityResult) {
        // A cancelled picker returns no data or URI, so the chain yields null and no action is
        // sent.
        activityResult.data?.data?.let { uri ->
            ComponentActions.action(viewModel) { LocalAgentThirdScreenAction.OnDocumentToUploadSelected(uri) }
        }
    }
}
