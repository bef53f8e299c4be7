/*
 * Picks an update strategy from a remote update config and, for flexible updates, from locally
 * saved update info; saveNewConfig stores the config through the same local source. Checks run in
 * order, and the first failing check ends with None.
 */
package appupdate

import app.datetime.getCurrentDateInDays
import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.core.common.provider.PatternValidator
import com.pelmemex.feature.app_update.data.data_source.AppUpdateLocalDataSource
import com.pelmemex.feature.app_update.data.local.AppUpdateInfoLocalSource
import com.pelmemex.feature.app_update.data.model.AppUpdateLocalInfo
import com.pelmemex.feature.app_update.data.model.AppUpdateResponse
import com.pelmemex.feature.app_update.domain.model.UpdateStrategy
import javax.inject.Inject
import javax.inject.Named

internal class AppUpdateRepository2 @Inject constructor(
    private val infoLocalSource: AppUpdateInfoLocalSource,
    private val validator: PatternValidator,
    private val dateProvider: DateProvider,
    @Named("AppVersionCode") private val appVersionCode: Long,
) : AppUpdateLocalDataSource {

    companion object

    /**
     * Counts the days since the info was last modified. Example: day 100 today, saved on day 97,
     * repeatDays 3 gives 3 >= 3, so the prompt repeats.
     */
    private fun isRepeatDay(info: AppUpdateLocalInfo): Boolean {
        val localDate = getCurrentDateInDays(dateProvider.currentDateInMillis())
        val lastSavedDate = info.lastModifiedDate
        val minusValue = localDate - lastSavedDate

        return minusValue >= info.repeatDays
    }


    override suspend fun getUpdateStrategy(newConfig: AppUpdateResponse): UpdateStrategy {
        // An equal version code also means no update; only a strictly higher remote code goes on.
        if (appVersionCode >= newConfig.versionCode) {
            return UpdateStrategy.None
        }

        // A link that fails the pattern check blocks even a forced update.
        if (!validator.isValid(newConfig.downloadLink))
            return UpdateStrategy.None

        //if isForce Update then move to force
        if (newConfig.updateType.equals("force", true)) {
            return UpdateStrategy.Force(newConfig.downloadLink)
        }
        // Both type checks ignore case; any other type gives None.
        if (newConfig.updateType.equals("flexible", true).not())
            return UpdateStrategy.None

        // With no saved info, the flexible prompt is shown at once without the day check.
        val info = infoLocalSource.getAppUpdateInfo() ?: return UpdateStrategy.Flexible(
            newConfig.downloadLink
        )

        val result = isRepeatDay(info)

        return if (result)
            UpdateStrategy.Flexible(newConfig.downloadLink)
        else
            UpdateStrategy.None
    }

    override suspend fun saveNewConfig(newConfig: AppUpdateResponse) {
        infoLocalSource.setAppUpdateInfo(newConfig)
    }
}
