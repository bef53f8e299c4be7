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
