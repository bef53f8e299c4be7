package unnamed

/**
 * Disconnects the widgets from the quotes stream after they fetched.
 */
class WidgetDisconnectFromSolaceUseCase {
    suspend operator fun invoke() {}
}
