package unnamed

import androidx.room.Dao

/**
 * Room DAO of the PortfolioWidgetConfig table. No caller reads this table yet, so it declares no queries.
 */
@Dao
interface PortfolioDao
