/*
 * Holds Apollo's compiled form of a GraphQL selection tree. The tree runs from viewer through
 * profile to five lists: payment accounts with their key/value fields, POA relations, wallets,
 * trading accounts, and group transactions with their nested transactions. The static initializer
 * builds the tree from the leaves up. It stores each level in a static final list and passes the
 * same local list to its parent's builder as child selections. get__root hands out the top level,
 * which is complete once class initialization finishes and is built only that once.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.AccountTypeHolder;
import app.graphql.types.BooleanTypeHolder;
import app.graphql.types.FloatType;
import app.graphql.types.GroupTransactionLinkedType;
import app.graphql.types.GroupTransactionType;
import app.graphql.types.IntType;
import app.graphql.types.PaymentAccountFieldType;
import app.graphql.types.PaymentAccountType;
import app.graphql.types.PoaRelationType;
import app.graphql.types.ProfileType;
import app.graphql.types.RelationObjectType;
import app.graphql.types.StringType;
import app.graphql.types.TransactionType;
import app.graphql.types.ViewerTypeHolder;
import app.graphql.types.WalletStatus;
import app.graphql.types.WalletTypeHolder;

/**
 * Compiled selection set of the viewer's profile with payment accounts, POA relations,
 * wallets, trading accounts and group transactions.
 */
public final class FullViewerQuery {
    /**
     * Single instance reached through this field. The private constructor stops callers from
     * making others, and get__root is an instance method, so the tree is read through this object.
     */
    public static final FullViewerQuery INSTANCE = new FullViewerQuery();

    /**
     * Each of these raw-typed lists holds one nesting level of CompiledField entries and is
     * assigned exactly once in the static block below.
     */
    private static final List fieldSelections;

    private static final List paymentAccountSelections;

    private static final List poaRelationSelections;

    private static final List walletSelections;

    /**
     * Holds only uuid and login of each trading account. ViewerQuery selects eleven fields for the
     * same AccountTypeHolder type.
     */
    private static final List tradingAccountSelections;

    private static final List transactionSelections;

    private static final List groupTransactionSelections;

    private static final List profileSelections;

    private static final List profileQuerySelections;

    /**
     * One-element list whose only field is viewer. It is the one list get__root exposes, and every
     * other level is reachable only by descending from it.
     */
    private static final List rootSelections;

    private FullViewerQuery() {}

    /**
     * Returns the stored list itself on every call. Because the list is assigned during class
     * initialization, it is non-null by the time any caller can reach INSTANCE.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return rootSelections;
    }

    static {
        // Leaves come first, because each parent's .selections(...) call reads its child's local
        // variable at the moment the parent is built. The key/value pair is the innermost level,
        // sitting under paymentAccounts.fields.
        List fieldSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("key",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("value",
                StringType.Companion.getType()).build()
        );
        // The static field and the local refer to the same list. Later builders read the local
        // variable.
        fieldSelections = fieldSelections2;

        // fields is the only nested entry here. CompiledListType declares it as a list of
        // PaymentAccountFieldType objects shaped by the two-field list above.
        List paymentAccountSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("id",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("paymentProvider",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("currency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("fields",
                new CompiledListType(
                    PaymentAccountFieldType.Companion.getType())).selections(fieldSelections2).build()
        );
        paymentAccountSelections = paymentAccountSelections2;

        // Ten flat fields with no nested selections, so no child list has to exist before this
        // one. freeMargin is its only FloatType field.
        List poaRelationSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("id",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("clientEmail",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("attorneyId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("attorneyEmail",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("clientId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("relationObjectId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("relationObjectLogin",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("relationObjectType",
                RelationObjectType.Companion.getType()).build(),
            new CompiledField.Builder("freeMargin",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("relationObjectCurrency",
                StringType.Companion.getType()).build()
        );
        poaRelationSelections = poaRelationSelections2;

        // uuid is the only field in this file wrapped in CompiledNotNullType, so it is the one
        // value this selection declares non-null. The other eleven wallet fields keep nullable
        // types.
        List walletSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("uuid",
                new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("currency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("status",
                WalletStatus.Companion.getType()).build(),
            new CompiledField.Builder("substatus",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("created",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("balance",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("lockedAmount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("availableForWithdrawAmount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("enable",
                BooleanTypeHolder.Companion.getType()).build(),
            new CompiledField.Builder("partnership",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("pendingDepositAmount",
                FloatType.Companion.getType()).build()
        );
        walletSelections = walletSelections2;

        // Just two fields, enough to identify an account by uuid and its integer login.
        List tradingAccountSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("uuid",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("login",
                IntType.Companion.getType()).build()
        );
        tradingAccountSelections = tradingAccountSelections2;

        // Eighteen transaction fields with no further nesting. This list must be built before
        // groupTransactionSelections2, which embeds it under transactions.
        List transactionSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("order",
                IntType.Companion.getType()).build(),
            new CompiledField.Builder("accountType",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("accountId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("accountTransactionId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("status",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("type",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("currency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("amount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("feeAmount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("commissionAmount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("incomingCurrency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("incomingAmount",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("currencyRate",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("currencyRateSource",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("refundedTransactionId",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("description",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("dateProcessed",
                StringType.Companion.getType()).build()
        );
        transactionSelections = transactionSelections2;

        // Deepest branch of the tree, four levels down: viewer, profile, groupTransactions,
        // transactions. Its seventeenth and last entry links the list built just above. linkedType
        // is the one field typed with GroupTransactionLinkedType, and stp and noCommission use
        // BooleanTypeHolder.
        List groupTransactionSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("uuid",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("status",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("type",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("paymentType",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("paymentIntegrator",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("stp",
                BooleanTypeHolder.Companion.getType()).build(),
            new CompiledField.Builder("stpDescription",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("noCommission",
                BooleanTypeHolder.Companion.getType()).build(),
            new CompiledField.Builder("processingDescription",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("riskFactor",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("created",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("updated",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("declineReason",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("linkedTo",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("linkedType",
                GroupTransactionLinkedType.Companion.getType()).build(),
            new CompiledField.Builder("transactions",
                new CompiledListType(
                    TransactionType.Companion.getType())).selections(transactionSelections2).build()
        );
        groupTransactionSelections = groupTransactionSelections2;

        // Five list fields under profile, each pairing a CompiledListType with a child list built
        // earlier. The order written here is the order of fields in the compiled selection,
        // independent of the order in which the children were built.
        List profileSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("paymentAccounts",
                new CompiledListType(
                    PaymentAccountType.Companion.getType())).selections(paymentAccountSelections2).build(),
            new CompiledField.Builder("poaRelations",
                new CompiledListType(
                    PoaRelationType.Companion.getType())).selections(poaRelationSelections2).build(),
            new CompiledField.Builder("wallets",
                new CompiledListType(
                    WalletTypeHolder.Companion.getType())).selections(walletSelections2).build(),
            new CompiledField.Builder("tradingAccounts",
                new CompiledListType(
                    AccountTypeHolder.Companion.getType())).selections(tradingAccountSelections2).build(),
            new CompiledField.Builder("groupTransactions",
                new CompiledListType(
                    GroupTransactionType.Companion.getType())).selections(groupTransactionSelections2).build()
        );
        profileSelections = profileSelections2;

        // profile is a single object field, not wrapped in CompiledListType, and it carries the
        // five-field list above.
        List profileQuerySelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("profile",
                ProfileType.Companion.getType()).selections(profileSelections2).build()
        );
        profileQuerySelections = profileQuerySelections2;

        // Outermost level, built last because it needs every list below it to exist already.
        List rootSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("viewer",
                ViewerTypeHolder.Companion.getType()).selections(profileQuerySelections2).build()
        );
        rootSelections = rootSelections2;
    }
}
