/*
 * Converts accounts both ways between PlatformAccount and the app's Account model, using only
 * static methods with no shared state. toEdgeAccount reads each getter, replaces missing
 * credentials, service and plugin with empty strings, and turns balance and credit into
 * BigDecimal. toPlatformAccount reads those credential fields back from the account's trading
 * credentials and turns the amounts into doubles.
 */
package app.mapping;

import app.trading3.Account;
import app.trading3.AccountType;

import com.pelmemex.feature.accounts.jwt.data.model.PlatformAccount;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public abstract class AccountMappingKt {
    @NotNull
    public static final Account toEdgeAccount(@NotNull PlatformAccount account) {
        String id = account.getGuid();
        AccountType accountType = account.accountType();
        String platform = account.getPlatform();
        long login = account.getLogin();
        String credentials = account.getCredentials();
        if (credentials == null) {
            credentials = "";
        }
        Boolean isDemo = account.getIsDemo();
        String currency = account.getCurrency();
        String service = account.getService();
        if (service == null) {
            service = "";
        }
        String plugin = account.getPlugin();
        if (plugin == null) {
            plugin = "";
        }
        String fundamentalData = account.getFundamentalData();
        String notifications = account.getNotifications();
        // Parsing the printed form instead of using new BigDecimal(double) keeps the short
        // decimal: a double 0.1 becomes exactly 0.1 rather than its long binary expansion.
        BigDecimal balance = new BigDecimal(String.valueOf(account.getBalance()));
        int leverage = account.getLeverage();
        String status = account.getStatus();
        return new Account(id, accountType, platform, login, credentials, isDemo, currency, service, plugin, fundamentalData, notifications, balance, new BigDecimal(String.valueOf(account.getCredit())), leverage, status);
    }

    @NotNull
    public static final PlatformAccount toPlatformAccount(@NotNull Account account) {
        // The argument order differs from the Account constructor above, with platform before the
        // account type key and leverage after credentials, so a new field has to be placed by
        // position in both constructors.
        return new PlatformAccount(
                account.getGuid(),
                account.getPlatform(),
                account.getAccountType().getKey(),
                account.getLogin(),
                account.getTradingCredentials().getCredentials(),
                account.getLeverage(),
                account.getStatus(),
                account.isDemo(),
                account.getCurrency(),
                account.getTradingCredentials().getService(),
                account.getTradingCredentials().getPlugin(),
                account.getTradingCredentials().getFundamentalData(),
                account.getTradingCredentials().getNotifications(),
                account.getBalance().doubleValue(),
                account.getCredit().doubleValue()
        );
    }
}
