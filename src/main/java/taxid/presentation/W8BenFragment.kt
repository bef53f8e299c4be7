/*
 * Hosts the W8Ben screen. The Compose content renders fields from the view model's state and sends
 * submissions back to it. Meanwhile, bind watches the same state flow to navigate once the state
 * is finished and to show or hide progress while it is loading.
 */
package taxid.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.AppScreens
import app.util3.observe
import com.pelmemex.direct.temp_feature.taxId.presentation.HiltW8BenFragment
import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class W8BenFragment : HiltW8BenFragment() {

    companion object {
        fun newInstance() = W8BenFragment()
    }

    private val viewModel: W8BenViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Collection follows the view lifecycle, so new state triggers recomposition only while
        // the view is at least started.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        W8BenScreen(
            fullName = state.fullName,
            resId = state.country,
            signDate = state.date,
            countryName = state.authority,
            onNext = { viewModel.submit(it) },
            holder = state.fullName,
            onBackClick = { router.exit() }
        )
    }

    override fun bind() {
        observe(viewModel.viewState) {
            if (it.isFinished) {
                router.replaceScreen(AppScreens.W8Congrats())
            }
            // This runs on every state emission, including the one that triggers navigation, so
            // the progress indicator always follows isLoading.
            if (it.isLoading) fadeInProgress() else fadeOutProgress()
        }
    }
}
