/*
 * Builds Apollo's compiled selection tree for a lighter viewer request: viewer, then profile, then
 * three lists of trading accounts, wallets and payment accounts, where payment accounts carry
 * nested key/value fields. The static initializer builds each level once, stores it in a static
 * final list and hands it to its parent builder. get__root returns the top list. Compared with
 * FullViewerQuery it leaves out POA relations and group transactions. It selects eleven
 * trading-account fields instead of two and five wallet fields instead of twelve.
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

import app.graphql.types.AccountKind;
import app.graphql.types.AccountTypeHolder;
import app.graphql.types.BooleanTypeHolder;
import app.graphql.types.FloatType;
import app.graphql.types.IntType;
import app.graphql.types.PaymentAccountFieldType;
import app.graphql.types.PaymentAccountType;
import app.graphql.types.ProfileType;
import app.graphql.types.StringType;
import app.graphql.types.ViewerTypeHolder;
import app.graphql.types.WalletTypeHolder;

/**
 * Compiled selection set of the viewer's profile with trading accounts, wallets and payment accounts.
 */
public final class ViewerQuery {
    /**
     * Single instance. The private constructor prevents others, and callers reach the tree through
     * get__root on this object.
     */
    public static final ViewerQuery INSTANCE = new ViewerQuery();

    /**
     * Each raw-typed list holds one nesting level and is assigned exactly once in the static
     * block.
     */
    private static final List fieldSelections;

    private static final List paymentAccountSelections;

    private static final List walletSelections;

    private static final List tradingAccountSelections;

    private static final List profileSelections;

    private static final List profileQuerySelections;

    private static final List viewerSelections;

    private ViewerQuery() {}

    /**
     * Returns the stored top list, which is assigned during class initialization and so is present
     * before INSTANCE can be used.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return viewerSelections;
    }

    static {
        // Trading accounts are built first here. Build order is free as long as every child list
        // precedes the builder that embeds it. type is the only field typed with AccountKind.
        List tradingAccountSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("uuid",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("login",
                IntType.Companion.getType()).build(),
            new CompiledField.Builder("platform",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("platformName",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("currency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("balance",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("enable",
                BooleanTypeHolder.Companion.getType()).build(),
            new CompiledField.Builder("status",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("freeMargin",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("type",
                AccountKind.Companion.getType()).build(),
            new CompiledField.Builder("credit",
                FloatType.Companion.getType()).build()
        );
        tradingAccountSelections = tradingAccountSelections2;
        // Assigned straight to the static field with no local. profileSelections2 later reads this
        // field by its simple name, which Java allows only after definite assignment, so this
        // statement must stay above that builder.
        walletSelections = CollectionsKt.listOf(
            new CompiledField.Builder("uuid",
                new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("currency",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("balance",
                FloatType.Companion.getType()).build(),
            new CompiledField.Builder("lockedAmount",
                FloatType.Companion.getType()).build()
        );
        // The key/value leaf must exist before paymentAccountSelections2 nests it under fields.
        List fieldSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("key",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("value",
                StringType.Companion.getType()).build()
        );
        fieldSelections = fieldSelections2;
        // Seven fields, the last nesting the key/value list. status, expiryDate and created are
        // selected here but not in FullViewerQuery's payment accounts, which select currency
        // instead.
        List paymentAccountSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("id",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("reference",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("paymentProvider",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("status",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("expiryDate",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("created",
                StringType.Companion.getType()).build(),
            new CompiledField.Builder("fields",
                new CompiledListType(
                    PaymentAccountFieldType.Companion.getType())).selections(fieldSelections2).build()
        );
        paymentAccountSelections = paymentAccountSelections2;
        // The three list fields appear in the compiled selection in this order: trading accounts,
        // wallets, payment accounts.
        List profileSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("tradingAccounts",
                new CompiledListType(
                    AccountTypeHolder.Companion.getType())).selections(tradingAccountSelections2).build(),
            new CompiledField.Builder("wallets",
                new CompiledListType(
                    WalletTypeHolder.Companion.getType())).selections(walletSelections).build(),
            new CompiledField.Builder("paymentAccounts",
                new CompiledListType(
                    PaymentAccountType.Companion.getType())).selections(paymentAccountSelections2).build()
        );
        profileSelections = profileSelections2;
        List profileQuerySelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("profile",
                ProfileType.Companion.getType()).selections(profileSelections2).build()
        );
        profileQuerySelections = profileQuerySelections2;
        // Outermost level with viewer as its one field. It is built last because it depends on
        // profileQuerySelections2.
        List viewerSelections2 = CollectionsKt.listOf(
            new CompiledField.Builder("viewer",
                ViewerTypeHolder.Companion.getType()).selections(profileQuerySelections2).build()
        );
        viewerSelections = viewerSelections2;
    }
}
