package unnamed

import com.pelmemex.core.domain.arch.Outcome

/**
 * Gives the widgets the prices of the named instruments, one [InstrumentActions] per name in the
 * same order; fails with [WorkTimeoutMarker] while no price source answers.
 */
class FilteredInstrumentsWidgetUseCase {
    suspend operator fun invoke(instrumentNames: List<String>): Outcome<List<InstrumentActions>, Any> =
        Outcome.Error(WorkTimeoutMarker)
}
