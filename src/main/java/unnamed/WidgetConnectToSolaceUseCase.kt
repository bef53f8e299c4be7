package unnamed

/**
 * Connects the widgets to the quotes stream before they fetch.
 */
class WidgetConnectToSolaceUseCase {
    suspend operator fun invoke() {}
}
