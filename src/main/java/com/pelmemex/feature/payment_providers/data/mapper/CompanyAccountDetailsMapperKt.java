/*
 * Maps payment-provider data between the GraphQL and domain layers. One function turns a company
 * account query item into CompanyAccountDetails, replacing every null with an empty string or
 * empty list. Another serialises a deposit-with-file request into a JSON string for a multipart
 * form and returns an empty string if encoding fails. The last maps AccountType to its GraphQL
 * enum.
 */
package com.pelmemex.feature.payment_providers.data.mapper;

import app.payments.graphql.CompanyAccountDetailsType;

import app.util.AppLogger;
import app.util.JsonSupport;

import com.pelmemex.feature.payment_providers.data.CompanyAccountDetailsQuery;
import com.pelmemex.feature.payment_providers.domain.models.CompanyAccountDetails;

import deposit2.AccountType;
import deposit2.CreateDepositWithFileRequestDataDomain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.Json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class CompanyAccountDetailsMapperKt {

    @NotNull
    public static final CompanyAccountDetails mapCompanyAccountToCompanyAccountDetails(@NotNull CompanyAccountDetailsQuery.CompanyAccountDetailItem companyAccountDetailItem) {
        String currency = companyAccountDetailItem.getCurrency();
        if (currency == null) {
            currency = "";
        }
        // Null details give an empty list; otherwise each entry, even a null one, yields one item
        // in source order, e.g. [null, {key "iban", value null}] becomes [("", ""), ("iban", "")].
        List<CompanyAccountDetailsQuery.AccountDetailEntry> details = companyAccountDetailItem.getDetails();
        List arrayList = null;
        if (details != null) {
            Iterable iterable = (Iterable) details;
            ArrayList arrayList2 = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CompanyAccountDetailsQuery.AccountDetailEntry accountDetailEntry2 = (CompanyAccountDetailsQuery.AccountDetailEntry) it.next();
                String key = accountDetailEntry2 != null ? accountDetailEntry2.getKey() : null;
                String str = "";
                if (key == null) {
                    key = "";
                }
                if (accountDetailEntry2 != null) {
                    str = accountDetailEntry2.getValue();
                }
                if (str == null) {
                    str = "";
                }
                arrayList2.add(new CompanyAccountDetails.CompanyAccountDetailsItemDomain(key, str));
            }
            arrayList = arrayList2;
        }
        if (arrayList == null) {
            arrayList = CollectionsKt.emptyList();
        }
        return new CompanyAccountDetails(currency, arrayList);
    }

    @NotNull
    public static final String mapCreateDepositWithFileRequestDataToMultipartBodyFormContent(@NotNull CreateDepositWithFileRequestDataDomain createDepositRequest) {
        String string;
        String string2 = createDepositRequest.getWalletUuid();
        String paymentProvider = createDepositRequest.getPaymentProvider();
        String currency = createDepositRequest.getCurrency();
        // The amount is narrowed to float before it goes into the request.
        float amount = (float) createDepositRequest.getAmount();
        String actualPaymentDate = createDepositRequest.getActualPaymentDate();
        Map<String, String> providerBankDetails = createDepositRequest.getProviderBankDetails();
        // Each bank-detail map entry becomes one Field in the map's iteration order, and the list
        // is sized to the map up front.
        ArrayList arrayList = new ArrayList(providerBankDetails.size());
        Iterator<Map.Entry<String, String>> it = providerBankDetails.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            arrayList.add(new CreateDepositWithFileRequestDataInput.FieldsInput.Field(next.getKey(), next.getValue()));
        }
        CreateDepositWithFileRequestDataInput.FieldsInput fieldsInput = new CreateDepositWithFileRequestDataInput.FieldsInput(actualPaymentDate, arrayList);
        // baseDepositUrl is concatenated with no separator added, so it must already end where the
        // path continues; the first two URLs point to the approved page and the third to the
        // declined page.
        String str = createDepositRequest.getBaseDepositUrl() + "en?msg=transaction_approved";
        String str2 = createDepositRequest.getBaseDepositUrl() + "en?msg=transaction_approved";
        String str3 = createDepositRequest.getBaseDepositUrl() + "en?msg=transaction_declined";
        // Input takes, in order, the wallet uuid, provider, currency, amount, the fields block and
        // the three redirect URLs.
        CreateDepositWithFileRequestDataInput requestDataInput = new CreateDepositWithFileRequestDataInput(new CreateDepositWithFileRequestDataInput.Input(string2, paymentProvider, currency, amount, fieldsInput, str, str2, str3));
        CreateDepositWithFileRequestDataInput.Companion companion = CreateDepositWithFileRequestDataInput.Companion;
        try {
            Json json = JsonSupport.getDefaultJson();
            json.getSerializersModule();
            string = json.encodeToString(companion.serializer(), requestDataInput);
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.e(e);
            string = null;
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    @NotNull
    public static final CompanyAccountDetailsType toDataType(@NotNull AccountType accountType) {
        switch (accountType) {
            case BANK_ACCOUNT:
                return CompanyAccountDetailsType.bankAccount;
            case NORIA_ACCOUNT:
                return CompanyAccountDetailsType.noriaAccount;
            case AGENT_ACCOUNT:
                return CompanyAccountDetailsType.paymentAgentAccount;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
