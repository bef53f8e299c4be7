/*
 * Holds one trading account's identity, type, balance, credit and leverage, and derives from them
 * an id built from the login, a TradingCredentials bundle and a read-only flag. The private
 * constructor values leave the class only through tradingCredentials, or masked in toString.
 */
package app.trading3

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import java.math.BigDecimal

data class Account(
    val guid: String,
    val accountType: AccountType,
    val platform: String?,
    val login: Long,
    private val credentials: String,
    val isDemo: Boolean?,
    val currency: String,
    private val service: String,
    private val plugin: String,
    private val fundamentalData: String?,
    private val notifications: String?,
    val balance: BigDecimal,
    val credit: BigDecimal,
    val leverage: Int,
    val status: String?
) {
    val id = AccountId(login)
    val tradingCredentials: TradingCredentials = TradingCredentials(
        credentials = credentials,
        service = service,
        plugin = plugin,
        fundamentalData = fundamentalData,
        notifications = notifications,
        accountType = accountType
    )

    /**
     * An exact string comparison, so a null status gives false.
     */
    val isReadOnly: Boolean
        get() = status == "ReadOnly"

    /**
     * Prints *** in place of every private constructor value, under the label EdgeAccount rather
     * than Account.
     */
    override fun toString() =
        "EdgeAccount(guid=$guid, accountType=$accountType, platform=$platform, login=$login, " +
            "credentials=***, isDemo=$isDemo, currency=$currency, service=***, plugin=***, " +
            "fundamentalData=***, notifications=***, balance=$balance, credit=$credit, " +
            "leverage=$leverage, status=$status)"

    companion object
}
