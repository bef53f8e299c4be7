package unnamed

import androidx.room.Dao

/**
 * Room DAO of the PopularWidgetRecordEntity and PopularWidgetInstrumentEntity tables. No caller
 * reads them yet, so it declares no queries.
 */
@Dao
interface PopularWidgetDao
