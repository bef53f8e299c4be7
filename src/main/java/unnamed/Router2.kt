package unnamed

import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * A screen's navigation that reaches the app's Cicerone router as [appRouter].
 */
class Router2 @Inject constructor(val appRouter: Router) {
    /** Leaves the screen (the newer withdrawal funds step's back). */
    fun close() = appRouter.exit()

    /** Back to the step before (the newer withdrawal providers screen's back). */
    fun back() = appRouter.exit()

    /** On to the newer withdrawal flow's confirmation (the flexible details step's last step). */
    fun openSummary(data: WithdrawalData) = SectionNavigator(appRouter).openSummary(data)
}
