package unnamed

import solace.connection.SolaceConnector

/**
 * Connects the widgets to the quotes stream before they fetch: the app's trading session, opened
 * with the active account's cached credentials (already open while the app keeps it).
 */
class WidgetConnectToSolaceUseCase(private val connector: SolaceConnector) {
    suspend operator fun invoke() = connector()
}
