package debugmenu.usecase

import com.pelmemex.core.domain.AppStore
import javax.inject.Inject

/**
 * Stores the debug deeplink cache lifetime in minutes, under the key DeeplinkCacheDataSource reads.
 */
class UpdateDeeplinkTtlUseCase @Inject constructor(
    private val appStore: AppStore,
) {
    operator fun invoke(ttlMinutes: Long) = appStore.putLong("DEBUG_DEEPLINK_TTL_MINUTES", ttlMinutes)
}
