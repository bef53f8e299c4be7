/*
 * Converts payment-provider data between the network DTO shape and the stored entity shape, and
 * maps virtual-wallet responses to domain wallet types. The two provider methods mirror each
 * other: each copies scalar fields, rebuilds the nested field and option lists and the
 * currency-settings list one element at a time, then calls a constructor. The two constructors
 * take their arguments in different orders, so matching them positionally is the main thing to
 * keep correct when a field is added.
 */
package app.payment;

import app.util3.TextUtilsKt;

import com.pelmemex.feature.payment_providers.data.model.CurrencySettingsEntity;
import com.pelmemex.feature.payment_providers.data.model.FieldData;
import com.pelmemex.feature.payment_providers.data.model.FieldOptionData;
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderDto;
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity;
import com.pelmemex.feature.payment_providers.data.model.VirtualWalletResponseData;
import com.pelmemex.feature.payment_providers.domain.models.ProviderType;
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletFields;
import com.pelmemex.feature.payment_providers.domain.models.VirtualWalletType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentProviderMapper {

    /**
     * Builds a PaymentProviderEntity from a DTO, copying nested field, option and currency-setting
     * lists into new ArrayLists in their original order.
     */
    @NotNull
    public static final PaymentProviderEntity toPaymentProvider(@NotNull PaymentProviderDto dto) {
        String key = dto.getKey();
        String localizedNameKey = dto.getLocalizedNameKey();
        String provider = dto.getProvider();
        String description = dto.getDescription();
        List icons = dto.getIcons();
        String convertedCurrency = dto.getConvertedCurrency();
        Iterable fieldDtos = dto.getFields();

        // collectionSizeOrDefault presizes each list with the source's size when it is a
        // Collection, or with 10 otherwise.
        List fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldDtos, 10));

        // The item variable is reused for each option object and each field object.
        Object item;

        for (Object o : fieldDtos) {
            PaymentProviderDto.FieldDto fieldDto = (PaymentProviderDto.FieldDto) o;

            String key1 = fieldDto.getKey();
            String defaultValue = fieldDto.getDefaultValue();
            String paymentProvider = fieldDto.getPaymentProvider();
            String name = fieldDto.getName();
            Iterable optionDtos = fieldDto.getOptions();
            Collection optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionDtos, 10));

            // Each field's options are rebuilt into their own list before the FieldData that holds
            // them is created.
            for (Object o2 : optionDtos) {
                PaymentProviderDto.FieldDto.FieldOptionDto optionDto = (PaymentProviderDto.FieldDto.FieldOptionDto) o2;

                item = new FieldOptionData(optionDto.getKey(), optionDto.getValue());
                ((Collection) optionItems).add(item);
            }

            List options = (List) optionItems;
            String type = fieldDto.getType();
            String pattern = fieldDto.getPattern();
            boolean required = fieldDto.getRequired();

            // FieldData takes name and type before options, and paymentProvider last, which
            // differs from the order the getters are read above.
            item = new FieldData(key1, name, type, options, defaultValue,
                    pattern, required, paymentProvider);

            fields.add(item);
        }

        List depositFormIcons = dto.getDepositFormIcons();
        Iterable currencySettingDtos = dto.getCurrencySettings();

        Collection currencySettingItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currencySettingDtos, 10));

        Object settingItem;

        for (Object o : currencySettingDtos) {
            PaymentProviderDto.CurrencySettingsDto settingsDto = (PaymentProviderDto.CurrencySettingsDto) o;

            String currency = settingsDto.getCurrency();


            String currencyOrEmpty;

            // A missing currency becomes an empty string, so the entity never holds null here; min
            // and max are passed through unchanged.
            if (currency != null) {
                currencyOrEmpty = currency;
            } else {
                currencyOrEmpty = "";
            }

            settingItem = new CurrencySettingsEntity(currencyOrEmpty, settingsDto.getMin(), settingsDto.getMax());

            ((Collection) currencySettingItems).add(settingItem);
        }

        List currencySettings = (List) currencySettingItems;
        String paymentType = dto.getPaymentType();
        ProviderType type = dto.getType();
        String defaultCurrency = dto.getDefaultCurrency();

        // defaultCurrency goes sixth, right after icons and before convertedCurrency; the DTO
        // constructor in toPaymentProviderDto takes it last.
        return
                new PaymentProviderEntity(
                        key,
                        localizedNameKey,
                        provider,
                        description,
                        icons,
                        defaultCurrency,
                        convertedCurrency,
                        fields,
                        currencySettings,
                        depositFormIcons,
                        paymentType,
                        type);
    }

    /**
     * Maps each wallet response to Sepa or Swift by its type string, keeping input order; every
     * result holds a single-element list of VirtualWalletFields.
     */
    @NotNull
    public static final List<VirtualWalletType> toDomain(@NotNull List<VirtualWalletResponseData.VirtualWallet> wallets) {

        Iterable walletItems = wallets;

        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(walletItems, 10));

        Iterator iterator = walletItems.iterator();

        while (iterator.hasNext()) {
            VirtualWalletResponseData.VirtualWallet walletDto = (VirtualWalletResponseData.VirtualWallet) iterator.next();
            // getFields() is read on each wallet without a null check, so every wallet must carry
            // fields.
            VirtualWalletResponseData.VirtualWallet.RoutingCodeEntries entries = walletDto.getFields().getRoutingCodeEntries();

            // When the response has no routing-code entries the domain fields get null instead of
            // an empty entry.
            VirtualWalletFields.RoutingCodeEntries routingCode = entries != null ? new VirtualWalletFields.RoutingCodeEntries(
                    entries.getRoutingCodeKey(), entries.getRoutingCodeValue()) : null;

            String type = walletDto.getType();

            VirtualWalletType walletType;

            // The type is matched with equalsIgnoresCase against "sepa" first, then "swift"; the
            // original string is kept in the result.
            if (TextUtilsKt.equalsIgnoresCase(type, "sepa")) {
                walletType = new VirtualWalletType.Sepa(type, CollectionsKt.listOf(new VirtualWalletFields
                        (walletDto.getAccountNumber(),
                        walletDto.getFields().getBic(),
                        walletDto.getFields().getBankName(),
                        walletDto.getFields().getAccountHolderName(),
                        routingCode,
                        walletDto.getFields().getBankAddress(),
                        walletDto.getFields().getBankCountry())));
            } else {

                // Any other type throws, which aborts the whole mapping, so callers get no partial
                // list.
                if (!TextUtilsKt.equalsIgnoresCase(type, "swift")) {
                    throw new IllegalArgumentException("Unknown wallet type: " + type);
                }

                walletType = new VirtualWalletType.Swift(type, CollectionsKt.listOf(new VirtualWalletFields
                        (walletDto.getAccountNumber(),
                        walletDto.getFields().getBic(),
                        walletDto.getFields().getBankName(),
                        walletDto.getFields().getAccountHolderName(),
                        routingCode,
                        walletDto.getFields().getBankAddress(),
                        walletDto.getFields().getBankCountry())));
            }

            result.add(walletType);
        }

        return (List) result;
    }

    /**
     * Reverse of toPaymentProvider, building a DTO from an entity with the same list rebuilding.
     */
    @NotNull
    public static final PaymentProviderDto toPaymentProviderDto(@NotNull PaymentProviderEntity entity) {
        String key = entity.getKey();
        String localizedNameKey = entity.getLocalizedNameKey();
        String provider = entity.getProvider();
        String description = entity.getDescription();
        List icons = entity.getIcons();
        String convertedCurrency = entity.getConvertedCurrency();
        Iterable fieldDataItems = entity.getFieldData();

        List fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldDataItems, 10));

        Object item;

        for (Object o : fieldDataItems) {
            FieldData fieldData = (FieldData) o;
            String key1 = fieldData.getKey();
            String defaultValue = fieldData.getDefaultValue();
            String paymentProvider = fieldData.getPaymentProvider();
            String name = fieldData.getName();
            Iterable optionDataItems = fieldData.getOptions();
            Collection optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionDataItems, 10));

            for (Object o2 : optionDataItems) {

                FieldOptionData optionData = (FieldOptionData) o2;

                item = new PaymentProviderDto.FieldDto.FieldOptionDto(optionData.getKey(), optionData.getValue());
                ((Collection) optionItems).add(item);
            }


            List options = (List) optionItems;
            String type = fieldData.getType();
            String pattern = fieldData.getPattern();

            boolean required = fieldData.getRequired();

            // FieldDto uses the same argument order as FieldData in the forward mapping.
            item = new PaymentProviderDto.FieldDto(key1, name, type, options, defaultValue,
                    pattern, required, paymentProvider);

            fields.add(item);
        }

        List depositFormIcons = entity.getDepositFormIcons();
        Iterable currencySettingEntities = entity.getCurrencySettingEntities();
        Collection currencySettingItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currencySettingEntities, 10));

        Object settingItem;

        for (Object o : currencySettingEntities) {

            CurrencySettingsEntity settingsEntity = (CurrencySettingsEntity) o;
            String currency = settingsEntity.getCurrency();

            // The currency is passed through as is, so a DTO that started with a null currency
            // comes back with an empty string.
            settingItem = new PaymentProviderDto.CurrencySettingsDto(currency, settingsEntity.getMin(), settingsEntity.getMax());

            ((Collection) currencySettingItems).add(settingItem);
        }


        List currencySettings = (List) currencySettingItems;
        String paymentType = entity.getPaymentType();

        ProviderType type = entity.getType();

        String defaultCurrency = entity.getDefaultCurrency();

        // Here defaultCurrency is the last argument, after paymentType and type, unlike the entity
        // constructor.
        return
                new PaymentProviderDto(
                        key,
                        localizedNameKey,
                        provider,
                        description,
                        icons,
                        convertedCurrency,
                        fields,
                        currencySettings,
                        depositFormIcons,
                        paymentType, type, defaultCurrency);
    }
}
