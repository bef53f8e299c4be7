/*
 * Builds the wallet settings configuration from the vault-currency settings response. The default
 * account type and currency come from the default configs, leverage from the account type matching
 * the default platform and account type, and the vault currency list from each entry's key.
 */
package app.fabricate.mapper;

import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountSettingsWithVaultCurrencyResponse;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.WalletSettingsConfiguration;

import app.util3.TextUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class WalletSettingsMapperKt {
    @NotNull
    public static final WalletSettingsConfiguration toDomain(@NotNull TradingAccountSettingsWithVaultCurrencyResponse.TradingAccountSettingsWithVaultCurrency currency) {
        int defaultLeverage;
        String accountType = currency.getDefaultConfigs().getAccountType();
        String vaultCurrency = currency.getDefaultConfigs().getCurrency();
        Iterable accountTypes = currency.getAccountTypeList();
        Object obj = null;
        // Linear search for the first account type whose platform and account type both equal the
        // default configs' values; with no match obj stays null.
        Iterator iterator = accountTypes.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                TradingAccountSettingsWithVaultCurrencyResponse.AccountType it = (TradingAccountSettingsWithVaultCurrencyResponse.AccountType) element;
                if (TextUtilsKt.equalsIgnoresCase(it.getPlatform(), currency.getDefaultConfigs().getPlatform()) && TextUtilsKt.equalsIgnoresCase(it.getAccountType(), currency.getDefaultConfigs().getAccountType())) {
                    obj = element;
                    break;
                }
            } else {
                break;
            }
        }
        TradingAccountSettingsWithVaultCurrencyResponse.AccountType type = (TradingAccountSettingsWithVaultCurrencyResponse.AccountType) obj;
        TradingAccountSettingsWithVaultCurrencyResponse.AccountType.Defaults it2;
        // Uses the matched type's default leverage. If no type matches or its defaults or default
        // leverage are null, falls back to the list below.
        if (type != null && (it2 = type.getDefaults()) != null && it2.getLeverage() != null) {
            defaultLeverage = it2.getLeverage();
        } else {
            // The fallback uses the first leverage of the first account type in the list, not of
            // any matched type: leverage list [50, 100] on the first type gives 50, and an empty
            // account type list or an empty or null leverage list gives 1.
            TradingAccountSettingsWithVaultCurrencyResponse.AccountType firstOrNull = CollectionsKt.firstOrNull(currency.getAccountTypeList());
            List<Integer> list = firstOrNull != null ? firstOrNull.getLeverageList() : null;
            Integer num = list != null ? CollectionsKt.firstOrNull(list) : null;
            defaultLeverage = num != null ? num.intValue() : 1;
        }
        int leverage = defaultLeverage;
        Iterable<TradingAccountSettingsWithVaultCurrencyResponse.VaultCurrency> vaultCurrencyList = currency.getVaultCurrencies();
        // Only each vault currency's key is kept, in response order; the entry's other fields are
        // dropped.
        List<String> vaultCurrencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vaultCurrencyList, 10));
        for (TradingAccountSettingsWithVaultCurrencyResponse.VaultCurrency item : vaultCurrencyList) {
            vaultCurrencies.add(item.getKey());
        }
        return new WalletSettingsConfiguration(accountType, vaultCurrency, leverage, vaultCurrencies);
    }
}
