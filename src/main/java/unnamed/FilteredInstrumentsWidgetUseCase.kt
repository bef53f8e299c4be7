package unnamed

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.repo.DirectRepository

/**
 * Gives the widgets the prices of the named instruments, one [InstrumentActions] per name in the
 * same order, from their hourly trendbars; fails with [WorkTimeoutMarker] while no price source answers.
 */
class FilteredInstrumentsWidgetUseCase(private val directRepository: DirectRepository) {
    suspend operator fun invoke(instrumentNames: List<String>): Outcome<List<InstrumentActions>, Any> {
        val instruments = instrumentNames.map { name ->
            val actions = widgetHourlyActions(directRepository, name)
            if (actions.isEmpty()) return Outcome.Error(WorkTimeoutMarker)
            InstrumentActions(name, actions)
        }
        return Outcome.Success(instruments)
    }
}
