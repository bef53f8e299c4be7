/*
 * Turns the trading-account settings response into a TradingAccount.Partnership, grouping account
 * types by platform and adding per-country configuration to each. toTradingAccount picks the None
 * or Presented partnership shape and calls toPlatforms, which groups account types and maps each
 * through toDefaultAccountType or toRemarkableAccountType. Both of those call buildInfo to look up
 * spread, commission and trade sizes in the configurations map, which is keyed by account type.
 * generateExecutionMethod derives netting or hedging for the Remarkable types, and every function
 * depends only on its arguments.
 */
package app.fabricate.mapper;

import com.pelmemex.feature.accounts.fabricate.data.model.AvailablePartnershipResponse;
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountConfig;
import com.pelmemex.feature.accounts.fabricate.data.model.TradingAccountSettingsWithPlatformResponse;
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount;

import app.util3.NumberUtilsKt;
import app.util3.TextUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TradingAccountMapperKt {
    // Prefers the config for the given country and falls back to the "default" entry.
    private static final TradingAccount.Info buildInfo(Map<String, ? extends List<TradingAccountConfig>> configurations, String accountType, String iso) {
        TradingAccountConfig configurationDefault;
        // First pass: scan the configs for this account type and keep the first whose country
        // equals iso; a missing key or no match leaves configuration null.
        List list = configurations.get(accountType);
        TradingAccountConfig configuration = null;
        if (list != null) {
            Iterable configs = list;
            Object obj = null;
            Iterator iterator = configs.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    TradingAccountConfig it = (TradingAccountConfig) element;
                    if (TextUtilsKt.equalsIgnoresCase(it.getCountry(), iso)) {
                        obj = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            configuration = (TradingAccountConfig) obj;
        }
        // Second pass over the same list looks for the first entry whose country is the literal
        // "default"; it is used only when the country pass found nothing.
        List list2 = configurations.get(accountType);
        Object obj2 = null;
        if (list2 != null) {
            Iterable defaultConfigs = list2;
            Iterator iterator2 = defaultConfigs.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    Object element2 = iterator2.next();
                    TradingAccountConfig it2 = (TradingAccountConfig) element2;
                    if (TextUtilsKt.equalsIgnoresCase(it2.getCountry(), "default")) {
                        obj2 = element2;
                        break;
                    }
                } else {
                    break;
                }
            }
            configurationDefault = (TradingAccountConfig) obj2;
        } else {
            configurationDefault = null;
        }
        // A country match wins over the default; if both are null the method returns null and the
        // account type carries no Info.
        TradingAccountConfig tradingAccountConfig = configuration != null ? configuration : configurationDefault;
        return tradingAccountConfig != null ? new TradingAccount.Info(tradingAccountConfig.getSpreadMinFx() != null ? tradingAccountConfig.getSpreadMinFx() : "", NumberUtilsKt.orZero(tradingAccountConfig.getCommission() != null ? StringsKt.toDoubleOrNull(tradingAccountConfig.getCommission()) : null), tradingAccountConfig.getRebates(), NumberUtilsKt.orZero(tradingAccountConfig.getMinTradeSize() != null ? StringsKt.toDoubleOrNull(tradingAccountConfig.getMinTradeSize()) : null), tradingAccountConfig.getStopOut(), NumberUtilsKt.orZero(tradingAccountConfig.getTradeStepSize() != null ? StringsKt.toDoubleOrNull(tradingAccountConfig.getTradeStepSize()) : null)) : null;
    }

    /**
     * Maps one account type to the Default variant, copying names, default leverage and the
     * leverage list, converting currencies and attaching Info from buildInfo for this account type
     * and country.
     */
    private static final TradingAccount.AccountType.Default toDefaultAccountType(TradingAccountSettingsWithPlatformResponse.AccountType accountType, Map<String, ? extends List<TradingAccountConfig>> configurations, String iso) {
        String accountTypeName = accountType.getAccountType();
        String accountTypeText = accountType.getAccountTypeName();
        Integer leverage = accountType.getDefaults().getLeverage();
        List<Integer> leverageList = accountType.getLeverageList();
        Iterable<TradingAccountSettingsWithPlatformResponse.AccountType.Currency> currencyList = accountType.getCurrencyList();
        // collectionSizeOrDefault presizes the list with the source size when it is a Collection,
        // otherwise with 10.
        List<TradingAccount.Currency> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencyList, 10));
        for (TradingAccountSettingsWithPlatformResponse.AccountType.Currency currency : currencyList) {
            // Each currency keeps its code and its minimum deposit, boxed and passed through
            // orZero; order follows the response list.
            TradingAccount.Currency result = new TradingAccount.Currency(currency.getCurrency(), NumberUtilsKt.orZero(Integer.valueOf(currency.getMinDeposit())));
            currencies.add(result);
        }
        TradingAccount.Info info = buildInfo(configurations, accountType.getAccountType(), iso);
        return new TradingAccount.AccountType.Default(accountTypeName, accountTypeText, leverage, leverageList, currencies, info);
    }

    /**
     * Groups account types by their platform string and emits one Platform per group; the four-way
     * branch below decides the Platform subclass and the account-type variant for each group.
     */
    private static final List<TradingAccount.Platform> toPlatforms(List<TradingAccountSettingsWithPlatformResponse.AccountType> list, Map<String, ? extends List<TradingAccountConfig>> configurations, String iso) {
        List<TradingAccount.Platform> platforms = new ArrayList<>();
        // LinkedHashMap keeps platforms in the order each first appears: types on platforms mt5,
        // mt4, mt5 produce groups mt5 (two types) then mt4 (one type), so the returned list starts
        // with Mt5.
        Map<String, List<TradingAccountSettingsWithPlatformResponse.AccountType>> accountTypesByPlatform = new LinkedHashMap<>();
        for (TradingAccountSettingsWithPlatformResponse.AccountType element : list) {
            String platformKey = element.getPlatform();
            List<TradingAccountSettingsWithPlatformResponse.AccountType> group = accountTypesByPlatform.get(platformKey);
            if (group == null) {
                group = new ArrayList<>();
                accountTypesByPlatform.put(platformKey, group);
            }
            group.add(element);
        }
        for (Map.Entry<String, List<TradingAccountSettingsWithPlatformResponse.AccountType>> entry : accountTypesByPlatform.entrySet()) {
            String key = entry.getKey();
            List<TradingAccountSettingsWithPlatformResponse.AccountType> accountTypeList = entry.getValue();
            // Keys are compared with equalsIgnoresCase against mt4, mt5, cTrader and edge. Only
            // mt5 groups become Remarkable types with an execution method, the other three use
            // Default, and a group whose key matches none of the four is left out of the result.
            if (TextUtilsKt.equalsIgnoresCase(key, "mt4")) {
                List mt4AccountTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountTypeList, 10));
                for (TradingAccountSettingsWithPlatformResponse.AccountType it2 : accountTypeList) {
                    mt4AccountTypes.add(TradingAccountMapperKt.toDefaultAccountType(it2, configurations, iso));
                }
                platforms.add(new TradingAccount.Platform.Mt4(key, mt4AccountTypes));
            } else if (TextUtilsKt.equalsIgnoresCase(key, "mt5")) {
                List mt5AccountTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountTypeList, 10));
                for (TradingAccountSettingsWithPlatformResponse.AccountType it3 : accountTypeList) {
                    mt5AccountTypes.add(TradingAccountMapperKt.toRemarkableAccountType(it3, configurations, iso));
                }
                platforms.add(new TradingAccount.Platform.Mt5(key, mt5AccountTypes));
            } else if (TextUtilsKt.equalsIgnoresCase(key, "cTrader")) {
                List ctraderAccountTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountTypeList, 10));
                for (TradingAccountSettingsWithPlatformResponse.AccountType it4 : accountTypeList) {
                    ctraderAccountTypes.add(TradingAccountMapperKt.toDefaultAccountType(it4, configurations, iso));
                }
                platforms.add(new TradingAccount.Platform.Ctrader(key, ctraderAccountTypes));
            } else if (TextUtilsKt.equalsIgnoresCase(key, "edge")) {
                List edgeAccountTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountTypeList, 10));
                for (TradingAccountSettingsWithPlatformResponse.AccountType it5 : accountTypeList) {
                    edgeAccountTypes.add(TradingAccountMapperKt.toDefaultAccountType(it5, configurations, iso));
                }
                platforms.add(new TradingAccount.Platform.Edge(key, edgeAccountTypes));
            }
        }
        return platforms;
    }

    /**
     * Same field mapping as toDefaultAccountType, plus an execution method derived from the
     * account type string.
     */
    private static final TradingAccount.AccountType.Remarkable toRemarkableAccountType(TradingAccountSettingsWithPlatformResponse.AccountType accountType, Map<String, ? extends List<TradingAccountConfig>> configurations, String iso) {
        String accountTypeName = accountType.getAccountType();
        String accountTypeText = accountType.getAccountTypeName();
        Integer leverage = accountType.getDefaults().getLeverage();
        List<Integer> leverageList = accountType.getLeverageList();
        Iterable<TradingAccountSettingsWithPlatformResponse.AccountType.Currency> currencyList = accountType.getCurrencyList();
        List<TradingAccount.Currency> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencyList, 10));
        for (TradingAccountSettingsWithPlatformResponse.AccountType.Currency currency : currencyList) {
            TradingAccount.Currency result = new TradingAccount.Currency(currency.getCurrency(), NumberUtilsKt.orZero(Integer.valueOf(currency.getMinDeposit())));
            currencies.add(result);
        }
        TradingAccount.Info info = buildInfo(configurations, accountType.getAccountType(), iso);
        return new TradingAccount.AccountType.Remarkable(accountTypeName, accountTypeText, leverage, leverageList, currencies, info, TradingAccountMapperKt.generateExecutionMethod(accountType.getAccountType()));
    }

    // The fourth character of the account type marks hedging accounts.
    @NotNull
    public static final TradingAccount.AccountType.Remarkable.ExecutionMethod generateExecutionMethod(@NotNull String str) {
        // The exact value mt5 is treated as netting before the character test runs.
        if (TextUtilsKt.equalsIgnoresCase(str, "mt5")) {
            return TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting;
        }
        // slice with IntRange(3, 3) takes the single character at index 3, so "abch" yields "h"
        // and Hedging, while "abcn" yields Netting.
        return TextUtilsKt.equalsIgnoresCase(StringsKt.slice(str, new IntRange(3, 3)), "h") ? TradingAccount.AccountType.Remarkable.ExecutionMethod.Hedging : TradingAccount.AccountType.Remarkable.ExecutionMethod.Netting;
    }

    /**
     * Builds the partnership-aware account model; both branches map platforms and the default
     * configuration the same way and differ only in the partnership wrapper they return.
     */
    @NotNull
    public static final TradingAccount.Partnership toTradingAccount(@NotNull TradingAccountSettingsWithPlatformResponse tradingAccountSettingsWithPlatformResponse, @Nullable AvailablePartnershipResponse.AvailablePartnership availablePartnershipResponse, boolean isPartnershipAvailable, @NotNull Map<String, ? extends List<TradingAccountConfig>> configurations, @NotNull String iso) {
        // No partnership object, or one whose partnership code is empty, yields Partnership.None.
        if (availablePartnershipResponse == null || availablePartnershipResponse.getPartnership().length() == 0) {
            List<TradingAccount.Platform> accountTypes = TradingAccountMapperKt.toPlatforms(tradingAccountSettingsWithPlatformResponse.getTradingAccountSettingsWithPlatform().getAccountTypeList(), configurations, iso);
            TradingAccountSettingsWithPlatformResponse.DefaultConfig defaultConfigs = tradingAccountSettingsWithPlatformResponse.getTradingAccountSettingsWithPlatform().getDefaultConfigs();
            String platform = defaultConfigs.getPlatform();
            String accountType = defaultConfigs.getAccountType();
            String currency = defaultConfigs.getCurrency();
            // Configuration takes currency first, then platform and account type, which is not the
            // order they are read in.
            TradingAccount.Configuration configuration = new TradingAccount.Configuration(currency, platform, accountType);
            Boolean defaultValue = availablePartnershipResponse != null ? Boolean.valueOf(availablePartnershipResponse.getDefault()) : null;
            // When there is no partnership response, isDefault is true; otherwise the response's
            // default flag is used as it is.
            boolean isDefault = defaultValue != null ? defaultValue.booleanValue() : true;
            return new TradingAccount.Partnership.None(accountTypes, configuration, isDefault);
        }
        String name = availablePartnershipResponse.getName();
        String partnershipCode = availablePartnershipResponse.getPartnership();
        List<TradingAccount.Platform> accountTypes2 = TradingAccountMapperKt.toPlatforms(tradingAccountSettingsWithPlatformResponse.getTradingAccountSettingsWithPlatform().getAccountTypeList(), configurations, iso);
        TradingAccountSettingsWithPlatformResponse.DefaultConfig defaultConfigs2 = tradingAccountSettingsWithPlatformResponse.getTradingAccountSettingsWithPlatform().getDefaultConfigs();
        String platform2 = defaultConfigs2.getPlatform();
        String accountType2 = defaultConfigs2.getAccountType();
        String currency2 = defaultConfigs2.getCurrency();
        TradingAccount.Configuration configuration2 = new TradingAccount.Configuration(currency2, platform2, accountType2);
        // Presented carries the partnership name and code, the caller's isPartnershipAvailable
        // flag and the response's default flag, alongside the mapped platforms.
        return new TradingAccount.Partnership.Presented(name, partnershipCode, isPartnershipAvailable, accountTypes2, configuration2, availablePartnershipResponse.getDefault());
    }
}
