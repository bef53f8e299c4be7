package unnamed

/**
 * Connects the widgets to the quotes stream. No caller reads a member of it yet.
 */
class WidgetConnectToSolaceUseCase
