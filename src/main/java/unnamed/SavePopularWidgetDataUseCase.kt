package unnamed

/**
 * Stores the popular widget's rows and error state in the database.
 */
class SavePopularWidgetDataUseCase(private val popularWidgetDao: PopularWidgetDao) {
    suspend operator fun invoke(rows: List<PopularWidgetData>, error: WidgetFlavourError) {
        popularWidgetDao.replace(rows, error)
    }
}
