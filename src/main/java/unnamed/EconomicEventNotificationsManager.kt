package unnamed

/**
 * Keeps the reminders of economic-calendar events. No caller in the build reads a member of it yet.
 */
class EconomicEventNotificationsManager
