/*
 * Reloads level and applicant data concurrently, raises the level-change flag when the applicant's
 * level name moved to a non-null value, then persists; any throwable is caught and only logged.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.log.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun DataRepository.updateDocumentStatusCoroutine(scope: CoroutineScope) {
    try {
        val startLevel = applicantSource().get(false).getOrNull()?.levelName
        // awaitAll throws on the first failed load, which skips the flag update and persist.
        awaitAll(
            scope.async { levelFetchCoroutine() },
            scope.async { applicantFetchCoroutine() }
        )
        val endLevel = applicantSource().get(false).getOrNull()?.levelName
        // Example: null to L2 counts as changed; L2 to null does not.
        val levelChanged = endLevel != startLevel && endLevel != null

        CoreLogger.d("DataRepository", "level changed $levelChanged")
        if (levelChanged) {
            levelChangeSource().update(true)
        }

        persist()

    } catch (t: Throwable) {
        CoreLogger.d("DataRepository", "updateDocumentStatusAndApplicant: update error ${t.message}")
        AppLogger.v("DataRepository", "update exception: $t")
    }
}
