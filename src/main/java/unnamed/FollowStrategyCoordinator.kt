package unnamed

import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope

/**
 * Shared by the follow-strategy screens: the flow's router, the scope that outlives a single
 * screen, and the call that ends the whole flow.
 */
interface FollowStrategyCoordinator {
    val router: Router
    val scope: CoroutineScope

    suspend fun closeFlow()
}

/** The follow flow on the app's router: it was opened over the strategy's details, and ends by leaving them. */
class RouterFollowStrategyCoordinator(override val router: Router, override val scope: CoroutineScope) : FollowStrategyCoordinator {
    override suspend fun closeFlow() = router.exit()
}
