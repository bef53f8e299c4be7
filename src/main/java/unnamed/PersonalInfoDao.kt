package unnamed

import androidx.room.Dao

/**
 * Room DAO of the PersonalInfoEntity table. No caller reads this table yet, so it declares no queries.
 */
@Dao
interface PersonalInfoDao
