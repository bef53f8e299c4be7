package unnamed

import com.github.terrakok.cicerone.Router
import com.pelmemex.core.common.provider.BuildTypeProvider

/** What the update prompt's view model (feature/app_update/impl) is told: the link and whether it may be skipped. */
data class AppUpdateState(val url: String, val isMandatory: Boolean)

/** What the update prompt shows: a mandatory update has no way out. */
data class AppUpdateViewState(val isMandatory: Boolean)

sealed interface AppUpdateEvent
object AppUpdateDownloadClicked : AppUpdateEvent
object AppUpdateCloseClicked : AppUpdateEvent

/**
 * The build the prompt runs in. A store build (inferred: one with the store's external services, as every
 * market but China/Huawei) is updated through the store listing, the others through the download link.
 */
class AppUpdateBuildInfo(buildTypeProvider: BuildTypeProvider) {
    val isStoreBuild: Boolean = buildTypeProvider.isExternalServicesAvailable
}

/** The update prompt's way out: the app's screen router and the build it runs in. */
class AppUpdateRouter(val screenRouter: Router, val buildInfo: AppUpdateBuildInfo)
