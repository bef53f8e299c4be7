package unnamed

/**
 * Keeps the home screen widgets' configuration. No caller reads a member of it yet.
 */
class WidgetConfigRepository
