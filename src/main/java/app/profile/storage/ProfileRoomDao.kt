/*
 * Stores and reads one profile, one personal info and one permissions record in three SQLite
 * tables through Room, implementing ProfileDao. Each table has three parts: a shared delete
 * statement used by its clear method, an insertion adapter used by its set method, and a read
 * method that returns the first row or null. Writes run through CoroutinesRoom with the
 * transaction flag and wrap each statement in an explicit begin, mark-successful and end sequence,
 * so a statement that throws is rolled back. Reads take a pooled RoomSQLiteQuery, look up columns
 * by name, and close the cursor and release the query in finally blocks.
 */
package app.profile.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.PermissionsEntity
import app.model.PersonalInfoEntity
import app.model.ProfileEntity
import com.pelmemex.direct.feature.profile.data.database.ProfileDao
import java.util.concurrent.Callable

/**
 * Every adapter and delete statement below is built from this same database instance, and every
 * method runs its work through it.
 */
class ProfileRoomDao(
    private val database: RoomDatabase,
) : ProfileDao {

    /**
     * The insertion adapters and delete statements are created once with the DAO and reused by
     * every call, rather than being rebuilt per call.
     */
    private val profileInsertAdapter = ProfileEntityInsertAdapter(database)

    private val personalInfoInsertAdapter = PersonalInfoInsertAdapter(database)

    private val permissionsInsertAdapter = PermissionsInsertAdapter(database)

    /**
     * There is one delete statement per table, and only that table's clear method uses it.
     */
    private val profileDeleteQuery = ProfileDeleteQuery(database)

    private val permissionsDeleteQuery = PermissionsDeleteQuery(database)

    private val personalInfoDeleteQuery = PersonalInfoDeleteQuery(database)

    /**
     * Deletes every permissions row. The statement is acquired before the transaction and released
     * in the outer finally, so it is returned for reuse even when the delete or the commit throws.
     */
    override suspend fun clearPermissions() {
        // With the true flag, Room runs the callable as a write transaction on its transaction
        // executor, and the suspend call resumes when the callable finishes.
        CoroutinesRoom.execute(database, true, Callable {
            val deleteStatement = permissionsDeleteQuery.acquire()
            try {
                database.beginTransaction()
                try {
                    // The returned count of deleted rows is ignored. On an empty table this simply
                    // deletes zero rows and still commits.
                    deleteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached. If
                    // executeUpdateDelete threw, the delete is rolled back and the table is left
                    // as it was.
                    database.endTransaction()
                }
            } finally {
                permissionsDeleteQuery.release(deleteStatement)
            }
        })
    }

    /**
     * Uses the same acquire, transaction and release sequence as clearPermissions, applied to the
     * personal info table.
     */
    override suspend fun clearPersonalInfo() {
        CoroutinesRoom.execute(database, true, Callable {
            val deleteStatement = personalInfoDeleteQuery.acquire()
            try {
                database.beginTransaction()
                try {
                    deleteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                personalInfoDeleteQuery.release(deleteStatement)
            }
        })
    }

    /**
     * Uses the same acquire, transaction and release sequence as clearPermissions, applied to the
     * profile table.
     */
    override suspend fun clearProfile() {
        CoroutinesRoom.execute(database, true, Callable {
            val deleteStatement = profileDeleteQuery.acquire()
            try {
                database.beginTransaction()
                try {
                    deleteStatement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                profileDeleteQuery.release(deleteStatement)
            }
        })
    }

    /**
     * Returns the first permissions row, or null when the table is empty. The query has no ORDER
     * BY, so when several rows exist the one returned is whichever SQLite yields first.
     */
    override suspend fun getPermissions(): PermissionsEntity? {
        val sql = "select * from permissions limit 1"
        // The pooled query takes zero bind arguments. It has to be released after use, which the
        // finally block inside the callable does.
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        // false means no transaction is opened for this read. The cancellation signal lets a
        // cancelled calling coroutine abort the running query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            // The cursor from this call is closed in the finally below, on the success path, on
            // the null path and when reading throws.
            val queryResult = query(database, statement, false, null)
            try {
                // Column indexes are looked up by name before the cursor moves. A missing column
                // therefore throws even when the table is empty, and the physical column order in
                // the table does not matter.
                val idColumnIndex = getColumnIndexOrThrow(queryResult, "id")
                val periodicUpdateColumnIndex =
                    getColumnIndexOrThrow(queryResult, "periodicUpdate")
                val referralRewardsColumnIndex =
                    getColumnIndexOrThrow(queryResult, "referralRewards")
                val createRealTradingAccountColumnIndex =
                    getColumnIndexOrThrow(queryResult, "createRealTradingAccount")
                val appropriatenessRetestingColumnIndex =
                    getColumnIndexOrThrow(queryResult, "appropriatenessRetesting")
                val makeDepositColumnIndex =
                    getColumnIndexOrThrow(queryResult, "makeDeposit")
                val changeWalletCurrencyColumnIndex =
                    getColumnIndexOrThrow(queryResult, "changeWalletCurrency")
                val generateReferralInvitationLinkColumnIndex =
                    getColumnIndexOrThrow(queryResult, "generateReferralInvitationLink")
                val createWalletColumnIndex =
                    getColumnIndexOrThrow(queryResult, "createWallet")
                // moveToFirst returns false on an empty result, which sends control to the null
                // branch.
                if (queryResult.moveToFirst()) {
                    // id is read without an isNull check, so that column is treated as always
                    // present. Each of the other eight columns is checked with isNull first and
                    // stays null when the stored value is NULL.
                    val id: String
                    val periodicUpdate: String?
                    val referralRewards: String?
                    val createRealTradingAccount: String?
                    val appropriatenessRetesting: String?
                    val makeDeposit: String?
                    val changeWalletCurrency: String?
                    val generateReferralInvitationLink: String?
                    val createWallet: String?
                    id = queryResult.getString(idColumnIndex)
                    periodicUpdate = if (queryResult.isNull(periodicUpdateColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(periodicUpdateColumnIndex)
                    }
                    referralRewards = if (queryResult.isNull(referralRewardsColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(referralRewardsColumnIndex)
                    }
                    createRealTradingAccount =
                        if (queryResult.isNull(createRealTradingAccountColumnIndex)) {
                            null
                        } else {
                            queryResult.getString(createRealTradingAccountColumnIndex)
                        }
                    appropriatenessRetesting =
                        if (queryResult.isNull(appropriatenessRetestingColumnIndex)) {
                            null
                        } else {
                            queryResult.getString(appropriatenessRetestingColumnIndex)
                        }
                    makeDeposit = if (queryResult.isNull(makeDepositColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(makeDepositColumnIndex)
                    }
                    changeWalletCurrency = if (queryResult.isNull(changeWalletCurrencyColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(changeWalletCurrencyColumnIndex)
                    }
                    generateReferralInvitationLink =
                        if (queryResult.isNull(generateReferralInvitationLinkColumnIndex)) {
                             null
                        } else {
                            queryResult.getString(generateReferralInvitationLinkColumnIndex)
                        }

                    createWallet = if (queryResult.isNull(createWalletColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(createWalletColumnIndex)
                    }

                    // Arguments are passed by position, so their order must match the
                    // PermissionsEntity constructor.
                    PermissionsEntity(
                        id,
                        periodicUpdate,
                        referralRewards,
                        createRealTradingAccount,
                        appropriatenessRetesting,
                        makeDeposit,
                        changeWalletCurrency,
                        generateReferralInvitationLink,
                        createWallet
                    )
                } else {
                    null
                }
            } finally {
                // The cursor is closed before the pooled query is released back to Room.
                queryResult.close()
                statement.release()
            }
        })
    }

    /**
     * Returns the first personal info row or null when the table is empty, using the same
     * lookup-then-read sequence as getPermissions.
     */
    override suspend fun getPersonalInfo(): PersonalInfoEntity? {
        val sql = "select * from personalinfoentity limit 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val queryResult = query(database, statement, false, null)
            try {
                val uuidColumnIndex = getColumnIndexOrThrow(queryResult, "uuid")
                val firstNameColumnIndex =
                    getColumnIndexOrThrow(queryResult, "firstName")
                val lastNameColumnIndex =
                    getColumnIndexOrThrow(queryResult, "lastName")
                val phoneColumnIndex = getColumnIndexOrThrow(queryResult, "phone")
                val birthDateColumnIndex =
                    getColumnIndexOrThrow(queryResult, "birthDate")
                val riskDisclosureNoticeColumnIndex =
                    getColumnIndexOrThrow(queryResult, "riskDisclosureNotice")
                // uuid is read unchecked, while the four strings and the flag may be NULL.
                if (queryResult.moveToFirst()) {
                    val uuid: String
                    val firstName: String?
                    val lastName: String?
                    val phone: String?
                    val birthDate: String?
                    val riskDisclosureNoticeValue: Int?
                    val riskDisclosureNotice: Boolean?
                    uuid = queryResult.getString(uuidColumnIndex)
                    firstName = if (queryResult.isNull(firstNameColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(firstNameColumnIndex)
                    }
                    lastName = if (queryResult.isNull(lastNameColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(lastNameColumnIndex)
                    }
                    phone = if (queryResult.isNull(phoneColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(phoneColumnIndex)
                    }
                    birthDate = if (queryResult.isNull(birthDateColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(birthDateColumnIndex)
                    }
                    // The flag is stored as an integer and read in two steps. SQL NULL gives null,
                    // 0 gives false and any other value gives true, so a stored 2 comes back as
                    // true.
                    riskDisclosureNoticeValue = if (queryResult.isNull(riskDisclosureNoticeColumnIndex)) {
                        null
                    } else {
                        queryResult.getInt(riskDisclosureNoticeColumnIndex)
                    }
                    riskDisclosureNotice = if (riskDisclosureNoticeValue == null) {
                        null
                    } else {
                        riskDisclosureNoticeValue != 0
                    }
                     // Arguments are passed by position, so their order must match the
                     // PersonalInfoEntity constructor.
                     PersonalInfoEntity(
                        uuid,
                        firstName,
                        lastName,
                        phone,
                        birthDate,
                        riskDisclosureNotice
                    )
                } else {
                    null
                }
            } finally {
                queryResult.close()
                statement.release()
            }
        })
    }

    /**
     * Returns the first profile row or null, using the same pattern as getPermissions. uuid is
     * read unchecked, while the other five columns may be null.
     */
    override suspend fun getProfile(): ProfileEntity? {
        val sql = "select * from profileentity limit 1"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val queryResult = query(database, statement, false, null)
            try {
                val uuidColumnIndex = getColumnIndexOrThrow(queryResult, "uuid")
                val emailColumnIndex = getColumnIndexOrThrow(queryResult, "email")
                val statusColumnIndex = getColumnIndexOrThrow(queryResult, "status")
                val countryColumnIndex = getColumnIndexOrThrow(queryResult, "country")
                val authorityColumnIndex =
                    getColumnIndexOrThrow(queryResult, "authority")
                val appropriatenessStatusColumnIndex =
                    getColumnIndexOrThrow(queryResult, "appropriatenessStatus")
                if (queryResult.moveToFirst()) {
                    val uuid: String
                    val email: String?
                    val status: String?
                    val country: String?
                    val authority: String?
                    val appropriatenessStatus: String?
                    uuid = queryResult.getString(uuidColumnIndex)
                    email = if (queryResult.isNull(emailColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(emailColumnIndex)
                    }
                    status = if (queryResult.isNull(statusColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(statusColumnIndex)
                    }
                    country = if (queryResult.isNull(countryColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(countryColumnIndex)
                    }
                    authority = if (queryResult.isNull(authorityColumnIndex)) {
                        null
                    } else {
                        queryResult.getString(authorityColumnIndex)
                    }
                    appropriatenessStatus =
                        if (queryResult.isNull(appropriatenessStatusColumnIndex)) {
                            null
                        } else {
                            queryResult.getString(appropriatenessStatusColumnIndex)
                        }
                    // Arguments are passed by position, so their order must match the
                    // ProfileEntity constructor.
                    ProfileEntity(
                        uuid,
                        email,
                        status,
                        country,
                        authority,
                        appropriatenessStatus
                    )
                } else {
                    null
                }
            } finally {
                queryResult.close()
                statement.release()
            }
        })
    }

    /**
     * Writes one permissions record with INSERT OR REPLACE. A row that collides on a unique or
     * primary key is replaced instead of raising a conflict, and rows with other keys are kept.
     */
    override suspend fun setPermissions(permissions: PermissionsEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            // The insert runs inside an explicit transaction. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            database.beginTransaction()
            try {
                permissionsInsertAdapter.insert(permissions)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Upserts the personal info record with the same transaction sequence as setPermissions.
     */
    override suspend fun setPersonalInfo(personalInfo: PersonalInfoEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                personalInfoInsertAdapter.insert(personalInfo)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Upserts the profile record with the same transaction sequence as setPermissions.
     */
    override suspend fun setProfile(profile: ProfileEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                profileInsertAdapter.insert(profile)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Provides the upsert SQL and its bindings for ProfileEntity. On each insert, the
     * EntityInsertionAdapter base acquires the shared statement, calls bind, executes the
     * statement and releases it.
     */
    private class ProfileEntityInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ProfileEntity>(
        database
    ) {
        override fun createQuery(): String {
            // The table name here differs in case from the lowercase name in the select and delete
            // queries. SQLite matches table names case-insensitively, so all of them refer to the
            // same table.
            return "INSERT OR REPLACE INTO `ProfileEntity` (`uuid`,`email`,`status`,`country`,`authority`,`appropriatenessStatus`) VALUES (?,?,?,?,?,?)"
        }

        /**
         * Bind indexes start at 1 and follow the column list in createQuery. Every position from 1
         * to 6 is bound on each call, with NULL for an absent field, so nothing carries over from
         * the statement's previous use.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: ProfileEntity) {
            statement.bindString(1, entity.uuid)
            val email = entity.email
            if (email == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, email)
            }
            val status = entity.status
            if (status == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, status)
            }
            val country = entity.country
            if (country == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, country)
            }
            val authority = entity.authority
            if (authority == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, authority)
            }
            val appropriatenessStatus = entity.appropriatenessStatus
            if (appropriatenessStatus == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, appropriatenessStatus)
            }
        }
    }

    private class PersonalInfoInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<PersonalInfoEntity>(
        database
    ) {
        override fun createQuery(): String {
            // This differs only in case from personalinfoentity in the read and delete queries,
            // and names the same SQLite table.
            return "INSERT OR REPLACE INTO `PersonalInfoEntity` (`uuid`,`firstName`,`lastName`,`phone`,`birthDate`,`riskDisclosureNotice`) VALUES (?,?,?,?,?,?)"
        }

        /**
         * uuid is bound at index 1, then four nullable strings at 2 through 5 and the flag at 6,
         * matching the createQuery column order.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: PersonalInfoEntity) {
            statement.bindString(1, entity.uuid)
            val firstName = entity.firstName
            if (firstName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, firstName)
            }
            val lastName = entity.lastName
            if (lastName == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, lastName)
            }
            val phone = entity.phone
            if (phone == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, phone)
            }
            val birthDate = entity.birthDate
            if (birthDate == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, birthDate)
            }
            val riskDisclosureNotice = entity.riskDisclosureNotice
            // The Boolean becomes 1 or 0, and null becomes SQL NULL. This mirrors the read in
            // getPersonalInfo, which reads 0 as false and any non-zero value as true.
            val riskDisclosureNoticeValue: Int? = if (riskDisclosureNotice == null) {
                null
            } else {
                if (riskDisclosureNotice) 1 else 0
            }
            if (riskDisclosureNoticeValue == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, riskDisclosureNoticeValue.toLong())
            }
        }
    }

    private class PermissionsInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<PermissionsEntity>(
        database
    ) {
        override fun createQuery(): String {
            // Nine columns are matched by nine placeholders. The capitalized table name resolves
            // to the same table as the lowercase permissions in the read and delete queries.
            return "INSERT OR REPLACE INTO `Permissions` (`id`,`periodicUpdate`,`referralRewards`,`createRealTradingAccount`,`appropriatenessRetesting`,`makeDeposit`,`changeWalletCurrency`,`generateReferralInvitationLink`,`createWallet`) VALUES (?,?,?,?,?,?,?,?,?)"
        }

        /**
         * id is bound at index 1, then eight nullable strings at indexes 2 through 9 in
         * createQuery order. Each of them binds NULL when it is absent.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: PermissionsEntity) {
            statement.bindString(1, entity.id)
            val periodicUpdate = entity.periodicUpdate
            if (periodicUpdate == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, periodicUpdate)
            }
            val referralRewards = entity.referralRewards
            if (referralRewards == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, referralRewards)
            }
            val createRealTradingAccount = entity.createRealTradingAccount
            if (createRealTradingAccount == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, createRealTradingAccount)
            }
            val appropriatenessRetesting = entity.appropriatenessRetesting
            if (appropriatenessRetesting == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, appropriatenessRetesting)
            }
            val makeDeposit = entity.makeDeposit
            if (makeDeposit == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, makeDeposit)
            }
            val changeWalletCurrency = entity.changeWalletCurrency
            if (changeWalletCurrency == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, changeWalletCurrency)
            }
            val generateReferralInvitationLink = entity.generateReferralInvitationLink
            if (generateReferralInvitationLink == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, generateReferralInvitationLink)
            }
            val createWallet = entity.createWallet
            if (createWallet == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, createWallet)
            }
        }
    }

    /**
     * The statement has no WHERE clause, so executing it removes every row of the table. acquire
     * hands out this one prepared statement, or a separate one if it is already in use, and
     * release returns it.
     */
    private class ProfileDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(
        database
    ) {
        override fun createQuery(): String {
            return "delete from profileentity"
        }
    }

    /**
     * Deletes every row of the permissions table, and is used only by clearPermissions.
     */
    private class PermissionsDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(
        database
    ) {
        override fun createQuery(): String {
            return "delete from permissions"
        }
    }

    /**
     * Deletes every row of the personal info table, and is used only by clearPersonalInfo.
     */
    private class PersonalInfoDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(
        database
    ) {
        override fun createQuery(): String {
            return "delete from personalinfoentity"
        }
    }

    companion object {
        /**
         * The list is empty because every column here maps directly to String, or to an integer
         * for the personal info flag, without a type converter.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
