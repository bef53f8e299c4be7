package unnamed

/**
 * Error state stored with the popular widget's data.
 */
enum class WidgetFlavourError { NoError }
