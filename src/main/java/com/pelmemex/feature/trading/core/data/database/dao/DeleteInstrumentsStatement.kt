/*
 * Supplies the SQL for a reusable statement that deletes all Instrument rows of the account bound
 * to its one placeholder.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteInstrumentsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM Instrument WHERE accountId=?"
}
