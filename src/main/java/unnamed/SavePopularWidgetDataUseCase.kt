package unnamed

/**
 * Stores the popular widget's rows and error state.
 */
class SavePopularWidgetDataUseCase {
    suspend operator fun invoke(rows: List<PopularWidgetData>, error: WidgetFlavourError) {
        PopularWidgetStore.rows = rows
        PopularWidgetStore.error = error
    }
}
