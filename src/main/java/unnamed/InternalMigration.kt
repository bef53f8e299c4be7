/*
 * Wraps one of DirectDatabase's generated Room auto migrations, picked by its position number, as
 * a plain Migration. The constructor resolves the step through autoMigration unless a step is
 * passed in, and hands that step's start and end versions to the base Migration. migrate then only
 * forwards the database to the step. Numbers count steps, not versions, and several version gaps
 * (62 to 63, 65 to 66, 69 to 70, and others) have no step in this list.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_60_61_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_61_62_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_63_64_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_64_65_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_66_67_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_67_68_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_68_69_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_70_71_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_73_74_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_74_75_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_75_76_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_76_77_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_78_79_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_79_80_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_80_81_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_81_82_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_83_84_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_84_85_Impl
import com.pelmemex.direct.data.local.DirectDatabase_AutoMigration_87_88_Impl

/**
 * One of DirectDatabase's auto migrations, by its number. DirectDatabase_Impl lists them in
 * schema order starting at 7, so 7 to 25 are the steps from 60 to 88 that stand in
 * com.pelmemex.direct.data.local; the later numbers are steps this tree does not hold
 * (see VersionMigration).
 */
class InternalMigration(
    index: Int,
    private val step: Migration = autoMigration(index),
) : Migration(step.startVersion, step.endVersion) {
    /**
     * Forwards the database unchanged to the wrapped step. The versions this wrapper reports were
     * read from the same step in the constructor, so the two cannot disagree.
     */
    override fun migrate(db: SupportSQLiteDatabase) = step.migrate(db)
}

/**
 * The number is a position, not a version. For example, autoMigration(9) returns the 63_64 step,
 * so the wrapper reports startVersion 63 and endVersion 64.
 */
private fun autoMigration(index: Int): Migration = when (index) {
    // 7 is the first listed position; any number below it falls through to the else branch.
    7 -> DirectDatabase_AutoMigration_60_61_Impl()
    8 -> DirectDatabase_AutoMigration_61_62_Impl()
    9 -> DirectDatabase_AutoMigration_63_64_Impl()
    10 -> DirectDatabase_AutoMigration_64_65_Impl()
    11 -> DirectDatabase_AutoMigration_66_67_Impl()
    12 -> DirectDatabase_AutoMigration_67_68_Impl()
    13 -> DirectDatabase_AutoMigration_68_69_Impl()
    14 -> DirectDatabase_AutoMigration_70_71_Impl()
    // No step covers 71 to 73, so position 15 goes straight from the 70_71 step to the 73_74 one.
    15 -> DirectDatabase_AutoMigration_73_74_Impl()
    16 -> DirectDatabase_AutoMigration_74_75_Impl()
    17 -> DirectDatabase_AutoMigration_75_76_Impl()
    18 -> DirectDatabase_AutoMigration_76_77_Impl()
    19 -> DirectDatabase_AutoMigration_78_79_Impl()
    20 -> DirectDatabase_AutoMigration_79_80_Impl()
    21 -> DirectDatabase_AutoMigration_80_81_Impl()
    22 -> DirectDatabase_AutoMigration_81_82_Impl()
    23 -> DirectDatabase_AutoMigration_83_84_Impl()
    24 -> DirectDatabase_AutoMigration_84_85_Impl()
    // 25 is the last listed step; it ends at 88, the same version the else branch uses for both
    // ends.
    25 -> DirectDatabase_AutoMigration_87_88_Impl()
    // No start or end version is known for these; an empty range is never on a migration path.
    else -> VersionMigration(index, 88, 88)
}
