/*
 * Adapts a Room database to abstract hooks that return its pieces. createOpenHelper wraps the e()
 * delegate so that each create, open, migrate and drop step runs the delegate and then the
 * registered callbacks. The other overrides convert Kotlin class keys to the Java Class forms that
 * RoomDatabase reads. clearAllTables empties user tables in one transaction.
 */
package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlin.reflect.KClass

/**
 * The database base class that the generated DirectDatabase_Impl extends. The subclass supplies
 * its auto migrations (c), invalidation tracker (d), open delegate (e), the auto-migration spec
 * classes it needs (j) and the type converters of each DAO (k); this class hands them to
 * RoomDatabase in the forms it reads.
 */
abstract class mar : RoomDatabase() {
    abstract fun c(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): MutableList<Any>

    abstract fun d(): InvalidationTracker

    abstract fun e(): rar

    abstract fun j(): MutableSet<KClass<*>>

    abstract fun k(): LinkedHashMap<KClass<*>, List<KClass<*>>>

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate is read once per call; its version and identity hashes go to
        // RoomOpenHelper, which compares them with the stored schema.
        val delegate = e()
        val helperDelegate = object : RoomOpenHelper.Delegate(delegate.version) {
            override fun createAllTables(db: SupportSQLiteDatabase) = delegate.createAllTables(db)

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                delegate.dropAllTables(db)
                // Callbacks run after the delegate's drop; mCallbacks is null when none were
                // registered, and then nothing runs.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                delegate.onCreate(db)
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set first, so the database counts as open before the delegate, the
                // invalidation tracker and the callbacks run.
                mDatabase = db
                delegate.onOpen(db)
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // FTS sync triggers are dropped before the delegate's own pre-migration step.
                dropFtsSyncTriggers(db)
                delegate.onPreMigrate(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) = delegate.onPostMigrate(db)

            override fun onValidateSchema(db: SupportSQLiteDatabase) = delegate.onValidateSchema(db)
        }
        val callback = RoomOpenHelper(config, helperDelegate, delegate.identityHash, delegate.legacyIdentityHash)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = d()

    /**
     * Each entry maps one to one, e.g. {A::class to [B::class]} becomes {A.class to [B.class]}.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        k().entries.associate { (dao, converters) -> dao.java to converters.map { it.java } }

    /**
     * Each class is cast to an AutoMigrationSpec subclass without a check, and duplicates collapse
     * in the set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        j().map { it.java as Class<out AutoMigrationSpec> }.toSet()

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        // Re-keys Room's spec instances from Class to KClass in Room's order before passing them
        // to c(); each result is cast to Migration.
        val specs = LinkedHashMap<KClass<*>, Any>()
        autoMigrationSpecs.forEach { (specClass, spec) -> specs[specClass.kotlin] = spec }
        return c(specs).map { it as Migration }
    }

    /**
     * Empties every table of the file except SQLite's and Room's own, in one transaction.
     */
    override fun clearAllTables() {
        val database = openHelper.writableDatabase
        try {
            beginTransaction()
            // Foreign key checks wait until commit, so tables can be emptied in any order.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // Names are read first, skipping SQLite's internal tables and Room's metadata tables,
            // so the schema and identity record remain.
            val tables = database.query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                    "AND name NOT IN ('android_metadata', 'room_master_table')"
            ).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) } }
            tables.forEach { database.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            // Runs even when a delete throws; without setTransactionSuccessful every delete is
            // rolled back.
            endTransaction()
        }
    }
}
