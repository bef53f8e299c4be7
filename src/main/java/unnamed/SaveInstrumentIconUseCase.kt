package unnamed

/**
 * Stores one downloaded instrument icon for the popular widget.
 */
class SaveInstrumentIconUseCase {
    suspend operator fun invoke(instrument: String, icon: ByteArray) {
        PopularWidgetStore.icons[instrument] = icon
    }
}
