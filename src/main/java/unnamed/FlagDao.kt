package unnamed

import androidx.room.Dao

/**
 * Room DAO of the UnleashFlag table. No caller reads this table yet, so it declares no queries.
 */
@Dao
interface FlagDao
