/*
 * Room entity for a platform account, stored in the PlatformAccountResponse table with Guid as
 * primary key. It is Parcelable so it can travel in a Bundle or Intent.
 */
package com.pelmemex.feature.accounts.jwt.data.model

import app.trading3.AccountType
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "PlatformAccountResponse",
)
data class PlatformAccount(
    @PrimaryKey
    val Guid: String,
    val Platform: String?,
    @ColumnInfo(
        name = "AccountType",
    )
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
) : Parcelable {
    /**
     * Turns the stored type string, which may be null, into AccountType through AccountType.from.
     */
    fun accountType(): AccountType = AccountType.from(accountType)
}
