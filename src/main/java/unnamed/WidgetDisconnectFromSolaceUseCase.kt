package unnamed

import solace.connection.SolaceDisconnector

/**
 * Disconnects the widgets from the quotes stream after they fetched: closes the trading session.
 */
class WidgetDisconnectFromSolaceUseCase(private val disconnector: SolaceDisconnector) {
    suspend operator fun invoke() = disconnector()
}
