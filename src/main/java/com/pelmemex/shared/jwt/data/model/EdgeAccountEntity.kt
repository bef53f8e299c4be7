/*
 * Room row for one platform account, keyed by Guid. Column names follow the property names, except
 * that accountType is stored as AccountType. The raw type string is kept, and parsing happens only
 * on request.
 */
package com.pelmemex.shared.jwt.data.model

import app.trading3.AccountType
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PlatformAccountResponse")
data class EdgeAccountEntity(
    @PrimaryKey
    val Guid: String,
    val Platform: String?,
    @ColumnInfo(name = "AccountType")
    val accountType: String?,
    val Login: Long,
    val Credentials: String?,
    val Leverage: Int,
    val Status: String?,
    val IsDemo: Boolean?,
    val Currency: String,
    val Service: String?,
    val Plugin: String?,
    val FundamentalData: String?,
    val Notifications: String?,
    val Balance: Double,
    val Credit: Double,
) {


    /**
     * Parses the stored string on every call through AccountType.from; nothing is cached.
     */
    fun accountType(): AccountType {
        return AccountType.from(accountType)
    }
}
