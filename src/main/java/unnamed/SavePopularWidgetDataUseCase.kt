package unnamed

/**
 * Stores the popular widget's instruments and charts. No caller in the build reads a member of it yet.
 */
class SavePopularWidgetDataUseCase
