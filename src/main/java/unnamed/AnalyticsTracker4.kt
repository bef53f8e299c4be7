package unnamed

/**
 * The app's analytics manager, handed to screens and view models by the DI graph.
 */
interface AnalyticsTracker4
