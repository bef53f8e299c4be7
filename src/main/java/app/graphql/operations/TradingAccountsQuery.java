/*
 * Builds once, as Apollo compiled selections, the field tree of a tradingAccountsWithStatus query
 * and exposes it through INSTANCE and get__root. The static block must build accountFields first,
 * then the tradingAccounts list that selects them, then the root that selects that list, because
 * each level takes the finished list below it.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.BooleanTypeHolder;
import app.graphql.types.FloatType;
import app.graphql.types.IntType;
import app.graphql.types.StringType;
import app.graphql.types.TradingAccountWithStatusType;
import app.graphql.types.TradingAccountsWithStatusType;

/**
 * Fixed selection tree for tradingAccountsWithStatus → tradingAccounts list → accountFields. Its
 * input argument is passed as CompiledVariable named "input", as in CreateWalletMutation2.
 */
public final class TradingAccountsQuery {
    public static final TradingAccountsQuery INSTANCE = new TradingAccountsQuery();
    private static final List accountFields;
    private static final List tradingAccountsFields;
    private static final List root;

    static {
        // The string type is fetched once here and reused for every string field below.
        StringType.Companion companion = StringType.Companion;
        // Fourteen fields per account: strings for uuid, platform, accountType, login, server,
        // status and currency, floats for freeMargin and balance, an int for leverage, booleans
        // for the three can flags, and a list of ints for availableLeverages. None is wrapped in
        // CompiledNotNullType, so every one of them may come back null.
        accountFields = CollectionsKt.listOf(new CompiledField.Builder("uuid", companion.getType()).build(), new CompiledField.Builder("platform", companion.getType()).build(), new CompiledField.Builder("accountType", companion.getType()).build(), new CompiledField.Builder("login", companion.getType()).build(), new CompiledField.Builder("server", companion.getType()).build(), new CompiledField.Builder("freeMargin", FloatType.Companion.getType()).build(), new CompiledField.Builder("balance", FloatType.Companion.getType()).build(), new CompiledField.Builder("status", companion.getType()).build(), new CompiledField.Builder("leverage", IntType.Companion.getType()).build(), new CompiledField.Builder("currency", companion.getType()).build(), new CompiledField.Builder("canResetPassword", BooleanTypeHolder.Companion.getType()).build(), new CompiledField.Builder("canChangeLeverage", BooleanTypeHolder.Companion.getType()).build(), new CompiledField.Builder("canDeposit", BooleanTypeHolder.Companion.getType()).build(), new CompiledField.Builder("availableLeverages", new CompiledListType(IntType.Companion.getType())).build());
        // tradingAccounts is a list of account objects, each element read through accountFields.
        tradingAccountsFields = CollectionsKt.listOf(new CompiledField.Builder("tradingAccounts", new CompiledListType(TradingAccountWithStatusType.Companion.getType())).selections(accountFields).build());
        // The input value comes from the operation variables, so it is only known when the query
        // runs.
        root = CollectionsKt.listOf(new CompiledField.Builder("tradingAccountsWithStatus", TradingAccountsWithStatusType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(tradingAccountsFields).build());
    }

    private TradingAccountsQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
