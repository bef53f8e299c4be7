/*
 * Holds, as Apollo compiled selections, the fixed field tree of a companyAccountDetails query with
 * a constant accountType in its input argument. It matches BankAccountDetailsQuery except for that
 * constant and an extra name field on each account; the static block builds leaves first and
 * INSTANCE exposes the shared root through get__root.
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

public final class NoriaAccountDetailsQuery {
    public static final NoriaAccountDetailsQuery INSTANCE = new NoriaAccountDetailsQuery();
    private static final List keyValueFields;
    private static final List accountFields;
    private static final List root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Each details entry is read as a plain string key and string value.
        keyValueFields = CollectionsKt.listOf(new CompiledField.Builder("key", companion.getType()).build(), new CompiledField.Builder("value", companion.getType()).build());
        accountFields = CollectionsKt.listOf(new CompiledField.Builder("name", companion.getType()).build(), new CompiledField.Builder("currency", companion.getType()).build(), new CompiledField.Builder("details", new CompiledListType(CompanyAccountDetailsTypeHolder.Companion.getType())).selections(keyValueFields).build());
        // The argument map is a literal, so no variables are needed to run this selection;
        // changing the accountType string changes which accounts the server is asked for.
        root = CollectionsKt.listOf(new CompiledField.Builder("companyAccountDetails", new CompiledListType(CompanyAccountsDetailsOutputTypeHolder.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", MapsKt.mapOf(TuplesKt.to("accountType", "noriaAccount"))).build())).selections(accountFields).build());
    }

    private NoriaAccountDetailsQuery() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return root;
    }
}
