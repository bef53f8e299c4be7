package unnamed

/**
 * Gives the icon URL of each instrument, keyed by URL, with the instrument it belongs to; empty
 * while no URLs are known.
 */
class InstrumentIconUrlsUseCase {
    suspend operator fun invoke(instruments: List<InstrumentActions>): Map<String, String> = emptyMap()
}
