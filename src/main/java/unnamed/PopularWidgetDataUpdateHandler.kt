package unnamed

/**
 * Handles data updates for the popular instruments widget. No caller reads a member of it yet.
 */
class PopularWidgetDataUpdateHandler
