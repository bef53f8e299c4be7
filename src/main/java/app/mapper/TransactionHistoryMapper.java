/*
 * Converts a transaction-history network response into domain objects by walking the profile's
 * payment accounts, power-of-attorney relations and group transactions, including each group's
 * nested transactions. Every list that is null in the response becomes an empty list, and null ids
 * of accounts and relations become empty strings; all other fields pass through unchanged, nulls
 * included. The response overload only unwraps viewer and profile, then delegates to the profile
 * overload. Two further methods turn domain PoaRelation objects into
 * TransactionHistory.PoaRelation, one for a single item and one for a whole list.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.TransactionHistoryResponse;
import com.pelmemex.feature.profile.domain.models.GroupTransaction;
import com.pelmemex.feature.profile.domain.models.PoaRelation;
import com.pelmemex.feature.profile.domain.models.Transaction;
import com.pelmemex.feature.profile.domain.models.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class TransactionHistoryMapper {
    @NotNull
    public static final TransactionHistory toDomain(@NotNull TransactionHistoryResponse response) {
        // The response must carry a viewer, because getProfile() is called on it directly with no
        // check.
        return toDomain(response.getViewer().getProfile());
    }

    @NotNull
    public static final TransactionHistory toDomain(@NotNull TransactionHistoryResponse.Viewer.Profile profile) {
        String uuid = profile.getUuid();

        List<TransactionHistoryResponse.Viewer.Profile.PaymentAccount> paymentAccounts = profile.getPaymentAccounts();
        List<TransactionHistory.PaymentAccount> mappedAccounts;
        if (paymentAccounts != null) {
            // collectionSizeOrDefault returns the list's size here, since a List is a Collection,
            // so the array is presized exactly; for example, 3 accounts give capacity 3.
            mappedAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentAccounts, 10));
            for (TransactionHistoryResponse.Viewer.Profile.PaymentAccount account : paymentAccounts) {
                String id = account.getId();
                // A missing account id becomes "" so the domain object always gets a non-null id,
                // while reference and provider may still be null.
                mappedAccounts.add(new TransactionHistory.PaymentAccount(id == null ? "" : id,
                        account.getReference(), account.getPaymentProvider()));
            }
        } else {
            // A null list, as opposed to an empty one, maps to an empty list, so callers never see
            // null for this field.
            mappedAccounts = CollectionsKt.emptyList();
        }

        List<TransactionHistoryResponse.Viewer.Profile.PoaRelation> poaRelations = profile.getPoaRelations();
        List<TransactionHistory.PoaRelation> mappedRelations;
        if (poaRelations != null) {
            mappedRelations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(poaRelations, 10));
            for (TransactionHistoryResponse.Viewer.Profile.PoaRelation relation : poaRelations) {
                String id = relation.getId();
                String relationId = id == null ? "" : id;
                String clientEmail = relation.getClientEmail();
                String attorneyId = relation.getAttorneyId();
                String attorneyEmail = relation.getAttorneyEmail();
                String relationObjectLogin = relation.getRelationObjectLogin();
                // The constructor takes attorneyId before clientEmail, the reverse of the order
                // the values are read above; swapping them would silently mix up the two strings.
                mappedRelations.add(new TransactionHistory.PoaRelation(relationId, attorneyId, clientEmail,
                        relationObjectLogin, attorneyEmail));
            }
        } else {
            mappedRelations = CollectionsKt.emptyList();
        }

        List<TransactionHistoryResponse.Viewer.Profile.GroupTransaction> groupTransactions = profile.getGroupTransactions();
        List<GroupTransaction> mappedGroups;
        if (groupTransactions != null) {
            mappedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupTransactions, 10));
            for (TransactionHistoryResponse.Viewer.Profile.GroupTransaction group : groupTransactions) {
                String groupUuid = group.getUuid();
                String reference = group.getReference();
                String status = group.getStatus();
                String type = group.getType();
                String paymentType = group.getPaymentType();
                String paymentIntegrator = group.getPaymentIntegrator();
                Boolean stp = group.getStp();
                String stpDescription = group.getStpDescription();
                Boolean noCommission = group.getNoCommission();
                String processingDescription = group.getProcessingDescription();
                Double riskFactor = group.getRiskFactor();
                String created = group.getCreated();
                String updated = group.getUpdated();
                String declineReason = group.getDeclineReason();
                String linkedTo = group.getLinkedTo();

                // Transactions are mapped inside each group, so a null transactions list on one
                // group yields an empty list for that group only.
                List<TransactionHistoryResponse.Viewer.Profile.GroupTransaction.Transaction> transactions = group.getTransactions();
                List<Transaction> mappedTransactions;
                if (transactions != null) {
                    mappedTransactions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transactions, 10));
                    for (TransactionHistoryResponse.Viewer.Profile.GroupTransaction.Transaction transaction : transactions) {
                        // All eighteen transaction fields are copied one to one in constructor
                        // order, with no defaults or conversions.
                        mappedTransactions.add(new Transaction(transaction.getReference(), transaction.getOrder(),
                                transaction.getAccountType(), transaction.getAccountId(),
                                transaction.getAccountTransactionId(), transaction.getStatus(),
                                transaction.getType(), transaction.getCurrency(), transaction.getAmount(),
                                transaction.getFeeAmount(), transaction.getCommissionAmount(),
                                transaction.getIncomingCurrency(), transaction.getIncomingAmount(),
                                transaction.getCurrencyRate(), transaction.getCurrencyRateSource(),
                                transaction.getRefundedTransactionId(), transaction.getDescription(),
                                transaction.getDateProcessed()));
                    }
                } else {
                    mappedTransactions = CollectionsKt.emptyList();
                }

                // Group fields, including the nullable stp and noCommission flags and riskFactor,
                // pass through unchanged; only the nested transaction list is rebuilt.
                mappedGroups.add(new GroupTransaction(groupUuid, reference, status, type, paymentType,
                        paymentIntegrator, stp, stpDescription, noCommission, processingDescription, riskFactor,
                        created, updated, declineReason, linkedTo, mappedTransactions));
            }
        } else {
            mappedGroups = CollectionsKt.emptyList();
        }

        // The profile uuid is passed as returned, without the empty-string fallback used for item
        // ids.
        return new TransactionHistory(uuid, mappedAccounts, mappedRelations, mappedGroups);
    }

    @NotNull
    public static final TransactionHistory.PoaRelation toTransactionHistoryPoaRelation(@NotNull PoaRelation relation) {
        // Unlike the response mapping, the domain id is used as is, with no empty-string
        // substitution.
        String id = relation.getId();
        String clientEmail = relation.getClientEmail();
        String attorneyId = relation.getAttorneyId();
        String attorneyEmail = relation.getAttorneyEmail();
        String relationObjectLogin = relation.getRelationObjectLogin();
        // Uses the same argument order as the response path: id, attorneyId, clientEmail,
        // relationObjectLogin, attorneyEmail.
        return new TransactionHistory.PoaRelation(id, attorneyId, clientEmail, relationObjectLogin, attorneyEmail);
    }

    @NotNull
    public static final List<TransactionHistory.PoaRelation> toTransactionHistoryPoaRelations(@NotNull List<PoaRelation> list) {
        // Maps item by item through the single-relation method, keeping the input order; an empty
        // input gives an empty list.
        ArrayList<TransactionHistory.PoaRelation> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PoaRelation relation : list) {
            result.add(toTransactionHistoryPoaRelation(relation));
        }
        return result;
    }
}
