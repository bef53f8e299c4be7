package app.graphql.operations;

import com.apollographql.apollo3.api.f_2;
import com.apollographql.apollo3.api.g_2;
import com.apollographql.apollo3.api.h_2;
import com.apollographql.apollo3.api.l_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.I_2;

import util.PairUtils;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.CompanyAccountDetailsTypeHolder;
import app.graphql.types.CompanyAccountsDetailsOutputTypeHolder;
import app.graphql.types.StringType;

/**
 * Fixed selection tree for companyAccountDetails with accountType "bankAccount". Unlike the Noria
 * query, it selects no name field.
 */
public final class BankAccountDetailsQuery {
    public static final BankAccountDetailsQuery INSTANCE = new BankAccountDetailsQuery();
    private static final List keyValueFields;
    private static final List accountFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        keyValueFields = CollectionsKt.listOf(new g_2.a_2("key", companion.getType()).build(), new g_2.a_2("value", companion.getType()).build());
        // Only currency and details are selected per account. Details reuses keyValueFields, which
        // must therefore be assigned first.
        accountFields = CollectionsKt.listOf(new g_2.a_2("currency", companion.getType()).build(), new g_2.a_2("details", h_2._list(CompanyAccountDetailsTypeHolder.Companion.getType())).selections(keyValueFields).build());
        // The input argument is a constant map, so this query takes nothing from callers.
        root = CollectionsKt.listOf(new g_2.a_2("companyAccountDetails", h_2._list(CompanyAccountsDetailsOutputTypeHolder.Companion.getType())).arguments(CollectionsKt.listOf(new f_2.a_2("input", I_2.mapOf(PairUtils.to("accountType", "bankAccount"))).build())).selections(accountFields).build());
    }

    private BankAccountDetailsQuery() {
    }

    @NotNull
    public final List<l_2> get__root() {
        return root;
    }
}
