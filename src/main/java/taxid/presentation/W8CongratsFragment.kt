/*
 * Hosts W8CongratsScreen as Compose content in a Hilt-injected fragment that takes no arguments.
 */
package taxid.presentation

import androidx.compose.runtime.Composable
import app.taxid.congrats.W8CongratsScreen
import com.pelmemex.direct.temp_feature.taxId.presentation.HiltW8CongratsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class W8CongratsFragment : HiltW8CongratsFragment() {

    companion object {

        fun newInstance(): W8CongratsFragment {
            return W8CongratsFragment()
        }
    }

    @Composable
    override fun ScreenContent() {
        val router = this.router
        // A click calls exit on the router that was read when this content was composed.
        W8CongratsScreen(onClick = router::exit)
    }
}
