package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * A flow's navigation: its screens move through the app's Cicerone [router].
 */
class FlowRouter @Inject constructor(val router: Router)
