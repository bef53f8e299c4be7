package repository

import com.pelmemex.core.domain.AppStore
import com.pelmemex.feature.appearance.domain.repository.AppearanceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the haptic feedback choice in the app's store (on until turned off); the flow gives each
 * stored change to the screens that follow it. AppearanceModule makes this the app's single one.
 */
class AppearanceRepositoryImpl @Inject constructor(
    private val appStore: AppStore,
) : AppearanceRepository {
    private val enabled = MutableStateFlow(appStore.getBoolean(KEY, true))

    override suspend fun isAppHapticEnabled(): Boolean = enabled.value

    override fun isAppHapticEnabledFlow(): Flow<Boolean> = enabled.asStateFlow()

    override suspend fun setAppHapticEnabled(isEnabled: Boolean) {
        appStore.putBoolean(KEY, isEnabled)
        enabled.value = isEnabled
    }

    private companion object {
        const val KEY = "app-haptic-enabled"
    }
}
