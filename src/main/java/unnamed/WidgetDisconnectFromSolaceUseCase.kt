package unnamed

/**
 * Disconnects the widgets from the quotes stream. No caller reads a member of it yet.
 */
class WidgetDisconnectFromSolaceUseCase
