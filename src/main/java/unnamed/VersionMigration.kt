package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A schema step of DirectDatabase that this tree holds no statements for. Room takes a step only
 * on the way to the database's own version (DirectDatabaseOpenDelegate), so these steps are listed
 * but not run; running one fails rather than leave the file half migrated.
 */
class VersionMigration(
    private val index: Int,
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        throw IllegalStateException("Migration $index ($startVersion -> $endVersion) is not in this build")
    }
}
