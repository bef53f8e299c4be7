/*
 * Wraps a Router that can only be made through create, and exposes the router's command buffer as
 * its NavigatorHolder.
 */
package navigation

import com.github.terrakok.cicerone.NavigatorHolder

internal class RouterHolder private constructor(
    val router: Router,
) {

    companion object {
        @JvmStatic
        fun <T : Router> create(router: T): RouterHolder {
            return RouterHolder(router = router)
        }
    }

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer
}
