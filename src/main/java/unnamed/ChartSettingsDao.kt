package unnamed

import androidx.room.Dao

/**
 * Room DAO of the ChartElementsSettings table. No caller reads this table yet, so it declares no queries.
 */
@Dao
interface ChartSettingsDao
