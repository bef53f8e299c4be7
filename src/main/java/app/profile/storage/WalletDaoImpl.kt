/*
 * Stores and loads WalletEntity rows in the `WalletEntity` table through a Room database, with
 * every method suspending and running through CoroutinesRoom.execute. Writes go through
 * insertAdapter, which uses INSERT OR REPLACE, and each write runs inside an explicit transaction.
 * clear reuses one compiled DELETE statement. Reads run a SELECT, look up each column by name, and
 * rebuild the entities field by field. Two fields are stored in a different form: status is saved
 * as its text name and read back with stringToStatus, and enable is saved as 1 or 0 and read back
 * as nonzero meaning true, so the write and read sides must change together.
 */
package app.profile.storage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.model.WalletEntity
import com.pelmemex.direct.feature.profile.data.database.WalletsDao
import com.pelmemex.feature.profile.domain.models.Wallet
import java.util.concurrent.Callable

/**
 * Every member shares the one RoomDatabase passed in here: the insertion adapter, the shared
 * delete statement and both queries.
 */
internal class WalletDaoImpl(
	private val database: RoomDatabase,
) : WalletsDao {
	/**
	 * Because the SQL uses OR REPLACE, a row that clashes with an existing row on a unique or
	 * primary-key column replaces that row instead of failing the insert. insertWallets and
	 * setWallet therefore both act as upserts.
	 */
	private val insertAdapter =
		object : EntityInsertionAdapter<WalletEntity>(database) {

			override fun createQuery(): String =
				"INSERT OR REPLACE INTO `WalletEntity` (`uuid`,`reference`,`currency`,`status`,`subStatus`,`created`,`balance`,`lockedAmount`,`availableForWithdrawAmount`,`enable`,`partnership`,`pendingDepositAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

			// Placeholder positions 1 to 12 follow the column order in createQuery exactly, so
			// adding, removing or reordering a column means editing both places together. Each
			// nullable field binds SQL NULL when it is null, so no field is ever stored as a
			// placeholder value.
			override fun bind(
				statement: SupportSQLiteStatement,
				entity: WalletEntity,
			) {
				// uuid is bound with no null check, the only column treated as always present; the
				// readers below rely on this when they read it without an isNull check.
				statement.bindString(1, entity.uuid)
				if (entity.reference == null) {
					statement.bindNull(2)
				} else {
					statement.bindString(2, entity.reference)
				}
				if (entity.currency == null) {
					statement.bindNull(3)
				} else {
					statement.bindString(3, entity.currency)
				}
				if (entity.status == null) {
					statement.bindNull(4)
				} else {
					// The enum is stored as text; for example, Wallet.Status.Inactive is written
					// as "Inactive", which stringToStatus must be able to parse back.
					statement.bindString(4, statusToString(entity.status))
				}
				if (entity.subStatus == null) {
					statement.bindNull(5)
				} else {
					statement.bindString(5, entity.subStatus)
				}
				if (entity.created == null) {
					statement.bindNull(6)
				} else {
					statement.bindString(6, entity.created)
				}
				if (entity.balance == null) {
					statement.bindNull(7)
				} else {
					statement.bindDouble(7, entity.balance)
				}
				if (entity.lockedAmount == null) {
					statement.bindNull(8)
				} else {
					statement.bindDouble(8, entity.lockedAmount)
				}
				if (entity.availableForWithdrawAmount == null) {
					statement.bindNull(9)
				} else {
					statement.bindDouble(9, entity.availableForWithdrawAmount)
				}
				// SQLite has no boolean type, so enable is stored as an integer: true becomes 1,
				// false becomes 0, and null stays NULL instead of turning into false.
				val _tmp: Int? =
					entity.enable?.let { _leBool ->
						if (_leBool) 1 else 0
					}
				if (_tmp == null) {
					statement.bindNull(10)
				} else {
					statement.bindLong(10, _tmp.toLong())
				}
				if (entity.partnership == null) {
					statement.bindNull(11)
				} else {
					statement.bindString(11, entity.partnership)
				}
				if (entity.pendingDepositAmount == null) {
					statement.bindNull(12)
				} else {
					statement.bindDouble(12, entity.pendingDepositAmount)
				}
			}
		}

	/**
	 * A SharedSQLiteStatement is compiled once and handed out through acquire/release, so each
	 * caller of clear must release what it acquires.
	 */
	private val deleteAllStatement =
		object : SharedSQLiteStatement(database) {

			override fun createQuery(): String = "delete from walletentity"
		}

	/**
	 * The when is exhaustive with no else branch, so adding a value to Wallet.Status fails
	 * compilation here until it is given a name.
	 */
	private fun statusToString(status: Wallet.Status): String =
		when (status) {
			Wallet.Status.Active -> "Active"
			Wallet.Status.Inactive -> "Inactive"
		}

	/**
	 * Reverses statusToString. Any stored text other than the two known names throws
	 * IllegalArgumentException, and that exception comes out of getWallet or getWallets for the
	 * whole read.
	 */
	private fun stringToStatus(status: String): Wallet.Status =
		when (status) {
			"Active" -> Wallet.Status.Active
			"Inactive" -> Wallet.Status.Inactive
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $status")
		}

	/**
	 * Inserts the list all-or-nothing. If any row fails, setTransactionSuccessful is skipped and
	 * endTransaction rolls back the rows already written. An empty list opens and commits a
	 * transaction that writes nothing.
	 */
	override suspend fun insertWallets(wallets: List<WalletEntity>) {
		CoroutinesRoom.execute(
			database,
			true,
			object : Callable<Unit> {

				override fun call() {
					// beginTransaction must come before the try, so that the finally block only
					// ends a transaction that actually began.
					database.beginTransaction()
					try {
						insertAdapter.insert(wallets)
						database.setTransactionSuccessful()
					} finally {
						database.endTransaction()
					}
				}
			},
		)
	}

	/**
	 * Same transaction pattern as insertWallets, for one entity; an existing row that clashes is
	 * replaced.
	 */
	override suspend fun setWallet(wallet: WalletEntity) {
		CoroutinesRoom.execute(
			database,
			true,
			object : Callable<Unit> {

				override fun call() {
					database.beginTransaction()
					try {
						insertAdapter.insert(wallet)
						database.setTransactionSuccessful()
					} finally {
						database.endTransaction()
					}
				}
			},
		)
	}

	/**
	 * Removes every wallet row inside a transaction and leaves the table empty but still in place.
	 */
	override suspend fun clear() {
		CoroutinesRoom.execute(
			database,
			true,
			object : Callable<Unit> {

				override fun call() {
					// The statement is acquired outside both try blocks and released in the outer
					// finally, so it returns to the shared pool even if the delete or the commit
					// throws.
					val _stmt = deleteAllStatement.acquire()
					try {
						database.beginTransaction()
						try {
							_stmt.executeUpdateDelete()
							database.setTransactionSuccessful()
						} finally {
							database.endTransaction()
						}
					} finally {
						deleteAllStatement.release(_stmt)
					}
				}
			},
		)
	}

	/**
	 * Returns one row, or null when the table is empty. The query has no ORDER BY, so when several
	 * rows exist, it does not fix which one comes back.
	 */
	override suspend fun getWallet(): WalletEntity? {
		val _sql: String = "select * from walletentity limit 1"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		// The signal lets cancelling the calling coroutine abort the running query; the false
		// argument below runs the read without wrapping it in a transaction.
		val _cancellationSignal: CancellationSignal? = createCancellationSignal()
		return CoroutinesRoom.execute(
			database,
			false,
			_cancellationSignal,
			object : Callable<WalletEntity?> {

				override fun call(): WalletEntity? {
					val _cursor: Cursor =
						query(
							database,
							_statement,
							false,
							null,
						)
					try {
						// Column indexes are looked up by name once, before reading, and a missing
						// column throws at once instead of returning wrong data.
						val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
						val _cursorIndexOfReference: Int =
							getColumnIndexOrThrow(_cursor, "reference")
						val _cursorIndexOfCurrency: Int =
							getColumnIndexOrThrow(_cursor, "currency")
						val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
						val _cursorIndexOfSubStatus: Int =
							getColumnIndexOrThrow(_cursor, "subStatus")
						val _cursorIndexOfCreated: Int =
							getColumnIndexOrThrow(_cursor, "created")
						val _cursorIndexOfBalance: Int =
							getColumnIndexOrThrow(_cursor, "balance")
						val _cursorIndexOfLockedAmount: Int =
							getColumnIndexOrThrow(_cursor, "lockedAmount")
						val _cursorIndexOfAvailableForWithdrawAmount: Int =
							getColumnIndexOrThrow(_cursor, "availableForWithdrawAmount")
						val _cursorIndexOfEnable: Int = getColumnIndexOrThrow(_cursor, "enable")
						val _cursorIndexOfPartnership: Int =
							getColumnIndexOrThrow(_cursor, "partnership")
						val _cursorIndexOfPendingDepositAmount: Int =
							getColumnIndexOrThrow(_cursor, "pendingDepositAmount")
						val _result: WalletEntity?
						if (_cursor.moveToFirst()) {
							val _tmpUuid: String
							// uuid is read with getString and no isNull check, matching the
							// non-null bind in insertAdapter.
							_tmpUuid = _cursor.getString(_cursorIndexOfUuid)
							val _tmpReference: String?
							if (_cursor.isNull(_cursorIndexOfReference)) {
								_tmpReference = null
							} else {
								_tmpReference = _cursor.getString(_cursorIndexOfReference)
							}
							val _tmpCurrency: String?
							if (_cursor.isNull(_cursorIndexOfCurrency)) {
								_tmpCurrency = null
							} else {
								_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
							}
							val _tmpStatus: Wallet.Status?
							if (_cursor.isNull(_cursorIndexOfStatus)) {
								_tmpStatus = null
							} else {
								// A non-null status goes through stringToStatus, so unrecognised
								// text fails the whole read instead of giving a null status.
								_tmpStatus = stringToStatus(_cursor.getString(_cursorIndexOfStatus))
							}
							val _tmpSubStatus: String?
							if (_cursor.isNull(_cursorIndexOfSubStatus)) {
								_tmpSubStatus = null
							} else {
								_tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus)
							}
							val _tmpCreated: String?
							if (_cursor.isNull(_cursorIndexOfCreated)) {
								_tmpCreated = null
							} else {
								_tmpCreated = _cursor.getString(_cursorIndexOfCreated)
							}
							val _tmpBalance: Double?
							if (_cursor.isNull(_cursorIndexOfBalance)) {
								_tmpBalance = null
							} else {
								_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
							}
							val _tmpLockedAmount: Double?
							if (_cursor.isNull(_cursorIndexOfLockedAmount)) {
								_tmpLockedAmount = null
							} else {
								_tmpLockedAmount = _cursor.getDouble(_cursorIndexOfLockedAmount)
							}
							val _tmpAvailableForWithdrawAmount: Double?
							if (_cursor.isNull(_cursorIndexOfAvailableForWithdrawAmount)) {
								_tmpAvailableForWithdrawAmount = null
							} else {
								_tmpAvailableForWithdrawAmount =
									_cursor.getDouble(_cursorIndexOfAvailableForWithdrawAmount)
							}
							val _tmpEnable: Boolean?
							val _tmp: Int?
							if (_cursor.isNull(_cursorIndexOfEnable)) {
								_tmp = null
							} else {
								_tmp = _cursor.getInt(_cursorIndexOfEnable)
							}
							// Any nonzero integer reads as true: 1 or 5 gives true, 0 gives false,
							// and NULL gives null.
							_tmpEnable = _tmp?.let { it != 0 }
							val _tmpPartnership: String?
							if (_cursor.isNull(_cursorIndexOfPartnership)) {
								_tmpPartnership = null
							} else {
								_tmpPartnership = _cursor.getString(_cursorIndexOfPartnership)
							}
							val _tmpPendingDepositAmount: Double?
							if (_cursor.isNull(_cursorIndexOfPendingDepositAmount)) {
								_tmpPendingDepositAmount = null
							} else {
								_tmpPendingDepositAmount = _cursor.getDouble(_cursorIndexOfPendingDepositAmount)
							}
							_result =
								WalletEntity(
									_tmpUuid,
									_tmpReference,
									_tmpCurrency,
									_tmpStatus,
									_tmpSubStatus,
									_tmpCreated,
									_tmpBalance,
									_tmpLockedAmount,
									_tmpAvailableForWithdrawAmount,
									_tmpEnable,
									_tmpPartnership,
									_tmpPendingDepositAmount,
								)
						} else {
							_result = null
						}
						return _result
					} finally {
						// Closing the cursor and releasing the query statement happen in finally,
						// so both are freed even if a mapping step throws.
						_cursor.close()
						_statement.release()
					}
				}
			},
		)
	}

	/**
	 * Returns every row in the table, in the order SQLite yields them, and an empty list when the
	 * table has no rows.
	 */
	override suspend fun getWallets(): List<WalletEntity> {
		val _sql: String = "select * from walletentity"
		val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
		val _cancellationSignal: CancellationSignal? = createCancellationSignal()
		return CoroutinesRoom.execute(
			database,
			false,
			_cancellationSignal,
			object : Callable<List<WalletEntity>> {

				override fun call(): List<WalletEntity> {
					val _cursor: Cursor =
						query(
							database,
							_statement,
							false,
							null,
						)
					try {
						val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
						val _cursorIndexOfReference: Int =
							getColumnIndexOrThrow(_cursor, "reference")
						val _cursorIndexOfCurrency: Int =
							getColumnIndexOrThrow(_cursor, "currency")
						val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
						val _cursorIndexOfSubStatus: Int =
							getColumnIndexOrThrow(_cursor, "subStatus")
						val _cursorIndexOfCreated: Int =
							getColumnIndexOrThrow(_cursor, "created")
						val _cursorIndexOfBalance: Int =
							getColumnIndexOrThrow(_cursor, "balance")
						val _cursorIndexOfLockedAmount: Int =
							getColumnIndexOrThrow(_cursor, "lockedAmount")
						val _cursorIndexOfAvailableForWithdrawAmount: Int =
							getColumnIndexOrThrow(_cursor, "availableForWithdrawAmount")
						val _cursorIndexOfEnable: Int = getColumnIndexOrThrow(_cursor, "enable")
						val _cursorIndexOfPartnership: Int =
							getColumnIndexOrThrow(_cursor, "partnership")
						val _cursorIndexOfPendingDepositAmount: Int =
							getColumnIndexOrThrow(_cursor, "pendingDepositAmount")
						// The list is sized up front from the cursor's row count, so adding the
						// rows never has to grow it.
						val _result: MutableList<WalletEntity> = ArrayList<WalletEntity>(_cursor.count)
						// A fresh cursor sits before the first row, so moveToNext both advances it
						// and ends the loop after the last row.
						while (_cursor.moveToNext()) {
							val _item: WalletEntity
							val _tmpUuid: String
							_tmpUuid = _cursor.getString(_cursorIndexOfUuid)
							val _tmpReference: String?
							if (_cursor.isNull(_cursorIndexOfReference)) {
								_tmpReference = null
							} else {
								_tmpReference = _cursor.getString(_cursorIndexOfReference)
							}
							val _tmpCurrency: String?
							if (_cursor.isNull(_cursorIndexOfCurrency)) {
								_tmpCurrency = null
							} else {
								_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
							}
							val _tmpStatus: Wallet.Status?
							if (_cursor.isNull(_cursorIndexOfStatus)) {
								_tmpStatus = null
							} else {
								_tmpStatus = stringToStatus(_cursor.getString(_cursorIndexOfStatus))
							}
							val _tmpSubStatus: String?
							if (_cursor.isNull(_cursorIndexOfSubStatus)) {
								_tmpSubStatus = null
							} else {
								_tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus)
							}
							val _tmpCreated: String?
							if (_cursor.isNull(_cursorIndexOfCreated)) {
								_tmpCreated = null
							} else {
								_tmpCreated = _cursor.getString(_cursorIndexOfCreated)
							}
							val _tmpBalance: Double?
							if (_cursor.isNull(_cursorIndexOfBalance)) {
								_tmpBalance = null
							} else {
								_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
							}
							val _tmpLockedAmount: Double?
							if (_cursor.isNull(_cursorIndexOfLockedAmount)) {
								_tmpLockedAmount = null
							} else {
								_tmpLockedAmount = _cursor.getDouble(_cursorIndexOfLockedAmount)
							}
							val _tmpAvailableForWithdrawAmount: Double?
							if (_cursor.isNull(_cursorIndexOfAvailableForWithdrawAmount)) {
								_tmpAvailableForWithdrawAmount = null
							} else {
								_tmpAvailableForWithdrawAmount =
									_cursor.getDouble(_cursorIndexOfAvailableForWithdrawAmount)
							}
							val _tmpEnable: Boolean?
							val _tmp: Int?
							if (_cursor.isNull(_cursorIndexOfEnable)) {
								_tmp = null
							} else {
								_tmp = _cursor.getInt(_cursorIndexOfEnable)
							}
							_tmpEnable = _tmp?.let { it != 0 }
							val _tmpPartnership: String?
							if (_cursor.isNull(_cursorIndexOfPartnership)) {
								_tmpPartnership = null
							} else {
								_tmpPartnership = _cursor.getString(_cursorIndexOfPartnership)
							}
							val _tmpPendingDepositAmount: Double?
							if (_cursor.isNull(_cursorIndexOfPendingDepositAmount)) {
								_tmpPendingDepositAmount = null
							} else {
								_tmpPendingDepositAmount =
									_cursor.getDouble(_cursorIndexOfPendingDepositAmount)
							}
							// The same column-to-field mapping as in getWallet. A change to one
							// reader, or to the bind order, must be made in the other reader as
							// well.
							_item =
								WalletEntity(
									_tmpUuid,
									_tmpReference,
									_tmpCurrency,
									_tmpStatus,
									_tmpSubStatus,
									_tmpCreated,
									_tmpBalance,
									_tmpLockedAmount,
									_tmpAvailableForWithdrawAmount,
									_tmpEnable,
									_tmpPartnership,
									_tmpPendingDepositAmount,
								)
							_result.add(_item)
						}
						return _result
					} finally {
						// Cleanup runs on both the normal path and the exception path, as in
						// getWallet.
						_cursor.close()
						_statement.release()
					}
				}
			},
		)
	}

	/**
	 * Reports no type converter classes; status and enable are converted inside this class by
	 * statusToString, stringToStatus and the inline integer mapping.
	 */
	companion object {
		@JvmStatic
		fun getRequiredConverters(): List<Class<*>> = emptyList()
	}
}
