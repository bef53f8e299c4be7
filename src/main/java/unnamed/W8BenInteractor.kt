package unnamed

/** The newer W-8BEN view model's interactor: [init] runs once when that view model is created. */
interface W8BenInteractor {
    suspend fun init()
}
