package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The open delegate of a Room database: it creates, drops and checks the tables of one schema
 * version. identityHash is written to room_master_table when the file is created and compared on
 * each later open; a file that carries legacyIdentityHash is accepted too. The database class
 * (mar) runs its callbacks and the invalidation tracker around these steps.
 */
abstract class rar(
    val version: Int,
    val identityHash: String,
    val legacyIdentityHash: String,
) {
    abstract fun createAllTables(db: SupportSQLiteDatabase)

    abstract fun dropAllTables(db: SupportSQLiteDatabase)

    open fun onCreate(db: SupportSQLiteDatabase) {}

    open fun onOpen(db: SupportSQLiteDatabase) {}

    open fun onPreMigrate(db: SupportSQLiteDatabase) {}

    open fun onPostMigrate(db: SupportSQLiteDatabase) {}

    open fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
