package app.graphql.operations;

import com.apollographql.apollo3.api.f_2;
import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.h_2;
import com.apollographql.apollo3.api.l_2;
import com.apollographql.apollo3.api.n_2;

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
 * input argument is passed as n_2 named "input", as in CreateWalletMutation2.
 */
public final class TradingAccountsQuery {
    public static final TradingAccountsQuery INSTANCE = new TradingAccountsQuery();
    private static final List accountFields;
    private static final List tradingAccountsFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        // leverage is a single IntType, while availableLeverages is a list of IntType. The three
        // can* flags use BooleanTypeHolder, and freeMargin and balance use FloatType.
        accountFields = CollectionsKt.listOf(new g_2.a_2("uuid", companion.getType()).build(), new g_2.a_2("platform", companion.getType()).build(), new g_2.a_2("accountType", companion.getType()).build(), new g_2.a_2("login", companion.getType()).build(), new g_2.a_2("server", companion.getType()).build(), new g_2.a_2("freeMargin", FloatType.Companion.getType()).build(), new g_2.a_2("balance", FloatType.Companion.getType()).build(), new g_2.a_2("status", companion.getType()).build(), new g_2.a_2("leverage", IntType.Companion.getType()).build(), new g_2.a_2("currency", companion.getType()).build(), new g_2.a_2("canResetPassword", BooleanTypeHolder.Companion.getType()).build(), new g_2.a_2("canChangeLeverage", BooleanTypeHolder.Companion.getType()).build(), new g_2.a_2("canDeposit", BooleanTypeHolder.Companion.getType()).build(), new g_2.a_2("availableLeverages", h_2._list(IntType.Companion.getType())).build());
        // accountFields must be assigned before this line, and this list before root. Each level's
        // selections refer to the one assigned before it.
        tradingAccountsFields = CollectionsKt.listOf(new g_2.a_2("tradingAccounts", h_2._list(TradingAccountWithStatusType.Companion.getType())).selections(accountFields).build());
        root = CollectionsKt.listOf(new g_2.a_2("tradingAccountsWithStatus", TradingAccountsWithStatusType.Companion.getType()).arguments(CollectionsKt.listOf(new f_2.a_2("input", new n_2("input")).build())).selections(tradingAccountsFields).build());
    }

    private TradingAccountsQuery() {
    }

    @NotNull
    public final List<l_2> get__root() {
        return root;
    }
}
