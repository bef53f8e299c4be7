package debugmenu.usecase

import com.pelmemex.core.domain.AppStore
import javax.inject.Inject

/**
 * Debug override of the deeplink cache lifetime, in minutes (DeeplinkCacheDataSource reads the same
 * key; zero or less means the default lifetime).
 */
class GetDeeplinkTtlUseCase @Inject constructor(
    private val appStore: AppStore,
) {
    operator fun invoke(): Long = appStore.getLong("DEBUG_DEEPLINK_TTL_MINUTES")
}
