package unnamed

import kotlinx.serialization.Serializable

/**
 * Why the popular widget's fetch worker failed; stored as JSON in the worker's output data.
 */
@Serializable
sealed class WorkError {
    @Serializable
    data object NoEdgeAccount : WorkError()

    @Serializable
    data object NoInstruments : WorkError()

    @Serializable
    data object Timeout : WorkError()

    @Serializable
    data object FailedToLoad : WorkError()
}
