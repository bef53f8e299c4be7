package positions

/** A page of closed positions, as the history's paginator loads them (HistoryFetchUseCase). */
typealias ClosedPositions = app.data.PageData
