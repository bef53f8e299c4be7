package app.performance

import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.direct.core.performance.PerformanceTrace
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * A PerformanceTrace backed by a Firebase Trace that sets the ClientID attribute from the current profile.
 */
class ProfileTrace(
    private val trace: Trace,
    private val profileRepository: ProfileRepository,
    @RepositoryScope private val scope: CoroutineScope
) : PerformanceTrace {
    private val collectJob: Job

    /**
     * Runs until stop is called. Null profiles are skipped, and the attribute is rewritten
     * only when the uuid changes, not on every profile update.
     */
    init {
        collectJob = scope.launch {
            profileRepository.currentProfile
                .filterNotNull()
                .distinctUntilChangedBy { it.uuid }
                .collect {
                    // Sets the same attribute name a caller could also set through putAttribute.
                    // The two writes overwrite each other.
                    trace.putAttribute("ClientID", it.uuid)
                }
        }
    }

    override fun getAttribute(attributeName: String) {
        trace.getAttribute(attributeName)
    }

    override fun incrementMetric(metricName: String, incrementBy: Long) =
        trace.incrementMetric(metricName, incrementBy)

    override fun putAttribute(attributeName: String, attributeValue: String) =
        trace.putAttribute(attributeName, attributeValue)

    override fun removeAttribute(attributeName: String) = trace.removeAttribute(attributeName)
    override fun start() = trace.start()
    override fun stop() {
        collectJob.cancel()
        trace.stop()
    }
}
