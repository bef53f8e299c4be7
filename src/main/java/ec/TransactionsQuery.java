/*
 * Describes a GraphQL query as a static tree of Apollo compiled selections, rooted at viewer and
 * then profile. It reads the profile's grouped transactions, with each group's own transaction
 * list, plus its payment accounts, its poaRelations entries and its uuid. The static initializer
 * builds the tree from the leaves upward, and each parent field receives an already built child
 * list through selections(). The tree is built once when the class loads and shared through
 * INSTANCE and the static fields. get__root hands out the top list, and no code here changes it
 * afterwards.
 */
package ec;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.api.schema.FloatScalarType;
import app.api.schema.GroupTransactionType;
import app.api.schema.IdScalarType;
import app.api.schema.IntScalarType;
import app.api.schema.PaymentAccountType;
import app.api.schema.PoaRelationType;
import app.api.schema.ProfileType;
import app.api.schema.StringScalarType;
import app.api.schema.TransactionType;
import app.api.schema.ViewerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TransactionsQuery {
    /**
     * Single shared instance; the private constructor keeps it the only one, and all state is
     * static anyway.
     */
    public static final TransactionsQuery INSTANCE = new TransactionsQuery();
    /**
     * Top of the tree: a list holding just the viewer field, which is what get__root returns.
     */
    private static final List<CompiledSelection> __root;
    private static final List<CompiledSelection> paymentAccountFields;
    private static final List<CompiledSelection> poaRelationFields;
    private static final List<CompiledSelection> profileFields;
    private static final List<CompiledSelection> groupTransactionFields;
    /**
     * The 13 scalar fields read for every transaction, selected under
     * groupTransactions.transactions.
     */
    private static final List<CompiledSelection> transactionFields;
    private static final List<CompiledSelection> viewerFields;

    private TransactionsQuery() {
    }
    static {
        // Filled index by index, so the array order is the order the fields appear in the
        // resulting selection list.
        CompiledField[] transactionFields2 = new CompiledField[13];
        transactionFields2[0] = new CompiledField.Builder("order", IntScalarType.Companion.getType()).build();
        transactionFields2[1] = new CompiledField.Builder("status", StringScalarType.Companion.getType()).build();
        transactionFields2[2] = new CompiledField.Builder("accountId", StringScalarType.Companion.getType()).build();
        transactionFields2[3] = new CompiledField.Builder("accountType", StringScalarType.Companion.getType()).build();
        transactionFields2[4] = new CompiledField.Builder("incomingAmount", FloatScalarType.Companion.getType()).build();
        transactionFields2[5] = new CompiledField.Builder("incomingCurrency", StringScalarType.Companion.getType()).build();
        transactionFields2[6] = new CompiledField.Builder("commissionAmount", FloatScalarType.Companion.getType()).build();
        transactionFields2[7] = new CompiledField.Builder("feeAmount", FloatScalarType.Companion.getType()).build();
        transactionFields2[8] = new CompiledField.Builder("amount", FloatScalarType.Companion.getType()).build();
        transactionFields2[9] = new CompiledField.Builder("currency", StringScalarType.Companion.getType()).build();
        transactionFields2[10] = new CompiledField.Builder("currencyRate", FloatScalarType.Companion.getType()).build();
        transactionFields2[11] = new CompiledField.Builder("reference", StringScalarType.Companion.getType()).build();
        transactionFields2[12] = new CompiledField.Builder("accountDisplayName", StringScalarType.Companion.getType()).build();
        // Must be assigned before the next statement, because the transactions field of a group
        // embeds this list as its selections.
        transactionFields = CollectionsKt.listOf(transactionFields2);
        // Group fields are all strings except transactions, a list of TransactionType whose items
        // use the 13 transaction fields above.
        groupTransactionFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("type", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("transactions", new CompiledListType(TransactionType.Companion.getType())).selections(transactionFields).build(), new CompiledField.Builder("status", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("paymentType", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("created", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("declineReason", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("uuid", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("paymentIntegrator", StringScalarType.Companion.getType()).build()});
        paymentAccountFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("paymentProvider", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("id", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("reference", StringScalarType.Companion.getType()).build()});
        poaRelationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("attorneyId", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("clientEmail", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("relationObjectLogin", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("attorneyEmail", StringScalarType.Companion.getType()).build()});
        // Profile selects three list-typed children, each with its own sub-selection, plus uuid
        // typed as the ID scalar rather than the string scalar used for uuid elsewhere.
        profileFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("groupTransactions", new CompiledListType(GroupTransactionType.Companion.getType())).selections(groupTransactionFields).build(), new CompiledField.Builder("paymentAccounts", new CompiledListType(PaymentAccountType.Companion.getType())).selections(paymentAccountFields).build(), new CompiledField.Builder("poaRelations", new CompiledListType(PoaRelationType.Companion.getType())).selections(poaRelationFields).build(), new CompiledField.Builder("uuid", IdScalarType.Companion.getType()).build()});
        // Viewer exposes only profile, and the root exposes only viewer, giving the path viewer →
        // profile → lists.
        viewerFields = CollectionsKt.listOf(new CompiledField.Builder("profile", ProfileType.Companion.getType()).selections(profileFields).build());
        __root = CollectionsKt.listOf(new CompiledField.Builder("viewer", ViewerType.Companion.getType()).selections(viewerFields).build());
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        // Returns the shared static list itself, so every caller sees the same tree.
        return __root;
    }
}
