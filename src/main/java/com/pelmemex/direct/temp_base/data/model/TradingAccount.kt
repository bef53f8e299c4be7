/*
 * Holds one trading account as a Room table row that can also be passed between components as a
 * Parcelable. The companion factory builds it from a trading-accounts query record. The raw status
 * string is read two ways: case-insensitively into the Status enum, and by exact match in
 * isActive. Leverage is stored as text and formatted for display, with a localized fallback when
 * it is missing.
 */
package com.pelmemex.direct.temp_base.data.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.resources2.ResourceIds
import app.util3.getLeverageToPro
import com.pelmemex.direct.temp_base.TradingAccountsWithStatusQuery
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class TradingAccount(
    @PrimaryKey val uuid: String = "",
    val platform: String? = null,
    val login: String? = null,
    val leverage: String? = null,
    val balance: Double? = null,
    val accountType: String? = null,
    val currency: String? = null,
    val equity: Double? = null,
    val server: String? = null,
    val status: String? = null,
    val isReal: Boolean? = null,
    val freeMargin: Double? = null,
    val canResetPassword: Boolean? = null,
    val canChangeLeverage: Boolean? = null,
    val canDeposit: Boolean? = null,
    val availableLeverages: List<Int>? = null
) : Parcelable {
    enum class Status(@StringRes val textId: Int) {
        ACTIVE(ResourceIds.statusActive),
        DISABLED(ResourceIds.statusDisabled),
        READ_ONLY(ResourceIds.statusReadOnly);

        companion object {
            /**
             * Matches case-insensitively, and null or any unrecognised value maps to READ_ONLY, so
             * "ACTIVE" gives ACTIVE and "frozen" gives READ_ONLY.
             */
            fun from(status: String?): Status {
                return when {
                    status.equals("active", ignoreCase = true) -> ACTIVE
                    status.equals("disabled", ignoreCase = true) -> DISABLED
                    status.equals("readOnly", ignoreCase = true) -> READ_ONLY
                    else -> READ_ONLY
                }
            }
        }
    }

    companion object {
        const val NEED_MORE_ACCOUNTS_UUID = "com.pelmemex.need_add_more"
        const val DEMO_ACCOUNT_MIN_LIMIT = 500
        const val DEMO_ACCOUNT_MAX_LIMIT = 10_000_000
        /**
         * A missing uuid becomes the empty string, numeric leverage is turned into text, null
         * entries are dropped from availableLeverages, and equity is left null.
         */
        fun from(isReal: Boolean, account: TradingAccountsWithStatusQuery.AccountRecord): TradingAccount = TradingAccount(
            uuid = account.uuid ?: "",
            platform = account.platform,
            accountType = account.accountType,
            login = account.login,
            server = account.server,
            freeMargin = account.freeMargin,
            balance = account.balance,
            status = account.status,
            leverage = account.leverage?.toString(),
            currency = account.currency,
            canResetPassword = account.canResetPassword,
            canChangeLeverage = account.canChangeLeverage,
            canDeposit = account.canDeposit,
            isReal = isReal,
            availableLeverages = account.availableLeverages?.filterNotNull()
        )
    }

    /**
     * Returns the getLeverageToPro text of the stored leverage, or the noLeverage string when
     * leverage is null.
     */
    fun formatLeverage(context: Context): String {
        val leverage = leverage?.let {
            it.getLeverageToPro()
        }
        if (leverage != null) {
            return leverage
        }
        return context.getString(ResourceIds.noLeverage)
    }

    /**
     * An instance built with all defaults returns false, and accountType, server, status and the
     * flag fields do not count here.
     */
    fun isNotEmpty(): Boolean {
        return uuid.isNotEmpty()
                || platform != null
                || login != null
                || leverage != null
                || balance != null
                || currency != null
                || equity != null
    }

    fun isAccountStatusDisabled(): Boolean {
        return accountStatus == Status.DISABLED
    }

    val accountStatus: Status
        get() = Status.from(status)

    /**
     * Compares case-sensitively, so a status of "Active" gives false here while accountStatus
     * returns ACTIVE.
     */
    val isActive: Boolean
        get() = status == "active"
}
