/*
 * Holds, as Apollo compiled selections, the fixed field tree of a companyAccountDetails query
 * whose input argument is the constant map accountType to "bankAccount". The static block builds
 * the tree from the leaves up, and get__root hands the same shared list to every caller through
 * the single INSTANCE.
 */
package app.graphql.operations;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import app.graphql.types.CompanyAccountDetailsTypeHolder;
import app.graphql.types.CompanyAccountsDetailsOutputTypeHolder;
import app.graphql.types.StringType;

public final class BankAccountDetailsQuery {
    public static final BankAccountDetailsQuery INSTANCE = new BankAccountDetailsQuery();
    private static final List keyValueFields;
    private static final List accountFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Leaf selections for each entry of a details list: a string key and a string value.
        keyValueFields = CollectionsKt.listOf(new CompiledField.Builder("key", companion.getType()).build(), new CompiledField.Builder("value", companion.getType()).build());
        accountFields = CollectionsKt.listOf(new CompiledField.Builder("currency", companion.getType()).build(), new CompiledField.Builder("details", new CompiledListType(CompanyAccountDetailsTypeHolder.Companion.getType())).selections(keyValueFields).build());
        // Because the argument is a literal map rather than a variable, this selection always asks
        // for the bank account type; each returned account is read through accountFields.
        root = CollectionsKt.listOf(new CompiledField.Builder("companyAccountDetails", new CompiledListType(CompanyAccountsDetailsOutputTypeHolder.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("accountType", "bankAccount"))).build())).selections(accountFields).build());
    }

    private BankAccountDetailsQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
