package unnamed

/**
 * Gives the widgets their filtered instrument list. No caller reads a member of it yet.
 */
class FilteredInstrumentsWidgetUseCase
