/*
 * Suspends in a loop that starts an applicant reload in the given scope every 120000 ms until that
 * scope stops being active.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PeriodicUpdateLoop(private val repository: DataRepository) {

    suspend operator fun invoke(scope: CoroutineScope) {

        if (!scope.isActive) return

        // The first reload starts only after a full interval, not at once.
        delay(120000L)

        // Reload the applicant every two minutes while the scope stays active
        while (true) {
            scope.ensureActive()
            CoreLogger.d("DataRepository", "Manually updating data")

            // Each reload runs as a separate child coroutine, so the loop never waits for it to
            // finish.
            scope.launch {
                repository.reloadApplicant(this)
            }

            if (!scope.isActive) return
            delay(120000L)
        }
    }
}
